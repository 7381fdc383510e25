/*
 * Converts a specific gravity typed by the user into API gravity and writes the result, rounded to
 * two decimals, into a second field. Each tap of the button reads the input, calculates, rounds
 * and displays it.
 */
package gupta.anand.lubricantproperties;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

public class ApiGravityActivity extends AppCompatActivity implements View.OnClickListener {
    private TextInputLayout sp_gravity, api_gravity;
    private AppCompatButton calc_apig;
    private double apigravity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_gravity);

        sp_gravity = findViewById(R.id.edit_spec_gravity_wrapper);
        api_gravity = findViewById(R.id.edit_api_gravity_wrapper);
        calc_apig = findViewById(R.id.button_api_gravity_calculate);
        calc_apig.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String specgravity = sp_gravity.getEditText().getText().toString();
        try {
            // An empty or non-numeric entry makes parseDouble throw, so a message shows and the
            // output field keeps its old value.
            apigravity = APIGravitycalc(Double.parseDouble(specgravity));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            return;
        }
        // Multiplying by 100, rounding and dividing again keeps two decimals; for 0.85 the raw
        // value 34.9706 becomes 34.97.
        apigravity = (double)Math.round(apigravity*100)/100;
        api_gravity.getEditText().setText(String.valueOf(apigravity));
    }

    /**
     * Uses API gravity = 141.5 / specific gravity − 131.5; a specific gravity of 1.0 gives 10.0.
     */
    private double APIGravitycalc(double aspecgravity) {
        double apig = 141.5/aspecgravity -131.5;
        return apig;
    }
}
