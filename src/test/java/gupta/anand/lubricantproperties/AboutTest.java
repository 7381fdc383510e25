/*
 * Checks the about screen: the text its three fields show, and what its suggestion button does
 * with and without an app that can handle a mailto intent. Each test opens the screen afresh
 * through the Screens helpers, so no state carries from one test to the next.
 */
package gupta.anand.lubricantproperties;

import static gupta.anand.lubricantproperties.Screens.open;
import static gupta.anand.lubricantproperties.Screens.press;
import static gupta.anand.lubricantproperties.Screens.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheAppDeveloperAndAddress() {
        Activity screen = open(About_app.class);
        assertEquals("This application calculates various lubricating oil properties.",
                read(screen, R.id.edit_about_app_wrapper));
        assertEquals("Jordan Example Developer", read(screen, R.id.edit_developed_by_wrapper));
        assertEquals("feedback@lubeapp.example", read(screen, R.id.edit_suggestion_wrapper));
    }

    @Test
    public void suggestionOpensAnEmailAppWithAddressAndSubject() {
        // Robolectric's package manager resolves no intents by default, so a fake compose activity
        // is registered for the same SENDTO mailto intent the button is expected to build; it must
        // be added before the press, since the third test shows the button starts nothing when no
        // handler exists.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        Activity screen = open(About_app.class);
        press(screen, R.id.button_suggestion);
        Intent mail = shadowOf(screen).getNextStartedActivity();
        // The address travels in EXTRA_EMAIL as a one-element array, while the intent's data stays
        // the bare "mailto:".
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"feedback@lubeapp.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Suggestions about app: Lubricant Properties",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void suggestionStartsNothingWithoutAnEmailApp() {
        Activity screen = open(About_app.class);
        press(screen, R.id.button_suggestion);
        // With no handler registered, the press must leave no started intent, so the next one is
        // null.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
