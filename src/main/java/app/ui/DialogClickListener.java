package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.razorpay.OpinionatedSoln;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public DialogClickListener(Object paramObject, int paramInt) {
        this.id = paramInt;
        this.owner = paramObject;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // id 0 needs owner to be a QuizFragment, and any other id needs it to be an Activity.
        // Otherwise the cast throws ClassCastException.
        switch (this.id) {
            case 0:
                ((QuizFragment) this.owner).quizLiveViewModel.submitQuiz();
                break;
            default:
                OpinionatedSoln.INSTANCE.sendCallbackIfExists();
                break;
        }
    }

    public final Object owner;
}
