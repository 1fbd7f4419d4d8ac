/*
 * Spinner adapter for the sign-up form in which item 0 serves as a hint: it is disabled in the
 * dropdown and coloured hint_color, and all other items are coloured dark_blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity
import com.lets.learn.ajay.sir.R

class SignUpSpinnerAdapter(val activity: SignUpWithExtraFieldsActivity, objects: ArrayList<String>): ArrayAdapter<String>(activity, R.layout.spinner_item, objects)  {
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The inflated spinner_item row must be a TextView, otherwise the cast throws. The colour
        // is set on every call because the same row can be reused for a different position.
        val view: TextView =
            super.getDropDownView(position, convertView, parent) as TextView;
        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(activity, R.color.hint_color));
        } else {
            view.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue));
        }
        return view;
    }
}
