// Stand-in for the PrivacyPolicyDialog library, which no registry here serves: the policy lines
// and both links with Accept and Cancel; an acceptance is kept in SharedPreferences.
package net.khirr.android.privacypolicy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyDialog {

    private final Context context;
    private final String termsOfServiceUrl;
    private final String privacyPolicyUrl;
    private final List<String> lines = new ArrayList<>();
    private OnClickListener listener;

    public PrivacyPolicyDialog(Context context, String termsOfServiceUrl, String privacyPolicyUrl) {
        this.context = context;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void addPoliceLine(String line) {
        lines.add(line);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final SharedPreferences prefs = context.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE);
        if (prefs.getBoolean("accepted", false)) {
            listener.onAccept(false);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            text.append("\u2022 ").append(line).append("\n\n");
        }
        // The two links are plain text in this dialog, while the library's dialog makes them
        // tappable.
        text.append("Terms of Service: ").append(termsOfServiceUrl)
                .append("\nPrivacy Policy: ").append(privacyPolicyUrl);
        new AlertDialog.Builder(context)
                .setTitle("Privacy policy")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("accepted", true).apply();
                        listener.onAccept(true);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    public interface OnClickListener {
        void onAccept(boolean isFirstTime);

        void onCancel();
    }
}
