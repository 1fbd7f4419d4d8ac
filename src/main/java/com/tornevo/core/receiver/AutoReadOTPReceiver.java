/*
 * Turns a text message from the Play services SMS Retriever into an OTP for the waiting screen.
 * The screen sets the static otpListener. Each broadcast then passes three checks: the retriever's
 * action, a listener being present, and a success status in the extras. The first standalone run
 * of 4 to 8 digits in the message goes to the listener. Because the listener is static, it is
 * shared by every receiver instance.
 */
package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the sign-in OTP from the text message the SMS Retriever hands over and passes its code to
 * the listener the OTP screen set once the retriever started.
 */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    /** Kotlin-style holder the callers name before they set the listener. */
    public static final Companion Companion = new Companion();
    /** The OTP screen waiting for the code; null when none waits. */
    public static OTPReceiveListener otpListener;

    /**
     * Matches a whole run of 4 to 8 digits bounded on both sides. In "Code 482913 is valid" it
     * captures 482913. A 10-digit number does not match at all, since digits are word characters
     * and so no boundary falls inside the run.
     */
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,8})\\b");

    /** The static part of the receiver. */
    public static final class Companion {
        private Companion() {
        }
    }

    /** Takes the code read from the message. */
    public interface OTPReceiveListener {
        void onOTPReceived(String otp);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts, and broadcasts with no screen waiting, are dropped before the extras
        // are read.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A timeout or any other non-success status carries no message, so nothing is passed on.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // A missing message is matched as empty text, so find() fails and the listener is not
        // called.
        Matcher matcher = CODE.matcher(message == null ? "" : message);
        if (matcher.find()) {
            // Only the first match is used, and group 1 holds just the digits.
            otpListener.onOTPReceived(matcher.group(1));
        }
    }
}
