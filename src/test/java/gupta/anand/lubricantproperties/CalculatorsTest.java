/*
 * Drives the ash content, API gravity, specific heat, thermal conductivity and thermal diffusivity
 * screens: it types inputs, presses calculate and compares the text shown against fixed expected
 * values. Those values also fix how each result is rounded. A last test presses calculate on blank
 * screens and expects a message toast and an empty result field.
 */
package gupta.anand.lubricantproperties;

import static gupta.anand.lubricantproperties.Screens.open;
import static gupta.anand.lubricantproperties.Screens.press;
import static gupta.anand.lubricantproperties.Screens.read;
import static gupta.anand.lubricantproperties.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The metal fields in the order the second ash test fills them, each with its index plus one,
     * so the pairing with the factors in that test's comment depends on this order.
     */
    private static final int[] METALS = {R.id.edit_calcium_wrapper, R.id.edit_zinc_wrapper,
            R.id.edit_magnesium_wrapper, R.id.edit_molybdenum_wrapper, R.id.edit_sodium_wrapper,
            R.id.edit_boron_wrapper, R.id.edit_barium_wrapper};

    @Test
    public void ashContentWithBlankMetalsAsZero() {
        Activity screen = open(AshContentActivity.class);
        // With calcium 0.2, zinc 0.1 and the five other metals blank, the expected 0.83 is 3.4 ×
        // 0.2 + 1.5 × 0.1 = 0.68 + 0.15; the padded zinc value checks that surrounding spaces are
        // accepted.
        type(screen, R.id.edit_calcium_wrapper, "0.2");
        type(screen, R.id.edit_zinc_wrapper, " 0.1 ");
        press(screen, R.id.button_ash_calculate);
        assertEquals("0.83", read(screen, R.id.calculate_ash_content_wrapper));
    }

    @Test
    public void ashContentWeighsEachMetalByItsOwnFactor() {
        Activity screen = open(AshContentActivity.class);
        for (int i = 0; i < METALS.length; i++) {
            type(screen, METALS[i], String.valueOf(i + 1));
        }
        // Running sums of the terms are 3.4, 6.4, 21.25, 27.25, 42.7, 62.02 and 73.92.
        press(screen, R.id.button_ash_calculate);
        // 3.4*1 + 1.5*2 + 4.95*3 + 1.5*4 + 3.09*5 + 3.22*6 + 1.7*7
        assertEquals("73.92", read(screen, R.id.calculate_ash_content_wrapper));
    }

    @Test
    public void apiGravity() {
        Activity screen = open(ApiGravityActivity.class);
        type(screen, R.id.edit_spec_gravity_wrapper, "0.85");
        press(screen, R.id.button_api_gravity_calculate);
        // 34.97 is 141.5 / 0.85 − 131.5 = 166.47 − 131.5, given to two places.
        assertEquals("34.97", read(screen, R.id.edit_api_gravity_wrapper));
    }

    @Test
    public void specificHeat() {
        Activity screen = open(Specific_HeatActivity.class);
        type(screen, R.id.edit_spec_gravity_in_sp_heat_wrapper, "0.9");
        type(screen, R.id.edit_spec_heat_temp_wrapper, "40");
        press(screen, R.id.button_spec_heat_calculate);
        assertEquals("1.8304", read(screen, R.id.edit_spec_heat_wrapper));
    }

    @Test
    public void thermalConductivity() {
        Activity screen = open(Thermal_conductivityActivity.class);
        type(screen, R.id.edit_spec_gravity_in_ther_cond_wrapper, "0.9");
        type(screen, R.id.edit_ther_cond_temp_wrapper, "40");
        press(screen, R.id.button_ther_cond_calculate);
        assertEquals("0.1264", read(screen, R.id.edit_ther_cond_wrapper));
    }

    @Test
    public void thermalDiffusivityFromConductivityAndSpecificHeat() {
        Activity screen = open(Thermal_DiffusivityActivity.class);
        type(screen, R.id.edit_spec_gravity_in_ther_diff_wrapper, "0.9");
        // The diffusivity screen's temperature field uses the same id as the conductivity
        // screen's.
        type(screen, R.id.edit_ther_cond_temp_wrapper, "40");
        type(screen, R.id.edit_density_in_ther_diff_wrapper, "0.9");
        press(screen, R.id.button_ther_diff_calculate);
        assertEquals("0.076712", read(screen, R.id.edit_ther_diff_wrapper));
    }

    @Test
    public void blankFieldsShowAMessageInsteadOfAResult() {
        Activity[] screens = {open(ApiGravityActivity.class), open(Specific_HeatActivity.class),
                open(Thermal_conductivityActivity.class), open(Thermal_DiffusivityActivity.class)};
        int[] buttons = {R.id.button_api_gravity_calculate, R.id.button_spec_heat_calculate,
                R.id.button_ther_cond_calculate, R.id.button_ther_diff_calculate};
        int[] results = {R.id.edit_api_gravity_wrapper, R.id.edit_spec_heat_wrapper,
                R.id.edit_ther_cond_wrapper, R.id.edit_ther_diff_wrapper};
        for (int i = 0; i < screens.length; i++) {
            press(screens[i], buttons[i]);
            // Toasts add up over the four presses within this test, so the count after press i is
            // i + 1, which shows that each blank press raises exactly one message.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Enter a number in each field", ShadowToast.getTextOfLatestToast());
            // The result field must stay empty, so nothing is written when an input is missing.
            assertEquals("", read(screens[i], results[i]));
        }
    }
}
