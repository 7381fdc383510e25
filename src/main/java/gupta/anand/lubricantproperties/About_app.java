/*
 * Shows a fixed about screen and, when its one button is tapped, offers to start an e-mail to the
 * app's feedback address. The three text fields are filled once in onCreate, and onClick builds a
 * new mailto intent on each tap. The activity is its own click listener.
 */
package gupta.anand.lubricantproperties;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Toast;

public class About_app extends AppCompatActivity implements View.OnClickListener{
    private AppCompatButton send_sugg;
    private TextInputLayout about_app,developed_by,e_mail;
    private Intent email_intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        send_sugg = findViewById(R.id.button_suggestion);
        send_sugg.setOnClickListener(this);

        about_app = findViewById(R.id.edit_about_app_wrapper);
        // These text fields only display fixed text set here; nothing reads them back, and onClick
        // uses its own copy of the address.
        about_app.getEditText().setText("This application calculates "+
                "various lubricating oil properties.");
        developed_by = findViewById(R.id.edit_developed_by_wrapper);
        developed_by.getEditText().setText("Jordan Example Developer");

        e_mail = findViewById(R.id.edit_suggestion_wrapper);
        e_mail.getEditText().setText("feedback@lubeapp.example");
    }

    @Override
    public void onClick(View v) {

        // ACTION_SENDTO with a bare "mailto:" URI limits the choice to apps that handle mailto
        // links, so the recipient and subject travel as extras.
        email_intent = new Intent(Intent.ACTION_SENDTO);
        email_intent.setData(Uri.parse("mailto:"));
        String[] address = {"feedback@lubeapp.example"};
        email_intent.putExtra(Intent.EXTRA_EMAIL, address);
        email_intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions about app: Lubricant Properties");
        // When resolveActivity finds no handler it returns null, so nothing starts and no toast
        // shows either; the toast appears only if startActivity itself throws
        // ActivityNotFoundException.
        try{if(email_intent.resolveActivity(getPackageManager())!= null)
            startActivity(email_intent);
        }catch (ActivityNotFoundException err){
            Toast.makeText(getBaseContext(),"E-Mail app not available!",
                            Toast.LENGTH_LONG).show();
        }

    }
}
