/*
 * Computes thermal diffusivity as conductivity divided by density times specific heat, from
 * specific gravity, temperature and density typed by the user. It gets conductivity and specific
 * heat from the calculation methods of the two other thermal screens rather than repeating their
 * formulas, then rounds the quotient to six decimals.
 */
package gupta.anand.lubricantproperties;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

public class Thermal_DiffusivityActivity extends AppCompatActivity implements View.OnClickListener{
    private TextInputLayout spec_gravity, temp, density, ther_diff;
    private double thermcond, spheat, thermal_diff;
    private String sp_gravity, temperature,den, therm_diff;
    private AppCompatButton ther_diff_calc;

    /**
     * These instances are made with new and never started; only their calculation methods, which
     * use just their arguments, are called on them.
     */
    private Specific_HeatActivity spheat_act;
    private Thermal_conductivityActivity thecond_act;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thermal__diffusivity);

        spec_gravity = findViewById(R.id.edit_spec_gravity_in_ther_diff_wrapper);
        temp = findViewById(R.id.edit_ther_cond_temp_wrapper);
        density = findViewById(R.id.edit_density_in_ther_diff_wrapper);
        ther_diff = findViewById(R.id.edit_ther_diff_wrapper);
        ther_diff_calc = findViewById(R.id.button_ther_diff_calculate);
        ther_diff_calc.setOnClickListener(this);

        spheat_act = new Specific_HeatActivity();
        thecond_act = new Thermal_conductivityActivity();
    }

    @Override
    public void onClick(View v) {
        sp_gravity = spec_gravity.getEditText().getText().toString();
        temperature = temp.getEditText().getText().toString();
        den = density.getEditText().getText().toString();

        try {
            // Both helpers get the same kelvin temperature (Celsius entry plus 273.15) and the
            // same specific gravity, so their results fit together.
            spheat = spheat_act.specificHeatcalc(
                    Double.parseDouble(temperature) + 273.15, Double.parseDouble(sp_gravity));
            thermcond = thecond_act.thermconductcalc(
                    Double.parseDouble(temperature) + 273.15, Double.parseDouble(sp_gravity));

            // Density is parsed inside the try as well, so a bad density entry also ends in the
            // message. With 40 °C, SG 0.9 and density 900: 0.126373 / (900 × 1.830402) ≈ 7.671E-5.
            thermal_diff = thermcond/(Double.parseDouble(den)*spheat);
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            return;
        }
        // Six decimals kept; the example above rounds to 77 millionths, and String.valueOf prints
        // such a small double as 7.7E-5.
        thermal_diff = (double)Math.round(thermal_diff*1000000)/1000000;

        therm_diff = String.valueOf(thermal_diff) ;
       ther_diff.getEditText().setText(therm_diff);
    }
}
