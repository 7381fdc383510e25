/*
 * Checks the viscosity index twice through the screen, once from viscosities at 40 and 100 °C and
 * once with a field left blank, then calls VICalc directly for several cases.
 */
package gupta.anand.lubricantproperties;

import static gupta.anand.lubricantproperties.Screens.open;
import static gupta.anand.lubricantproperties.Screens.press;
import static gupta.anand.lubricantproperties.Screens.read;
import static gupta.anand.lubricantproperties.Screens.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VITest {

    @Test
    public void viscosityIndexFromTheScreen() {
        VIActivity screen = open(VIActivity.class);
        type(screen, R.id.edit_kv_40_wrapper, "73.30");
        type(screen, R.id.edit_kv_100_wrapper, "8.86");
        press(screen, R.id.button_vi_calculate);
        assertEquals("92.43", read(screen, R.id.edit_vi_wrapper));
    }

    @Test
    public void blankViscosityShowsAMessage() {
        VIActivity screen = open(VIActivity.class);
        type(screen, R.id.edit_kv_40_wrapper, "73.30");
        press(screen, R.id.button_vi_calculate);
        assertEquals("Enter a number in each field", ShadowToast.getTextOfLatestToast());
        assertEquals("", read(screen, R.id.edit_vi_wrapper));
    }

    @Test
    public void tableLookupLogFormulaAndEquationsAbove70() throws Exception {
        // VICal takes the two viscosities as strings, the 40 °C value first. The assertions allow
        // a delta of zero, so it must return values already rounded exactly to two places.
        VICalc calc = new VICalc(RuntimeEnvironment.getApplication());
        assertEquals(156.42, calc.VICal("22.83", "5.05"), 0);
        // A 100 °C viscosity of 1.9 yields -1 instead of an index.
        assertEquals(-1, calc.VICal("10", "1.9"), 0);
        // a whole tenth takes its own row (8.2: L = 104.6), as does the table's last, 70.0
        assertEquals(0, calc.VICal("104.6", "8.2"), 0);
        assertEquals(0, calc.VICal("4905", "70.0"), 0);
        // A 100 °C viscosity of 80 lies past the table's last row, 70.0, and so is worked out by
        // the equations.
        assertEquals(157.65, calc.VICal("1000", "80"), 0);
    }
}
