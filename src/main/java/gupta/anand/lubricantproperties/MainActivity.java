/*
 * Serves as the home menu: six text views act as entries, and tapping one starts the matching
 * calculator or information screen. The activity registers itself as the listener for all six and
 * picks the screen by the id of the tapped view.
 */
package gupta.anand.lubricantproperties;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        TextView viview = findViewById(R.id.viview);
        TextView viewashcontent = findViewById(R.id.ashcontent);
        TextView kv_interpol = findViewById(R.id.kv_interpolation);
        TextView api_gravity = findViewById(R.id.api_gravity);
        TextView thermal_properties = findViewById(R.id.thermal_properties);
        TextView about_app = findViewById(R.id.about_app);

        // All six views share this one listener, so onClick must tell them apart by view id.
        viview.setOnClickListener(this);
        viewashcontent.setOnClickListener(this);
        kv_interpol.setOnClickListener(this);
        api_gravity.setOnClickListener(this);
        thermal_properties.setOnClickListener(this);
        about_app.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // An id not listed below falls through the switch and nothing starts.
        switch (v.getId()){
            case R.id.viview:
                Intent intent = new Intent(this, VIActivity.class);
                startActivity(intent);
                break;
            case R.id.ashcontent:
                Intent intent1 = new Intent(this, AshContentActivity.class);
                startActivity(intent1);
                break;
            case R.id.kv_interpolation:
                // This entry opens Viscosity_interpolation, not the range screen; the range screen
                // is reached later with the two points as extras.
                Intent intent2 = new Intent(this, Viscosity_interpolation.class);
                startActivity(intent2);
                break;
            case R.id. api_gravity:
                Intent intent3 = new Intent(this, ApiGravityActivity.class);
                startActivity(intent3);
                break;
            case R.id.thermal_properties:
                Intent intent4 = new Intent(this, Thermal_propertiesActivity.class);
                startActivity(intent4);
                break;
            case R.id.about_app:
                Intent intent5 = new Intent(this, About_app.class);
                startActivity(intent5);
                break;
        }
    }
}
