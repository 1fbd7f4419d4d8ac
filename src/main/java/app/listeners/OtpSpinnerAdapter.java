/*
 * Spinner adapter for the OTP sign-up screen whose first entry works as a placeholder. In the
 * drop-down, position 0 is drawn in the hint colour and cannot be selected, and every other entry
 * uses the dark-blue colour.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.OTPSignUpActivity;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class OtpSpinnerAdapter extends ArrayAdapter<String> {
  public final OTPSignUpActivity activity;

  public OtpSpinnerAdapter(OTPSignUpActivity activity, Context context, List<String> list) {
    super(context, R.layout.spinner_item, list);
    this.activity=activity;
  }

  @Override public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    // The cast to TextView relies on the spinner_item layout given to the superclass having a
    // TextView as its root view.
    View dropDownView = super.getDropDownView(position, convertView, parent);
    TextView textView = (TextView)dropDownView;
    if (position == 0) {
      textView.setTextColor(activity.getResources().getColor(R.color.hint_color));
    } else {
      textView.setTextColor(activity.getResources().getColor(R.color.dark_blue));
    }

    return dropDownView;
  }

  @Override public final boolean isEnabled(int position) {
    // Disables only position 0, so the placeholder shows in the list but cannot be picked.
    return position != 0;
  }
}
