// Stand-in for the YouTube Android Player API's initialisation result (no registry serves it).
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING(true), SERVICE_DISABLED(true), NETWORK_ERROR(false);

    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    /**
     * requestCode is ignored: this dialog only names the error with an OK button, while the real
     * API's dialog offers a way to recover.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setTitle("YouTube player")
                .setMessage("The YouTube service cannot start: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
