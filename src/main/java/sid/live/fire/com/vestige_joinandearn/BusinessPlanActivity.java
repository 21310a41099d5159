/*
 * Shows a plan screen with a video player above and a tabbed content area below. onCreate starts
 * the player's initialization, then initUI places the first content fragment, and setUI wires the
 * lower tab strip to swap fragments in simple_frame. When the player reports success, a second tab
 * strip picks which of two videos is cued; on failure a recovery dialog or a toast is shown. The
 * hide and show buttons toggle the video frames and pause or resume the player fragment. A
 * no-internet dialog lives for the activity's whole life and is torn down in onDestroy.
 */
package sid.live.fire.com.vestige_joinandearn;

import am.appwise.components.ni.NoInternetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class BusinessPlanActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code passed to the player's error dialog when the user can resolve the
     * initialization failure.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Hold the fragment most recently built for each lower tab; they are reassigned on tab
     * selection, so a new instance replaces the old one on each switch.
     */
    Fragment savingsFragment;
    Fragment businessFragment;
    String businessPlanLink;
    String sucessPlanLink;
    Button joinnow, hidevideo, showvideo;
    /**
     * tempFrame is looked up in initUI and frameLayout later in onCreate; both are hidden and
     * shown together with the video.
     */
    FrameLayout frameLayout, tempFrame;
    NoInternetDialog noInternetDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_plan);
        // Built once per activity instance; the matching onDestroy call releases it.
        noInternetDialog = new NoInternetDialog.Builder(this).build();

        // The player fragment is declared in the layout, so it exists right after setContentView;
        // initialize reports back through this activity's two OnInitializedListener methods, and
        // frag is also captured by the hide and show listeners.
        YouTubePlayerSupportFragment frag =
                (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_fragment);
        frag.initialize("YOUR_YOUTUBE_API_KEY", this);

        // initUI must run before setUI, because setUI uses mViewPager and
        // mBottomNavigationTabStrip, which initUI looks up; initUI also sets tempFrame before the
        // buttons below can touch it.
        initUI();
        setUI();

        joinnow = findViewById(R.id.justjoin);
        frameLayout = findViewById(R.id.youtube_frame);
        hidevideo = findViewById(R.id.hideVid);
        showvideo = findViewById(R.id.showVideo);

        joinnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BusinessPlanActivity.this, VestigeJoinActivity.class);
                startActivity(intent);
            }
        });

        // Collapses the video by hiding both frames and the hide button, showing the show button
        // and pausing the player fragment; the show listener below is its mirror, so after any
        // click only one of the two buttons is visible.
        hidevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frameLayout.setVisibility(View.GONE);
                showvideo.setVisibility(View.VISIBLE);
                hidevideo.setVisibility(View.GONE);
                tempFrame.setVisibility(View.GONE);
                frag.onPause();
            }
        });

        showvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidevideo.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
                showvideo.setVisibility(View.GONE);
                tempFrame.setVisibility(View.VISIBLE);
                // Calling the fragment's onResume directly restarts the player view that the hide
                // button paused.
                frag.onResume();
            }
        });
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // User-recoverable errors get the library's own dialog; any other failure only gets a long
        // toast with fixed text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, "error_player", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        // The top strip is wired only once the player exists, because its listener needs the
        // player instance.
        final NavigationTabStrip topNavigationTabStrip = findViewById(R.id.nts_bottom1);
        // Selecting tab 0 and cueing the first video keeps the strip and the player in step at
        // start; cueVideo loads the video without starting playback.
        topNavigationTabStrip.setTabIndex(0, true);
        player.cueVideo("Deh9kx3HMNo");
        topNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                // When the player was restored from saved state, tab changes cue nothing;
                // otherwise index 0 cues the first video and any other index, for example 1, cues
                // the second.
                if (!wasRestored) {
                    if (index == 0) {
                        player.cueVideo("Deh9kx3HMNo");
                    } else {
                        player.cueVideo("3fbAZSKckEc");
                    }
                }
            }

            @Override
            public void onEndTabSelected(String title, int index) {

            }
        });

    }

    /**
     * Lower pager and tab strip, looked up in initUI and configured in setUI.
     */
    private ViewPager mViewPager;
    private NavigationTabStrip mBottomNavigationTabStrip;

    private void initUI() {
        mViewPager = findViewById(R.id.vp);
        mBottomNavigationTabStrip = findViewById(R.id.nts_bottom);
        tempFrame = findViewById(R.id.tempFrame);
        // add fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        savingsFragment = new SavingsFragment();
        // Commits the first tab's fragment into simple_frame so content shows before any tab is
        // tapped.
        fragmentTransaction.replace(R.id.simple_frame, savingsFragment);
        fragmentTransaction.commit();
    }

    private void setUI() {

        // The adapter hands out two empty views; the visible tab content is placed in simple_frame
        // by the tab listener below, not by this pager.
        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are the plain views returned by instantiateItem, so the view itself is its
                // own key.
                return view.equals(object);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(BusinessPlanActivity.this.getBaseContext());

                container.addView(view);

                return view;
            }

            @Override
            public int getCount() {
                // Two pages, matching the two tab indices handled by the listener below.
                return 2;
            }
        });

        // Marks tab 0 as selected, to match the fragment that initUI already placed.
        mBottomNavigationTabStrip.setTabIndex(0, true);

        mBottomNavigationTabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onStartTabSelected(String title, int index) {
                // Each selection needs a fresh transaction; its commit replaces whatever fragment
                // simple_frame currently holds.
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                switch (index) {
                    case 0:
                        savingsFragment = new SavingsFragment();
                    case 1:
                        businessFragment = new BusinessFragment();
                        break;
                }
                // An index other than 0 or 1 adds no operation, so an empty transaction is
                // committed and the frame is left unchanged.
                if (index == 0) {
                    fragmentTransaction.replace(R.id.simple_frame, savingsFragment);
                } else if (index == 1) {
                    fragmentTransaction.replace(R.id.simple_frame, businessFragment);
                }
                fragmentTransaction.commit();
            }

            @Override
            public void onEndTabSelected(String title, int index) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //DO NOT FORGET TO ON DESTROY!
        noInternetDialog.onDestroy();
    }

}
