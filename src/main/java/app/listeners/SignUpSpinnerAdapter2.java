/*
 * Spinner adapter for the sign-up form that treats the first entry as a hint. Position 0 cannot be
 * chosen and is drawn in the hint colour, while every other row is selectable and drawn in dark
 * blue.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.SignUpActivity;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class SignUpSpinnerAdapter2 extends ArrayAdapter<String> {

    public final SignUpActivity activity;

    public SignUpSpinnerAdapter2(SignUpActivity activity, Context context, List<String> objects) {
        super(context, R.layout.spinner_item, objects);
        this.activity = activity;
    }

   @Override
   public final boolean isEnabled(int position){
       // This only blocks picking row 0 in the dropdown; the spinner can still display it as its
       // initial selection.
       if(position == 0) {
           // Disable the first item from Spinner
           // First item will be use for hint
           return false;
       }
       else {
           return true;
       }
   }

   @Override
   public final View getDropDownView(int position, View convertView, ViewGroup parent){
       View view = super.getDropDownView(position, convertView, parent);
       // The cast requires the spinner_item layout to be a bare TextView; any other root view
       // throws ClassCastException here.
       TextView tv = (TextView) view;
       if(position == 0){
           // Set the hint text color
           tv.setTextColor(activity.context.getResources().getColor(R.color.hint_color));
       }
       else {
           tv.setTextColor(activity.context.getResources().getColor(R.color.dark_blue));
       }
       return view;
   }

}
