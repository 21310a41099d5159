/*
 * Tests the launcher's sign-in paths and provides two helpers shared with other test classes.
 * submit signs in through the real form, and assertStarted pops the next started intent and
 * compares its class name. Each test starts signed out.
 */
package sid.live.fire.com.vestige_joinandearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    /** Types the number into the launcher's form and submits it, as a user signs in. */
    static PhoneAuthActivity submit(String number) {
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        activity.phoneNumber.setText(number);
        activity.signIn.performClick();
        // Idling lets the verification callbacks and the sign-in completion listener run before
        // the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void assertStarted(Class<?> screen, Activity from) {
        // getNextStartedActivity consumes the intent, so consecutive calls check consecutive
        // starts.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void numberSignsInAndOpensHome() {
        PhoneAuthActivity activity = submit("+910000000003");
        assertNotNull(FirebaseAuth.getInstance().getUid());
        assertStarted(MainActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInUserGoesStraightHome() {
        submit("+910000000003");
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        // A null field shows that the early return skipped setContentView.
        assertNull(activity.phoneNumber);
        assertStarted(MainActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrRejectedNumberSignsNobodyIn() {
        assertEquals("Enter your phone number", submit("").phoneNumber.getError());
        // A number the verifier rejects must toast its message and leave nobody signed in and no
        // screen started.
        PhoneAuthActivity activity = submit("0000");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("phone number is incorrect"));
        assertNull(FirebaseAuth.getInstance().getUid());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
