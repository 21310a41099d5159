// Stand-in for the NoInternetDialog library, which no registry here serves: while no network is
// connected it shows a dialog saying so, and hides it when one is.
package am.appwise.components.ni;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NoInternetDialog {

    private final Context context;
    private final AlertDialog dialog;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    private NoInternetDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context)
                .setTitle("No internet")
                .setMessage("There is no internet connection.")
                .setCancelable(false)
                .create();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        update();
    }

    private void update() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public void onDestroy() {
        context.unregisterReceiver(receiver);
        dialog.dismiss();
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(context);
        }
    }
}
