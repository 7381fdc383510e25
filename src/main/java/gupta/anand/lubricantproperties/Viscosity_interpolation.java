/*
 * A screen that collects two viscosity and temperature pairs as text. Its button opens
 * KV_interpolation_temprature_range with the four values as string extras, keyed by constants of
 * that class. Nothing is parsed or checked here, so empty or non-numeric text is passed on as
 * typed.
 */
package gupta.anand.lubricantproperties;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

public class Viscosity_interpolation extends AppCompatActivity implements View.OnClickListener {

    private TextInputLayout kv1;
    private TextInputLayout temp1;
    private TextInputLayout kv2;
    private TextInputLayout temp2;

    private AppCompatButton kvdata_submit;
    private String kv_1;
    private String temp_1;
    private String kv_2;
    private String temp_2;
    private Intent submit_data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which otherwise find none of these
        // views.
        setContentView(R.layout.activity_viscosity_interpolation);
        kvdata_submit = findViewById(R.id.button_kv_submit_data);
        kvdata_submit.setOnClickListener(this);

        kv1 = findViewById(R.id.edit_kv1_wrapper);
        temp1 = findViewById(R.id.edit_temperature1_wrapper);
        kv2 = findViewById(R.id.edit_kv2_wrapper);
        temp2 = findViewById(R.id.edit_temperature2_wrapper);


    }

    /**
     * Registered only on the submit button in onCreate, so each press reads all four fields at
     * that moment and starts the next screen with them.
     */
    @Override
    public void onClick(View v) {
        kv_1 = String.valueOf(kv1.getEditText().getText());
        temp_1 = String.valueOf(temp1.getEditText().getText());
        kv_2 = String.valueOf(kv2.getEditText().getText());
        temp_2 = String.valueOf(temp2.getEditText().getText());
        submit_data = new Intent(this,KV_interpolation_temprature_range.class);
        submit_data.putExtra(KV_interpolation_temprature_range.kv1,kv_1);
        submit_data.putExtra(KV_interpolation_temprature_range.kv2,kv_2);
        submit_data.putExtra(KV_interpolation_temprature_range.temp1,temp_1);
        submit_data.putExtra(KV_interpolation_temprature_range.temp2,temp_2);
        startActivity(submit_data);

    }
}
