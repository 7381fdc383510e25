/*
 * Reads two viscosity and temperature pairs from the launching intent, asks the user for a
 * temperature range and step, and passes the series built from them to the display screen.
 * onCreate parses the four values and builds one ViscosityInterpolation from them; each tap of the
 * button then reads the range, rejects a zero step, has that object produce the series string and
 * starts Display_kv_temp_string_activity with it.
 */
package gupta.anand.lubricantproperties;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

public class KV_interpolation_temprature_range extends AppCompatActivity implements View.OnClickListener{

    private TextInputLayout lower_temp, upper_temp, temp_interval;
    private double lowertemp, uppertemp, tempinterval;
    private AppCompatButton temp_data_submit;
    /**
     * Extra keys read in onCreate; whatever starts this screen must put the two viscosities and
     * two temperatures under these names as strings.
     */
    protected static final String kv1 ="kv_1";
    protected static final String kv2 = "kv_2";
    protected static final String temp1 = "temp_1";
    protected static final String temp2 = "temp_2";
    private String kv11,kv22,temp11,temp22;
    private double intent_kv1,intent_kv2,intent_temp1,intent_temp2;
    private Intent intent,intent_to_display;
    private ViscosityInterpolation vis_inter;
    private String kv_temp_series;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kv_interpolation_temprature_range);

        intent = getIntent();
        kv11 = intent.getStringExtra(kv1);
        temp11 = intent.getStringExtra(temp1);
        kv22 = intent.getStringExtra(kv2);
        temp22 = intent.getStringExtra(temp2);

        // A missing extra gives null, and parseDouble then throws. A blank or non-numeric extra
        // shows a message and closes this screen, back to the fields it came from.
        try {
            intent_kv1 = Double.parseDouble(kv11);
            intent_kv2 = Double.parseDouble(kv22);
            intent_temp1 = Double.parseDouble(temp11);
            intent_temp2 = Double.parseDouble(temp22);
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The view setup comes after the parse so a screen that is finishing never wires its
        // button.
        temp_data_submit = findViewById(R.id.button_temp_range__data);
        temp_data_submit.setOnClickListener(this);

        lower_temp = findViewById(R.id.edit_lower_temp_wrapper);
        upper_temp = findViewById(R.id.edit_upper_temp_wrapper);
        temp_interval = findViewById(R.id.edit_temp_interval_wrapper);

        // Built once from the two given points and reused for every range the user submits on this
        // screen.
        vis_inter = new ViscosityInterpolation(intent_kv1,intent_kv2,intent_temp1,intent_temp2);
    }

    @Override
    public void onClick(View v) {
        try {
            // All three fields must parse; if any one fails, the message shows and no series is
            // built.
            lowertemp = Double.parseDouble(lower_temp.getEditText().getText().toString());
            uppertemp = Double.parseDouble(upper_temp.getEditText().getText().toString());
            tempinterval = Double.parseDouble(temp_interval.getEditText().getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            return;
        }
        // With a zero step the row count would be infinite.
        if (tempinterval == 0) {
            Toast.makeText(this, R.string.zero_interval, Toast.LENGTH_LONG).show();
            return;
        }
        // Only the returned string leaves this screen; it travels under the display screen's own
        // key, so both classes must use that same constant.
        kv_temp_series = vis_inter.solveKVSeries(lowertemp,uppertemp,tempinterval);
        intent_to_display = new Intent(this,Display_kv_temp_string_activity.class);
        intent_to_display.putExtra(Display_kv_temp_string_activity.kv_temp_display,kv_temp_series);
        startActivity(intent_to_display);
    }
}
