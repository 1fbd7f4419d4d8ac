/*
 * Spinner adapter for a list whose first entry is a hint. That entry can't be selected and is
 * drawn in the hint colour in the dropdown, while every other entry is dark blue. The item
 * layout's root must be a TextView, because getDropDownView casts it.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class IssueSpinnerAdapter extends ArrayAdapter<String> {

    // The first entry is only a hint and can't be picked
    @Override
    public final boolean isEnabled(int i) {
        if (i == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup group) {
        final View dropdownView = super.getDropDownView(i, view, group);
        final TextView textView = (TextView) dropdownView;

        // The colour is set on every call, because a recycled view may have last shown a different
        // position.
        if (i == 0) {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hint_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.dark_blue));
        }
        return dropdownView;
    }

    public IssueSpinnerAdapter(final Context context, final List<String> list) {
        super(context, R.layout.spinner_item, list);
    }
}
