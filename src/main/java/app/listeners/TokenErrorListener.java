/*
 * Reports failed Play services Tasks in one of three ways chosen by kind, with a shared constant
 * for each: 0 prints the stack trace, 1 logs a message built by appending the exception text, and
 * other values pass a format pattern plus the text to Logger2.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.Logger2;

public final class TokenErrorListener
        implements OnFailureListener {
    public final static TokenErrorListener stackTraceLogger = new TokenErrorListener(0);
    public final static TokenErrorListener tokenLogger = new TokenErrorListener(1);
    public final static TokenErrorListener signUpLogger = new TokenErrorListener(2);

    public final int kind;

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                e.printStackTrace();
                return;
            case 1:
                Logger2.error(android.support.v4.media.ViewHelpers.builder("Token Generation Error :").append(e.toString()).toString());
                return;
            default:
                Logger2.error("Token Generation Error :%s", e.toString());
                return;
        }
    }

    public TokenErrorListener(int kind) {
        this.kind = kind;
    }
}
