/*
 * Calculates specific heat from a specific gravity and a temperature entered by the user, and
 * shows it rounded to four decimals. The formula sits in a protected method that reads no views,
 * so Thermal_DiffusivityActivity calls it on an instance it creates itself.
 */
package gupta.anand.lubricantproperties;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

public class Specific_HeatActivity extends AppCompatActivity implements View.OnClickListener{
    private TextInputLayout spec_gravity, temp, spec_heat;
    private double sp_heat;
    private String sp_gravity, temperature, s_heat;
    private AppCompatButton sp_heat_calc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific__heat);

        spec_gravity = findViewById(R.id.edit_spec_gravity_in_sp_heat_wrapper);
        temp = findViewById(R.id.edit_spec_heat_temp_wrapper);
        spec_heat = findViewById(R.id.edit_spec_heat_wrapper);
        sp_heat_calc = findViewById(R.id.button_spec_heat_calculate);
        sp_heat_calc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        sp_gravity = spec_gravity.getEditText().getText().toString();
        temperature = temp.getEditText().getText().toString();
        try {
            // The temperature entry is taken as degrees Celsius and turned into kelvin by adding
            // 273.15 before the formula sees it.
            sp_heat=specificHeatcalc(Double.parseDouble(temperature) + 273.15, Double.parseDouble(sp_gravity));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            return;
        }
        // Four decimals kept by scaling by 10000, rounding and scaling back.
        sp_heat=(double)Math.round(sp_heat*10000)/10000;
        s_heat = String.valueOf(sp_heat);
        spec_heat.getEditText().setText(s_heat);
    }
    /**
     * Computes (1.63 + 0.00034·T) / √SG with T in kelvin; for 40 °C (313.15 K) and SG 0.9 this is
     * 1.73647 / 0.94868 ≈ 1.8304.
     */
    protected double specificHeatcalc( double temp,double specgravity) {
        double spheat = (1.63 + 0.00034*temp)/Math.pow(specgravity,0.5);
        return spheat;
    }


}
