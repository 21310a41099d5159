/*
 * Drives BusinessPlanActivity under Robolectric, checking in turn the two tab strips, the video
 * fragment, the page frame, the hide and show buttons, the join button and the offline dialog. Tab
 * taps go through tap, which clicks a strip's child and drains the main looper, so posted fragment
 * work finishes before the next assertion. The video fragment's view is read as a TextView whose
 * text is the cued video id.
 */
package sid.live.fire.com.vestige_joinandearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessPlanActivityTest {

    /**
     * A field initializer, so JUnit builds a fresh, fully started activity for each test method.
     */
    private final BusinessPlanActivity activity = Robolectric.buildActivity(BusinessPlanActivity.class).setup().get();

    private void tap(int strip, int tab) {
        ((ViewGroup) activity.findViewById(strip)).getChildAt(tab).performClick();
        // Without idling, the fragment transaction or cue posted by the click would not yet have
        // run when the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence video() {
        return ((TextView) activity.getSupportFragmentManager().findFragmentById(R.id.youtube_fragment).getView()).getText();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.simple_frame);
    }

    @Test
    public void videoTabsCueTheirVideos() {
        assertEquals("Deh9kx3HMNo", video());
        tap(R.id.nts_bottom1, 1);
        assertEquals("3fbAZSKckEc", video());
        tap(R.id.nts_bottom1, 0);
        assertEquals("Deh9kx3HMNo", video());
    }

    @Test
    public void failedPlayerShowsDialogOrToast() {
        // SERVICE_MISSING must lead to a dialog and NETWORK_ERROR to a toast with the error_player
        // text, so both branches of the failure handler are covered.
        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.onInitializationFailure(null, YouTubeInitializationResult.NETWORK_ERROR);
        assertEquals("error_player", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageTabsSwitchFragments() {
        assertTrue(page() instanceof SavingsFragment);
        tap(R.id.nts_bottom, 1);
        assertTrue(page() instanceof BusinessFragment);
        tap(R.id.nts_bottom, 0);
        assertTrue(page() instanceof SavingsFragment);
    }

    @Test
    public void hideAndShowVideo() {
        int[] views = {R.id.youtube_frame, R.id.tempFrame, R.id.hideVid, R.id.showVideo};
        // Row 0 is the state after tapping hideVid: both video frames and the hide button gone,
        // the show button visible. Row 1 is the reverse, after tapping showVideo at views[3].
        int[][] visibility = {{View.GONE, View.GONE, View.GONE, View.VISIBLE}, {View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE}};
        for (int step = 0; step < 2; step++) {
            activity.findViewById(views[2 + step]).performClick();
            for (int i = 0; i < views.length; i++) {
                assertEquals(visibility[step][i], activity.findViewById(views[i]).getVisibility());
            }
        }
    }

    @Test
    public void joinNowOpensJoinForm() {
        activity.findViewById(R.id.justjoin).performClick();
        PhoneAuthActivityTest.assertStarted(VestigeJoinActivity.class, activity);
    }

    @Test
    public void noInternetShowsDialogUntilDestroyed() {
        // Clearing the active network before building a second activity makes the offline dialog
        // appear during its setup; destroying that activity must then dismiss it.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<BusinessPlanActivity> offline = Robolectric.buildActivity(BusinessPlanActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("There is no internet connection.", shadowOf(dialog).getMessage());
        offline.destroy();
        assertFalse(dialog.isShowing());
    }
}
