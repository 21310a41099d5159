/*
 * Validates the three fields of the join form, writes each one as its own child of the signed-in
 * user's node under Details, then toasts and closes. The node is keyed by FirebaseAuth's current
 * uid, so a user must already be signed in. Each setValue is issued on its own, and the activity
 * finishes without waiting for any of them to complete.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Join form: name, phone and email are stored under Details/<uid>/, beside the user's token.
 */
public class VestigeJoinActivity extends AppCompatActivity {

    EditText name, phone, email;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vestige_join);
        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);
        email = findViewById(R.id.email);
        submit = findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is required; nothing is written until all are filled.
                for (EditText field : new EditText[]{name, phone, email}) {
                    if (field.getText().toString().trim().isEmpty()) {
                        field.setError("Required");
                        return;
                    }
                }
                DatabaseReference mRef = FirebaseDatabase.getInstance().getReference("Details")
                        .child(FirebaseAuth.getInstance().getUid());
                // Values are trimmed again here, so stored text has no surrounding spaces.
                mRef.child("name").setValue(name.getText().toString().trim());
                mRef.child("phone").setValue(phone.getText().toString().trim());
                mRef.child("email").setValue(email.getText().toString().trim());
                Toast.makeText(VestigeJoinActivity.this, "Details submitted, we will contact you soon", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
