/*
 * Builds the help screen: a call button, an email button and an expandable list of questions with
 * one answer each. prepareListData fills listDataHeader and listDataChild, and only then is the
 * ExpandableListAdapter built from them, so the order of steps in onCreate matters. The call
 * button opens the dialer, but first asks for the phone-call permission when it is not held; the
 * answer arrives in onRequestPermissionsResult, which opens the dialer through callme on a grant.
 * The email button hands a plain-text send intent to a chooser and falls back to a toast when no
 * app can take it.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpActivity extends AppCompatActivity {

    /**
     * Built from the two fields below; it shows each header as a group and that header's list
     * entries as its children.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    /**
     * Keys are the header strings themselves, so two identical headers would share one entry and
     * the later put would replace the earlier list.
     */
    HashMap<String, List<String>> listDataChild;
    RippleView email, call;
    /**
     * Ties the permission prompt in the call listener to onRequestPermissionsResult; both places
     * must use this same value.
     */
    private static final int REQUEST_CALL_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        call = findViewById(R.id.call);
        email = findViewById(R.id.email);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000001"));
                // Without the permission, the click requests it and returns, so the dial happens
                // later from onRequestPermissionsResult rather than on this click.
                if (ActivityCompat.checkSelfPermission(HelpActivity.this,
                        android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(HelpActivity.this,
                            new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
                    return;
                }
                startActivity(callIntent);
            }
        });

        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EXTRA_EMAIL and EXTRA_CC take string arrays, so even a single address is wrapped
                // in one.
                String[] sendmail = {"support@mail.example"};
                String[] copymail = {""};
                Intent i = new Intent(Intent.ACTION_SEND);
                // setType after setData clears the data URI, so the intent is sent as a plain-text
                // share that carries only the extras.
                i.setData(Uri.parse("mailto:"));
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_EMAIL, sendmail);
                i.putExtra(Intent.EXTRA_CC, copymail);

                try {
                    // The chooser lets the user pick any app that accepts the send intent; if
                    // there is none, startActivity throws and the catch shows a toast instead of
                    // crashing.
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(HelpActivity.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // get the listview
        expListView = findViewById(R.id.lvExp);

        /*
       * preparing list data
       */
        prepareListData();

        // Needs the lists that prepareListData has just filled; if the adapter were built before
        // that call, it would receive null lists.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
    }

    /**
     * Creates new lists on each call, so a repeat call discards earlier data instead of appending
     * to it. Headers and answers are matched by position: the nth header gets the nth answer list.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("How to join Vestige & What is Joining Procedure & What is the Joining Fee ?");
        listDataHeader.add("Do we want to renew the Distributorship ?");
        listDataHeader.add("How to Place order online, what is the courier cost ?");
        listDataHeader.add("What is Vestige System ?");
        listDataHeader.add("How do we get the pay bonus ?");
        listDataHeader.add("What is Fast tact 8% ?");
        listDataHeader.add("What is Fast tact Director ?");
        listDataHeader.add("What is Accumulation BV ?");
        listDataHeader.add("What is PV and BV ?");
        listDataHeader.add("About Vestige");


        // Adding child data
        List<String> a1 = new ArrayList<String>();
        // Each answer list holds a single string, so each group expands to exactly one child; the
        // \n\n pairs inside the text act as paragraph breaks.
        a1.add(" Anyone above 18 years can join with Vestige. There is no joining fee, the procedure is First time when you join need to " +
                "buy minimum 350BV (Rs. 700/- worth of Products). That's it, you are registered for life time." + "\n" + "\n" + "When you register you will get an " +
                "Username Password for our online portal, thee you can find your Profile, Point (PV & BV), Downline, Bonus, Updated News, etc..");

        List<String> a2 = new ArrayList<String>();
        a2.add("No. There is no renewal, it is life time ID.");

        List<String> a3 = new ArrayList<String>();
        a3.add("You can place your order online through our App by going in Buy Products section or Vestige official Mobile App once you register with us and you receive your distributor ID within 1 working day." + "\n" + "\n" +
                "Courier charges are Rs. 65/- for all over India, If you place the order for Rs. 4000/- then courier is free for all over India.");

        List<String> a4 = new ArrayList<String>();
        a4.add("Vestige system is very simple & most essential for success in vestige. It is" + "\n" + "\n" +
                "   1. Consume the Products" + "\n" +
                "   2. Share the Products" + "\n" +
                "   3. Make a List" + "\n" +
                "   4. Invite the People" + "\n" +
                "   5. Share the Opportunity" + "\n" +
                "   6. Team Work" + "\n" +
                "   7. Follow Up");

        List<String> a5 = new ArrayList<String>();
        a5.add(" Vestige will release your bonus amount if it is more than Rs.100/- or it will be accumulate in your Vestige Account itself." + "\n" + "\n" +
                "To qualify for performance bonus, a distributor must have a minimum personal purchase of 300 BV " +
                "(at Distributor Price) till the level of assistant director and 600 BV " +
                "(at Distributor price) from director level & upwards. If in any case distributor fails to make personal purchase, the bonus earned at that month is carried forward & it released in the month, the distributor make his personal purchase.");

        List<String> a6 = new ArrayList<String>();
        a6.add("When a distributor does GBV of 4500 in single month before reaching 8% level he is granted special " +
                "growth and level of 8%. If a qualifying distributor has a down line also qualifying for fast start 8% than upline has to maintain personal 4500 BV from other lines.");

        List<String> a7 = new ArrayList<String>();
        a7.add("If any one achieve 7501 PV (120000 BV) in single business month he will qualify for fast start director. " +
                "He/She will get 20% performance bonus & Director bonus.");

        List<String> a8 = new ArrayList<String>();
        a8.add("Vestige provides us accumulated BV which means your points will not reset to zero, it will carry forward every month. ");

        List<String> a9 = new ArrayList<String>();
        a9.add("Vestige Gives YOu Rewards for every purchase you do. Rewards are given in the form of PV and BV. \n" +
                " \n" +
                " PV is Point Value. BV is Business Volume. 27 Rs = 1 PV & 1 PV = 16 BV. For something, as a distributor, if you purchase products worth Rs 1000/- from Vestige, you receive 27 PV and 592 BV.");

        List<String> a10 = new ArrayList<String>();
        a10.add("Vestige Marketing Pvt. Ltd., which started its operations in the year 2004, is a leading direct selling company dealing in world class health and personal care products. Vestige is constantly growing at the rate of 100% every year. This growth pattern in itself speaks volumes about the quality of the products, the marketing plan and the management that has been able to accomplish such a rewarding and sustainable system. Vestige is constantly expanding its product range with a target to introduce 15 new products every year, manufactured at state-of-the-art manufacturing facilities, which are GMP certified. It is an ISO 9001-2008 certified company and believes in offering world class service levels to all its customers. With over 92 branches offices country wide, 2 International offices and 2800 plus service centres, Vestige has built a formidable distribution and service network of over 25,00,000 distributors with many more joining each month. Vestige believes in empowering its members with the opportunity to lead their lives on their own terms. With the motto of spreading wealth, spreading wealth through wellness, Vestige has continued to enrich the lives of everyone who is a part of the company and those who believe in its products.");

        // get(i) pairs header i with list a(i+1), for example get(0) with a1; reordering the
        // header adds without reordering these puts would attach answers to the wrong questions.
        listDataChild.put(listDataHeader.get(0), a1);
        listDataChild.put(listDataHeader.get(1), a2);
        listDataChild.put(listDataHeader.get(2), a3);
        listDataChild.put(listDataHeader.get(3), a4);
        listDataChild.put(listDataHeader.get(4), a5);
        listDataChild.put(listDataHeader.get(5), a6);
        listDataChild.put(listDataHeader.get(6), a7);
        listDataChild.put(listDataHeader.get(7), a8);
        listDataChild.put(listDataHeader.get(8), a9);
        listDataChild.put(listDataHeader.get(9), a10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // An empty grantResults array, which the platform returns when the prompt is
            // interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callme();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the same dial intent as the call listener; it is called from
     * onRequestPermissionsResult after a grant, so it does no permission check of its own.
     */
    public void callme() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+910000000001"));
        startActivity(callIntent);
    }
}
