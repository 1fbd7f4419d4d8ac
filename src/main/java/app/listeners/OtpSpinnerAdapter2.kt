/*
 * Adapter for a spinner that treats the first item as a prompt: position 0 is disabled for
 * selection in the dropdown and shown in hint_color, while the remaining items are shown in
 * dark_blue.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty
import com.lets.learn.ajay.sir.R

class OtpSpinnerAdapter2(val activity: NewOTPSignUpDropdownAcitivty, objects: ArrayList<String>): ArrayAdapter<String>(activity, R.layout.spinner_item, objects){
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Casting fails with ClassCastException unless spinner_item inflates a TextView. Every
        // call recolours the row, because a reused convertView may still carry the other colour.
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
