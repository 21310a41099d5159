// Stand-in for Firebase Auth's phone provider (no registry serves it). No SMS is sent: a number
// of "+" and digits is verified at once, any other fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber.matches("\\+\\d+")) {
            callbacks.onVerificationCompleted(new PhoneAuthCredential(phoneNumber));
        } else {
            callbacks.onVerificationFailed(new FirebaseException("The format of the phone number is incorrect: " + phoneNumber));
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
