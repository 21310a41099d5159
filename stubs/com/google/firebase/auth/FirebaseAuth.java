// Stand-in for Firebase Auth, a sign-in service that no registry here serves: the signed-in
// user is kept in this process, with a uid derived from the phone number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private String uid;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        uid = UUID.nameUUIDFromBytes(credential.phoneNumber.getBytes()).toString();
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    public void signOut() {
        uid = null;
    }
}
