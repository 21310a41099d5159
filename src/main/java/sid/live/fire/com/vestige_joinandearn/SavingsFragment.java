package sid.live.fire.com.vestige_joinandearn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Static page shown under the first tab of BusinessPlanActivity's lower strip. It holds no state.
 */
public class SavingsFragment extends Fragment {


    public SavingsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_savings, container, false);
    }

}
