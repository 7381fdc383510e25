/*
 * Calculates a viscosity index from the kinematic viscosities at 40 and 100 typed by the user and
 * shows it. Each tap builds a new VICalc from this activity's context, passes both raw text
 * entries to its VICal method and writes the result as text into the output field.
 */
package gupta.anand.lubricantproperties;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;

public class VIActivity extends AppCompatActivity implements View.OnClickListener{

    private AppCompatButton VICalcButton;
    private TextInputLayout  kv100, kv40, vi_text;
    private String  kv_100, kv_40, vi_value;
    VICalc CalcVI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vi);
        VICalcButton = findViewById(R.id.button_vi_calculate);
        VICalcButton.setOnClickListener(this);
        kv40 = findViewById(R.id.edit_kv_40_wrapper);
        kv100 = findViewById(R.id.edit_kv_100_wrapper);
        vi_text = findViewById(R.id.edit_vi_wrapper);
    }

    @Override
    public void onClick(View v) {

        try{
            // A fresh VICalc is made on every tap; IO exceptions from its constructor are only
            // printed here and do not stop the method.
            CalcVI = new VICalc(this);
        }catch (FileNotFoundException e) {
            System.out.println("File not found_in VI activity.");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("File not found_in VI activity.");
            e.printStackTrace();
        }
        // The entries go on as unparsed strings; any parsing happens inside VICal.
        String kv_40 = String.valueOf(kv40.getEditText().getText());
        String kv_100 = String.valueOf(kv100.getEditText().getText());

        try {
            // A NumberFormatException thrown by VICal shows the enter-number message and leaves
            // the previous result in place.
            vi_value =String.valueOf(CalcVI.VICal(kv_40,kv_100));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_LONG).show();
            return;
        }
        vi_text.getEditText().setText(vi_value);

        }

}
