/*
 * Acts as the launcher gate for phone sign-in. onCreate asks FirebaseAuth for a current uid and,
 * when there is one, opens MainActivity before any layout is set. Otherwise the button hands the
 * trimmed number to PhoneAuthProvider, whose callbacks either sign in with the completed
 * credential or toast the failure. A successful signInWithCredential ends in openMain, which
 * starts MainActivity and finishes this activity, so Back does not return to the form.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Launcher: signs the user in with a phone number, then opens the home screen. A user who is
 * already signed in goes straight there.
 */
public class PhoneAuthActivity extends AppCompatActivity {

    EditText phoneNumber;
    Button signIn;
    FirebaseAuth mAuth;

    /**
     * Shared by every verifyPhoneNumber call made from this screen.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    signInWithPhoneAuthCredential(credential);
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    // The exception's own message is shown as is; nothing else changes, so the
                    // user can edit the number and tap again.
                    Toast.makeText(PhoneAuthActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        // Checked before setContentView, so a signed-in user never sees the form and the view
        // fields stay null.
        if (mAuth.getUid() != null) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_phone_auth);
        phoneNumber = findViewById(R.id.phoneNumber);
        signIn = findViewById(R.id.signIn);

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = phoneNumber.getText().toString().trim();
                // Nothing is sent for an empty field.
                if (number.isEmpty()) {
                    phoneNumber.setError("Enter your phone number");
                    return;
                }
                // 60-second timeout; passing this activity ties the callbacks to its lifecycle.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS,
                        PhoneAuthActivity.this, mCallbacks);
            }
        });
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // A failed sign-in is ignored here, leaving the user on the form.
                if (task.isSuccessful()) {
                    openMain();
                }
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the sign-in screen from the back stack.
        finish();
    }
}
