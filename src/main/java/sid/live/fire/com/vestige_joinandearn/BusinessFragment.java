/*
 * Supplies the content shown under the second lower tab of the plan screen; it only inflates a
 * fixed layout, with no state and no arguments read.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BusinessFragment extends Fragment {


    public BusinessFragment() {
        // Required empty public constructor
    }


    /**
     * Passes false as attachToRoot because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_business, container, false);
    }

}
