/*
 * Checks HelpActivity's contact actions and FAQ list under Robolectric. The call button is tested
 * with and without the CALL_PHONE grant, including a denied and then a granted permission result.
 * The email button is tested with and without an app to receive the chooser's ACTION_SEND intent.
 * The expandable list is checked against its group count of 10 and one answer text.
 */
package sid.live.fire.com.vestige_joinandearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private final HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

    private void assertDialed(String number) {
        // getNextStartedActivity pops the oldest recorded intent, so each call sees the next
        // start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    @Test
    public void callAsksForPermissionThenDials() {
        activity.findViewById(R.id.call).performClick();
        // Robolectric records the permission request as a started activity, so this pop must come
        // before the dial intent is looked for.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // The result is fed in by hand with request code 1; a denied result must toast and start
        // nothing, and a granted one must then dial.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertDialed("+910000000001");
    }

    @Test
    public void callWithPermissionDials() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.call).performClick();
        assertDialed("+910000000001");
    }

    @Test
    public void emailOffersMailApps() {
        activity.findViewById(R.id.email).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void emailWithoutMailAppSaysSo() {
        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // handles, which is how a missing mail app is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.email).performClick();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqExpandsToItsAnswer() {
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
        assertEquals(10, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(1);
        // Laying the list out creates its child rows; after group 1 is expanded, row 2 is that
        // group's first answer, below the rows for groups 0 and 1.
        list.layout(0, 0, 480, 1600);
        assertTrue(list.isGroupExpanded(1));
        assertEquals("No. There is no renewal, it is life time ID.", ((TextView) list.getChildAt(2)).getText());
    }
}
