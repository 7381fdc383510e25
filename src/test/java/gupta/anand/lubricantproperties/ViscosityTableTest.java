/*
 * Follows the viscosity table across three screens: two viscosity and temperature points, then a
 * temperature range and step, then a display of the interpolated table that can be shared as plain
 * text. Each screen hands its values to the next through the intent it starts, and next launches
 * that screen with it. Further tests cover blank and zero input, and call ViscosityInterpolation
 * directly to pin how it spaces the row temperatures.
 */
package gupta.anand.lubricantproperties;

import static gupta.anand.lubricantproperties.Screens.next;
import static gupta.anand.lubricantproperties.Screens.open;
import static gupta.anand.lubricantproperties.Screens.press;
import static gupta.anand.lubricantproperties.Screens.read;
import static gupta.anand.lubricantproperties.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViscosityTableTest {

    /**
     * Rows at 40, 70 and 100 °C: the range 40 to 100 with step 30 gives (100 − 40) / 30 = 2 steps
     * plus the start, and the end rows repeat the typed viscosities.
     */
    private static final String TABLE = "temp (°C)   KV (cSt)\n"
            + "40.0       3.0\n70.0       1.58\n100.0       1.0\n";

    /** Types 3.0 cSt at 40 °C and 1.0 cSt at 100 °C, then 40 to 100 step 30. */
    private Activity table() throws Exception {
        Activity points = open(Viscosity_interpolation.class);
        type(points, R.id.edit_kv1_wrapper, "3.0");
        type(points, R.id.edit_temperature1_wrapper, "40");
        type(points, R.id.edit_kv2_wrapper, "1.0");
        type(points, R.id.edit_temperature2_wrapper, "100");
        press(points, R.id.button_kv_submit_data);
        Activity range = next(points);
        type(range, R.id.edit_lower_temp_wrapper, "40");
        type(range, R.id.edit_upper_temp_wrapper, "100");
        type(range, R.id.edit_temp_interval_wrapper, "30");
        press(range, R.id.button_temp_range__data);
        return next(range);
    }

    @Test
    public void tableFromTwoPointsAndARange() throws Exception {
        Activity display = table();
        assertEquals(Display_kv_temp_string_activity.class, display.getClass());
        assertEquals(TABLE, read(display, R.id.edit_kv_vs_temp_wrapper));
    }

    @Test
    public void shareSendsTheShownTable() throws Exception {
        Activity display = table();
        press(display, R.id.button_send_to_email);
        Intent share = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(TABLE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Temperature v/s Viscosity data", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void blankFieldsOrAZeroIntervalGiveAMessage() throws Exception {
        Activity points = open(Viscosity_interpolation.class);
        type(points, R.id.edit_kv1_wrapper, "3.0");
        // Only the first viscosity is filled, yet the press still starts the range screen; that
        // screen finishes at once and shows the message, as isFinishing confirms.
        press(points, R.id.button_kv_submit_data);
        Activity range = next(points);
        assertTrue(range.isFinishing());
        assertEquals("Enter a number in each field", ShadowToast.getTextOfLatestToast());

        // Opening the range screen directly needs the extras it would get from the points screen,
        // under these four keys with string values.
        Intent two = new Intent().putExtra("kv_1", "3.0").putExtra("kv_2", "1.0")
                .putExtra("temp_1", "40").putExtra("temp_2", "100");
        range = open(KV_interpolation_temprature_range.class, two);
        type(range, R.id.edit_lower_temp_wrapper, "40");
        press(range, R.id.button_temp_range__data);
        assertNull(shadowOf(range).getNextStartedActivity());
        // The second toast comes from this press and the first from the range screen that finished
        // above; no screen starts while the upper temperature and interval are blank.
        assertEquals(2, ShadowToast.shownToastCount());

        type(range, R.id.edit_upper_temp_wrapper, "100");
        // A zero step is turned away with its own message and starts nothing.
        type(range, R.id.edit_temp_interval_wrapper, "0");
        press(range, R.id.button_temp_range__data);
        assertNull(shadowOf(range).getNextStartedActivity());
        assertEquals("The interval must not be zero", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rangeRunsFromTheLowerTemperatureAndDropsAPartStep() {
        ViscosityInterpolation fit = new ViscosityInterpolation(3.0, 1.0, 40, 100);
        // The larger temperature is passed first here, yet the rows start at 40: 40, 65 and 90,
        // while 115 would pass 100, so that part step is dropped and 3 rows remain.
        double[][] rows = fit.sovleKVSeries(100, 40, 25);
        assertEquals(3, rows.length);
        assertEquals(40, rows[0][0], 0);
        assertEquals(90, rows[2][0], 0);
        // a negative step, typed for a range from high to low, still runs upwards
        rows = fit.sovleKVSeries(100, 40, -30);
        assertEquals(70, rows[1][0], 0);
        assertEquals(100, rows[2][0], 0);
    }
}
