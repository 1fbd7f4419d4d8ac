/*
 * Shows a static about screen: the fragment only inflates its layout, without attaching it to the
 * container, and adds nothing once the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lets.learn.ajay.sir.R;

public class AboutFragment extends BaseFragment {

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.about_activity_fragment,container, false);
  }
}
