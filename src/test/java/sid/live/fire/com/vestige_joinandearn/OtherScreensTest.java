/*
 * Covers the token service, the join form, the shop WebView, the miracles page and the downloads
 * list, all with a signed-in user. The @Before step empties the shared database map, signs out and
 * signs in again through the launcher form, so each test starts signed in with no stored values.
 * Writes are read back from that map by slash-separated paths under Details/<uid>/.
 */
package sid.live.fire.com.vestige_joinandearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Read once per test instance; the assertions rely on writes made through FirebaseDatabase
     * showing up in this map.
     */
    private final Map<String, Object> database = FirebaseDatabase.getInstance().values;

    @Before
    public void signIn() {
        database.clear();
        FirebaseAuth.getInstance().signOut();
        PhoneAuthActivityTest.submit("+910000000003");
    }

    /** Starts the service that the manifest registers for the token event, as the host does. */
    private void refreshToken() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        // The first service resolving the event must be MyFirebaseInstanceIDService, so a manifest
        // change fails here before the service is started directly.
        assertEquals(MyFirebaseInstanceIDService.class.getName(),
                app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
    }

    @Test
    public void tokenIsStoredForTheSignedInUserOnly() {
        refreshToken();
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                database.get("Details/" + FirebaseAuth.getInstance().getUid() + "/token"));

        // After sign-out the same refresh must write nothing, since there is no uid to store the
        // token under.
        database.clear();
        FirebaseAuth.getInstance().signOut();
        refreshToken();
        assertTrue(database.isEmpty());
    }

    @Test
    public void joinFormStoresDetails() {
        VestigeJoinActivity activity = Robolectric.buildActivity(VestigeJoinActivity.class).setup().get();
        activity.name.setText("Asha");
        activity.phone.setText("+910000000004");
        // Email is still empty on this click, so the form must flag it and write nothing.
        activity.submit.performClick();
        assertEquals("Required", activity.email.getError());
        assertTrue(database.isEmpty());

        activity.email.setText("asha@mail.example");
        activity.submit.performClick();
        String details = "Details/" + FirebaseAuth.getInstance().getUid() + "/";
        assertEquals("Asha", database.get(details + "name"));
        assertEquals("+910000000004", database.get(details + "phone"));
        assertEquals("asha@mail.example", database.get(details + "email"));
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyProductsKeepsTheShopInside() {
        BuyProdoctsActivity activity = Robolectric.buildActivity(BuyProdoctsActivity.class).setup().get();
        assertEquals("https://shop.example/", shadowOf(activity.webView).getLastLoadedUrl());
        // false from shouldOverrideUrlLoading means the WebView loads the link itself.
        assertFalse(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://shop.example/cart"));
    }

    @Test
    public void miraclesPageHasItsHeading() {
        VestigeMiracleActivity activity = Robolectric.buildActivity(VestigeMiracleActivity.class).setup().get();
        // The first child of android.R.id.content is the inflated layout root, whose own first
        // child must be the heading.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Vestige Miracles", ((TextView) page.getChildAt(0)).getText());
    }

    @Test
    public void downloadOpensTheDocument() {
        Downloads activity = Robolectric.buildActivity(Downloads.class).setup().get();
        // Clicking position 1 must open the second entry of document_links, which checks that
        // titles and links line up by index.
        activity.listView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getResources().getStringArray(R.array.document_links)[1], intent.getDataString());
    }
}
