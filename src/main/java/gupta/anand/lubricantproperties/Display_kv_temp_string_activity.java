/*
 * Shows a block of temperature and viscosity text handed over through the launching intent and
 * lets the user share it. onCreate reads the text once and keeps it, and the button sends that
 * same stored text as plain text with a fixed subject.
 */
package gupta.anand.lubricantproperties;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

public class Display_kv_temp_string_activity extends AppCompatActivity implements View.OnClickListener{
    private String kv_temp_series;
    private TextInputLayout str_display;
    /**
     * Intent extra key; KV_interpolation_temprature_range puts its series under this key before
     * starting this screen.
     */
    protected static String kv_temp_display = "kv_temp_display";
    private AppCompatButton send_email;
    private Intent email_intent,get_intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_kv_temp_string_activity);

        str_display = findViewById(R.id.edit_kv_vs_temp_wrapper);

        send_email = findViewById(R.id.button_send_to_email);
        send_email.setOnClickListener(this);

        get_intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is then shown and
        // shared as it is.
        kv_temp_series = get_intent.getStringExtra(kv_temp_display);

        str_display.getEditText().setText(kv_temp_series);
    }

    @Override
    public void onClick(View v) {
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the data,
        // not only e-mail apps.
        email_intent = new Intent(Intent.ACTION_SEND);
        email_intent.setType("text/plain");
        email_intent.putExtra(Intent.EXTRA_TEXT, kv_temp_series);
        email_intent.putExtra(Intent.EXTRA_SUBJECT, "Temperature v/s Viscosity data");
        startActivity(email_intent);
        System.out.println(" inside send e-mail click.");
    }
}
