/*
 * Calculates thermal conductivity from a specific gravity and a temperature entered by the user,
 * and shows it rounded to four decimals. The formula is a protected method that reads no views,
 * which lets Thermal_DiffusivityActivity reuse it.
 */
package gupta.anand.lubricantproperties;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

public class Thermal_conductivityActivity extends AppCompatActivity implements View.OnClickListener{
    private TextInputLayout spec_gravity, temp, therm_cond;
    private double thermal_cond;
    private AppCompatButton ther_cond_calc;
    private String sp_gravity, temperature, ther_cond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thermal_conductivity);
        spec_gravity = findViewById(R.id.edit_spec_gravity_in_ther_cond_wrapper);
        temp = findViewById(R.id.edit_ther_cond_temp_wrapper);
        therm_cond = findViewById(R.id.edit_ther_cond_wrapper);

        ther_cond_calc = findViewById(R.id.button_ther_cond_calculate);
        ther_cond_calc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        sp_gravity = spec_gravity.getEditText().getText().toString();
        temperature = temp.getEditText().getText().toString();

        try {
            // The temperature entry is taken as Celsius and passed in kelvin.
            thermal_cond  = thermconductcalc(Double.parseDouble(temperature) + 273.15,
                    Double.parseDouble(sp_gravity));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            return;
        }
        // Four decimals kept; the raw 0.126373 from the example below shows as 0.1264.
        thermal_cond = (double)Math.round(thermal_cond*10000)/10000;

        ther_cond = String.valueOf(thermal_cond);
        therm_cond.getEditText().setText(ther_cond);
    }
    protected  double thermconductcalc(double temp,double specgravity){

        // Evaluates (0.120 / SG) × (1 − 1.667×10⁻⁴ × T) with T in kelvin; for SG 0.9 and 313.15 K
        // this is 0.13333 × 0.94780 ≈ 0.126373.
        double thermcond =0.120/specgravity*(1-1.667*(Math.pow(10,-4)*temp));
        return thermcond;
    }

}
