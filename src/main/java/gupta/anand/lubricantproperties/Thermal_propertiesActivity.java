/*
 * Acts as a submenu with three buttons, each starting one of the thermal calculator screens:
 * specific heat, thermal conductivity or thermal diffusivity. One listener serves all three and
 * picks the screen by button id.
 */
package gupta.anand.lubricantproperties;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

public class Thermal_propertiesActivity extends AppCompatActivity implements View.OnClickListener {

    private AppCompatButton sp_heat, th_cond, th_diff;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thermal_properties);
        sp_heat= findViewById(R.id.button_specific_heat);
        th_cond = findViewById(R.id.button_thermal_cond);
        th_diff = findViewById(R.id.button_thermal_diff);

        sp_heat.setOnClickListener(this);
        th_cond.setOnClickListener(this);
        th_diff.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and nothing is started.
        switch (v.getId()){
            case R.id.button_specific_heat:
                Intent intent = new Intent(this, Specific_HeatActivity.class);
                startActivity(intent);
                break;
            case R.id.button_thermal_cond:
                Intent intent1 = new Intent(this,Thermal_conductivityActivity.class);
                startActivity(intent1);
                break;
            case R.id.button_thermal_diff:
                Intent intent2 = new Intent(this,Thermal_DiffusivityActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
