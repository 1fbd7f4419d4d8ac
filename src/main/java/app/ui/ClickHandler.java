/*
 * One click listener serves several buttons of the quiz overview screen and picks its action from
 * the kind number fixed when it is built. Kind 0 leaves the screen, 1 closes the popup dialog, 2
 * starts loading top scorers, and any other value shares the score. Each action reads or drives
 * state held on the given QuizOverviewFragment, so that fragment's fields must be set before a
 * click arrives.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.lets.learn.ajay.sir.R;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final QuizOverviewFragment fragment;

    public ClickHandler(QuizOverviewFragment quizOverviewFragment, int kind) {
        this.kind = kind;
        this.fragment = quizOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2 falls to the default branch, so an unexpected value shares
        // the score instead of doing nothing.
        switch (this.kind) {
            case 0:
                QuizOverviewFragment quizOverviewFragment = this.fragment;

                // In review mode the whole host activity is closed; otherwise only one entry of
                // the fragment back stack is popped.
                if (quizOverviewFragment.showReview) {
                    quizOverviewFragment.getActivity().finish();
                    return;
                }
                // The fragment's stored context is cast to FragmentActivity first; if that path
                // throws NullPointerException, the parent fragment manager's back stack is popped
                // instead.
                try {
                    ((FragmentActivity) quizOverviewFragment.context).getSupportFragmentManager().popBackStack();
                    return;
                } catch (NullPointerException e) {
                    quizOverviewFragment.getParentFragmentManager().popBackStack();
                    return;
                }
            case 1:
                this.fragment.popupDialog.dismiss();
                return;
            case 2:
                QuizOverviewFragment quizOverviewFragment2 = this.fragment;

                // The progress dialog is shown before the fetch starts so it covers the request,
                // which gets the overview fragment and the quiz id.
                quizOverviewFragment2.rankProgressDialog.setMessage("Loading Top Scorers ...");
                quizOverviewFragment2.rankProgressDialog.show();
                quizOverviewFragment2.viewModel.fetchQuizTopScorers(quizOverviewFragment2.overviewFragment, quizOverviewFragment2.quizId);
                return;
            default:
                QuizOverviewFragment quizOverviewFragment3 = this.fragment;

                // 0 equals PackageManager.PERMISSION_GRANTED. From Android 13 sharing runs at once;
                // below it, sharing runs only after the storage permission is granted.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(quizOverviewFragment3.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // Example: with score 7 and totalMarks 10 the message carries "7/10" between
                    // the localized phrases, followed by the exam name in quotes.
                    String message = quizOverviewFragment3.activity.getResources().getString(R.string.hi) + "\n" + quizOverviewFragment3.activity.getResources().getString(R.string.quiz_share_l) + " " + quizOverviewFragment3.score + "/" + quizOverviewFragment3.totalMarks + " " + quizOverviewFragment3.activity.getResources().getString(R.string.quiz_share_score) + " \"" + quizOverviewFragment3.exam + "\" " + quizOverviewFragment3.activity.getResources().getString(R.string.quiz_share_end, "Bright Path Classes") + "\n" + quizOverviewFragment3.activity.getResources().getString(R.string.download_the);
                    AppUtils.shareAppLogo(quizOverviewFragment3.activity, message);
                    return;
                }
                // When the permission is missing below Android 13, this click only asks for it and
                // shares nothing.
                ActivityCompat.requestPermissions(quizOverviewFragment3.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
        }
    }
}
