/*
 * Runs the home screen: six ripple buttons each open another screen or an outside app, an options
 * menu handles about, help and sign-out, and back must be pressed twice to leave. Each button
 * listener starts an activity by class, except the locate button, which sends a map search intent.
 * The menu handler builds and shows a policy dialog before it acts on the chosen item, and
 * cancelling that dialog closes the activity. Sign-out ends the Firebase session, resets a stored
 * flag and moves to the phone sign-in screen.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.google.firebase.auth.FirebaseAuth;
import com.pixplicity.easyprefs.library.Prefs;

import net.khirr.android.privacypolicy.PrivacyPolicyDialog;

public class MainActivity extends AppCompatActivity {

    /**
     * Window in milliseconds for the second back press; 2000 means two presses within two seconds
     * exit.
     */
    private static final int TIME_INTERVAL = 2000;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * falls outside the window.
     */
    private long mBackPressed;

    RippleView plan, join, products, locate, help, miracles;

    private static final String TAG = "MainActivity";
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        plan = findViewById(R.id.vestplan);
        join = findViewById(R.id.vestJoin);
        products = findViewById(R.id.vestproducts);
        locate = findViewById(R.id.vestLocate);
        help = findViewById(R.id.vesthelp);
        miracles = findViewById(R.id.vestMiracle);

        // These listeners open each screen with an explicit intent and do not finish this
        // activity, so going back from that screen returns here.
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, BusinessPlanActivity.class);
                startActivity(intent);
            }
        });

        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, VestigeJoinActivity.class);
                startActivity(intent);
            }
        });

        products.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, BuyProdoctsActivity.class);
                startActivity(intent);
            }
        });

        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });

        locate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Searches the maps app for the query with no fixed centre. If no app handles geo
                // URIs, a toast says so.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=VESTIGE+MARKETING");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                try {
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, "There is no map app installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        miracles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, VestigeMiracleActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Inflates the menu whose about, help and signout ids are handled in onOptionsItemSelected;
     * returning true makes it show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // A new dialog is built on each menu selection and shown before the switch below, so it
        // appears whatever item was picked, alongside what that item opens.
        final PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(
                this,
                "https://policy.example/home",
                "https://policy.example/home");
        // Each addPoliceLine call adds one line of policy text, in call order.
        dialog.addPoliceLine("If  you start your vestige business with this app, you will be registered under a random distributor of vestige and the details you provide to start your business are safe with me and hence will not be shared to third party");
        dialog.addPoliceLine("Products bought through this app are actually bought from vestige original site and hence Developer of this app is ot responsible for any product delivery related queries or queries that are related to vestige shopping.");
        dialog.addPoliceLine("Working in vestige is a team work for which reason you may be called, messaged or emailed about any necessary information that may be beneficial to you");
        dialog.addPoliceLine("This application requires internet access and must collect the following information: Installed applications and history of installed applications, ip address, unique installation id, token to send notifications, version of the application, time zone and information about the language of the device.");
        dialog.addPoliceLine("This application sends error reports, installation and send it to a server of the Firebase company to analyze and process it.");
        dialog.addPoliceLine("All details about the use of data are available in our Privacy Policies, as well as all Terms of Service links below.");
        // Accepting only logs a line; cancelling logs and finishes this activity, which closes the
        // home screen.
        dialog.setOnClickListener(new PrivacyPolicyDialog.OnClickListener() {
            @Override
            public void onAccept(boolean isFirstTime) {
                Log.e(TAG, "Policies accepted");
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "Policies not accepted");
                finish();
            }
        });
        dialog.show();
        // Handled ids return true to mark the event as consumed; any other id goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.about:
                // Shows a fixed disclaimer and terms text with no buttons set, so the dialog is
                // dismissed with back.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Terms and Conditions")
                        .setMessage("DISCLAIMER : " +
                                "\n" +
                                "This app is in no way affiliated to Vestige. The developer of this app is a single indivisual who had a vision to help people join vestige " +
                                "easily and to provide them essential assistance. The details You provide are automatically deleted from database one you are added in Vestige, And you are added in Vestige under any random Up-Line Id  " +
                                "\n " +
                                "\nTERMS AND CONDITIONS IMPOSED BY VESTIGE  : \n " +
                                "\n" +
                                " Personal information collection and use" +
                                "\n" + "\n" +
                                "Vestige Marketing does not record any personal information about you, except when you provide it to us. If you submit an inquiry, you may provide us with certain information like your name, email address, mailing address or contact number. We will only use this information to reply back to your inquiry and we will not misuse the given information or sell it to third parties for unsolicited marketing purpose." +
                                "\n" +

                                "\nIf and when you submit your personal information to Vestige Marketing through this website, you are agreeing to the collection, use and disclosure of your personal information in the manner set forth in this Privacy Policy. In case you don’t want us to use or disclose your personal information then you shall not provide us with any such information - for the purpose described herein without your consent." +
                                "\n " +
                                "\n " +
                                "\n General Provisions –" +
                                "\n" +
                                "\n1.         Vestige Marketing Pvt Ltd may forward your contact information and inquiry to one or more of our affiliates and other divisions of Vestige Marketing Pvt Ltd that we feel can best reply to your concerns. Affiliates follow the same procedures and policies that Vestige Marketing Pvt " +
                                "Ltd follows with respect to your personal information including but not limited to this Privacy Policy." +
                                "\n" +
                                "\n2.         Third Parties – Vestige Marketing Pvt Ltd transfer the responsibilities to other companies and individuals to perform certain functions on our behalf such as data analysis, customer support and investor relations. Such third parties may be provided with your personal information that they would require for performing their functions, but they won’t be using such information for any other purpose.");
                builder.show();
                return true;

            case R.id.help:
                // The help menu item opens the Downloads screen; HelpActivity is reached from the
                // help button instead.
                startActivity(new Intent(MainActivity.this, Downloads.class));
                return true;

            case R.id.signout:
                // Sign-out ends the Firebase Auth session before opening the phone sign-in screen;
                // the accepted flag stored through Prefs is reset to 0, and finish removes the
                // home screen so back does not return to it.
                FirebaseAuth.getInstance().signOut();
                startActivity(new Intent(this, PhoneAuthActivity.class));
                Prefs.putInt("accepted", 0);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 ms shows the toast and stores 10000; a second press before
        // t=12000 makes 10000+2000 exceed the current time and exits through the superclass, while
        // a later press shows the toast again and restarts the window.
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }

    }
}
