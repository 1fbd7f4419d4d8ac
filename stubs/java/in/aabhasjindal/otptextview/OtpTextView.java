/*
 * One centred numeric EditText, capped at four digits, holds the code; getOTP and setOTP read and
 * write it, and the state calls only recolour it.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for OtpTextView (not served): one numeric field for a 4-digit code; showError and
 * showSuccess colour the text.
 */
public class OtpTextView extends FrameLayout {
    private final EditText field;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        field.setGravity(Gravity.CENTER);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return field.getText().toString();
    }

    public void setOTP(String otp) {
        field.setText(otp);
    }

    public void showError() {
        field.setTextColor(Color.RED);
    }

    public void showSuccess() {
        field.setTextColor(Color.rgb(0, 128, 0));
    }

    public void resetState() {
        field.setTextColor(Color.BLACK);
    }
}
