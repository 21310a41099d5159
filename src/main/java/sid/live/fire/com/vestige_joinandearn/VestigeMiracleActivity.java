package sid.live.fire.com.vestige_joinandearn;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Static page about Vestige's miracle stories. It holds no state.
 */
public class VestigeMiracleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vestige_miracle);
    }
}
