/*
 * Feeds the district strings to the sign-up spinner. It disables position 0 and colours each
 * dropdown row by position, so the first string acts as a hint.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.lets.learn.ajay.sir.R;

import java.util.List;

/**
 * The district dropdown of the extra-fields sign-up. Row 0 is the hint, which cannot be chosen and
 * shows in the hint colour; the real choices start at index 1.
 */
public final class CitySpinnerAdapter extends ArrayAdapter<String> {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public CitySpinnerAdapter(SignUpWithDropdownExtraFieldsActivity activity, List<String> objects) {
        // The same spinner_item layout is used for the closed spinner and for the dropdown rows,
        // unless a separate dropdown layout is set later.
        super(activity, R.layout.spinner_item, objects);
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(int position) {
        // The dropdown shows row 0, but a tap on it cannot select it.
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast requires spinner_item's root to be a TextView; any other root fails here.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // Rows are reused, so the colour is set on every call. Otherwise a recycled hint row could
        // keep the hint colour at another position.
        view.setTextColor(ContextCompat.getColor(activity, position == 0 ? R.color.hint_color : R.color.dark_blue));
        return view;
    }
}
