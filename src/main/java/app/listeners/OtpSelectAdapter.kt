/*
 * Backs a spinner whose entry at position 0 acts as a prompt: it cannot be picked from the
 * dropdown and is tinted hint_color, while the other entries are tinted dark_blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty
import com.lets.learn.ajay.sir.R

class OtpSelectAdapter(val activity: NewOTPSignUpDropdownAcitivty, objects: ArrayList<String>): ArrayAdapter<String>(activity, R.layout.spinner_item, objects)  {
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The row from R.layout.spinner_item must be a TextView or the cast throws. A recycled row
        // keeps its old colour, so each call sets the colour again.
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
