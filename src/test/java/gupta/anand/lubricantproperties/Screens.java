package gupta.anand.lubricantproperties;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;

import org.robolectric.Robolectric;

/**
 * Drives the screens as a user does: types into a field, presses a button, reads a field, and
 * follows the intent a screen starts.
 */
class Screens {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    static void type(Activity screen, int field, String text) {
        ((TextInputLayout) screen.findViewById(field)).getEditText().setText(text);
    }

    static String read(Activity screen, int field) {
        return ((TextInputLayout) screen.findViewById(field)).getEditText().getText().toString();
    }

    static void press(Activity screen, int view) {
        screen.findViewById(view).performClick();
    }

    /** Opens the screen that the last press started, with the intent it was started with. */
    static Activity next(Activity screen) throws ClassNotFoundException {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        Class<?> target = Class.forName(intent.getComponent().getClassName());
        return open(target.asSubclass(Activity.class), intent);
    }
}
