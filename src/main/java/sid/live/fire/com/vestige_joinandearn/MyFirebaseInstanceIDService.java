/*
 * Writes each refreshed Firebase instance token to Details/<user id>/token in the Realtime
 * Database, but only when a signed-in user was present.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    DatabaseReference mRef;
    /**
     * Read once when the service object is created, so a sign-in after that is not seen by this
     * instance; null means no user, and then nothing is written.
     */
    String currentUser = FirebaseAuth.getInstance().getUid();


    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.d(TAG, "Refreshed token: " + refreshedToken);

        mRef = FirebaseDatabase.getInstance().getReference("Details");

        if(currentUser!=null){
            sendRegistrationToServer(refreshedToken);
        }
    }

    private void sendRegistrationToServer(String refreshedToken) {
        if(currentUser!=null)
            mRef.child(currentUser).child("token").setValue(refreshedToken);
    }
}
