/*
 * Exercises MainActivity's home buttons, options menu, sign-out, privacy prompt and back handling
 * under Robolectric. Each started screen is matched by class name through
 * PhoneAuthActivityTest.assertStarted. Sign-out is tested after a sign-in through the launcher
 * form, and the privacy prompt is counted through log lines tagged MainActivity.
 */
package sid.live.fire.com.vestige_joinandearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static sid.live.fire.com.vestige_joinandearn.PhoneAuthActivityTest.assertStarted;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void buttonsOpenTheirScreens() {
        // buttons and screens are parallel arrays: each click must start the class at the same
        // index, and each assertStarted pops one intent.
        int[] buttons = {R.id.vestplan, R.id.vestJoin, R.id.vestproducts, R.id.vesthelp, R.id.vestMiracle};
        Class<?>[] screens = {BusinessPlanActivity.class, VestigeJoinActivity.class, BuyProdoctsActivity.class,
                HelpActivity.class, VestigeMiracleActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertStarted(screens[i], activity);
        }
    }

    @Test
    public void locateSearchesTheMap() {
        activity.findViewById(R.id.vestLocate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("geo:0,0?q=VESTIGE+MARKETING", intent.getDataString());

        // With activity checking on, the second tap's map intent resolves to nothing, so the
        // activity is expected to toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.vestLocate).performClick();
        assertEquals("There is no map app installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItems() {
        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals("Terms and Conditions", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        shadowOf(activity).clickMenuItem(R.id.help);
        assertStarted(Downloads.class, activity);
    }

    @Test
    public void signOutReturnsToSignIn() {
        PhoneAuthActivityTest.submit("+910000000003");
        // A non-zero accepted flag is set first, so the test can see sign-out reset it to 0.
        Prefs.putInt("accepted", 1);
        shadowOf(activity).clickMenuItem(R.id.signout);
        assertNull(FirebaseAuth.getInstance().getUid());
        assertStarted(PhoneAuthActivity.class, activity);
        assertEquals(0, Prefs.getInt("accepted", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyIsAskedUntilAccepted() {
        shadowOf(activity).clickMenuItem(R.id.help);
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy policy", shadowOf(policy).getTitle());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One log line after accepting. The second help tap must keep the same dialog object as
        // the latest and log once more, without closing the activity.
        assertEquals(1, ShadowLog.getLogsForTag("MainActivity").size());

        shadowOf(activity).clickMenuItem(R.id.help);
        assertSame(policy, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, ShadowLog.getLogsForTag("MainActivity").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyPolicyCancelledClosesHome() {
        shadowOf(activity).clickMenuItem(R.id.help);
        // Pressing the negative button and then draining the looper must finish the home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
        // The first press only toasts. After more than two seconds, the next press counts as a
        // first press again, and only a third, immediate press finishes.
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // MainActivity reads the wall clock
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
