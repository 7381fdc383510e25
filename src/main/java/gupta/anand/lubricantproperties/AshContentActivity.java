/*
 * Estimates ash content from seven metal amounts entered by the user. Each tap reads all seven
 * fields into a parallel array, weights each metal by its own factor, sums them and shows the sum
 * rounded to two decimals.
 */
package gupta.anand.lubricantproperties;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

public class AshContentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Slot order is fixed: calcium, zinc, magnesium, molybdenum, sodium, boron, barium, matching
     * the argument order of AshContentcalc; the field array and metal_value must stay
     * index-aligned.
     */
    private TextInputLayout[] metalcontent = new TextInputLayout[7];
    private double[] metal_value = new double[7];
    private AppCompatButton ashCalcButton;
    private TextInputLayout ash_value;
    private double ashvalue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ash_content);
        ashCalcButton = findViewById(R.id.button_ash_calculate);
        ashCalcButton.setOnClickListener(this);

        metalcontent[0] = findViewById(R.id.edit_calcium_wrapper);
        metalcontent[1] = findViewById(R.id.edit_zinc_wrapper);
        metalcontent[2] = findViewById(R.id.edit_magnesium_wrapper);
        metalcontent[3] = findViewById(R.id.edit_molybdenum_wrapper);
        metalcontent[4] = findViewById(R.id.edit_sodium_wrapper);
        metalcontent[5] = findViewById(R.id.edit_boron_wrapper);
        metalcontent[6] = findViewById(R.id.edit_barium_wrapper);
        ash_value = findViewById(R.id.calculate_ash_content_wrapper);

    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i<metalcontent.length;i++){
            // A blank field, after trimming, counts as zero, so the user can fill in only the
            // metals present.
            if(metalcontent[i].getEditText().getText().toString().trim().isEmpty()){
                 metal_value[i]=0;
            }
            else{
                metal_value[i] = Double.parseDouble(metalcontent[i].getEditText().getText().toString().trim());
            }

        }
        ashvalue = AshContentcalc(metal_value[0], metal_value[1], metal_value[2], metal_value[3],
                metal_value[4], metal_value[5], metal_value[6]);
        // Keeps two decimals by scaling by 100, rounding to a long and dividing back.
        ashvalue = (double)Math.round(ashvalue*100)/100;
        ash_value.getEditText().setText(String.valueOf(ashvalue));
    }

    /**
     * Weighted sum of the metal amounts; for example calcium 0.2 and zinc 0.1 with the rest zero
     * give 3.4·0.2 + 1.5·0.1 = 0.83. It also stores the sum in the ashvalue field, which onClick
     * then overwrites with the rounded value.
     */
    private double AshContentcalc(double ca, double zn, double mg,
                                  double mo, double na, double b, double ba) {
        ashvalue= 3.4*ca + 1.5*zn + 4.95*mg + 1.5*mo + 3.09*na + 3.22*b + 1.7*ba ;
        return ashvalue;
    }
}
