/*
 * Checks that each entry of the home menu and of the thermal properties menu starts the screen it
 * should, by pressing the entry and opening the intent it started.
 */
package gupta.anand.lubricantproperties;

import static gupta.anand.lubricantproperties.Screens.next;
import static gupta.anand.lubricantproperties.Screens.open;
import static gupta.anand.lubricantproperties.Screens.press;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Entries and screens are paired by index, so both arrays must have the same order and length.
     * For each press, next takes the queued intent and launches its target, so a screen that fails
     * to start with that intent also fails the test.
     */
    private void opensEach(Activity menu, int[] entries, Class<?>[] screens) throws Exception {
        for (int i = 0; i < entries.length; i++) {
            press(menu, entries[i]);
            // The classes must match exactly, so a subclass of the expected screen would not pass.
            assertEquals(screens[i], next(menu).getClass());
        }
    }

    @Test
    public void homeMenuOpensEachScreen() throws Exception {
        opensEach(open(MainActivity.class),
                new int[] {R.id.viview, R.id.ashcontent, R.id.kv_interpolation,
                        R.id.api_gravity, R.id.thermal_properties, R.id.about_app},
                new Class<?>[] {VIActivity.class, AshContentActivity.class,
                        Viscosity_interpolation.class, ApiGravityActivity.class,
                        Thermal_propertiesActivity.class, About_app.class});
    }

    @Test
    public void thermalMenuOpensEachCalculator() throws Exception {
        opensEach(open(Thermal_propertiesActivity.class),
                new int[] {R.id.button_specific_heat, R.id.button_thermal_cond,
                        R.id.button_thermal_diff},
                new Class<?>[] {Specific_HeatActivity.class, Thermal_conductivityActivity.class,
                        Thermal_DiffusivityActivity.class});
    }
}
