/*
 * Handles three button actions on a FullSolutionFragment, with kind choosing which one runs. Kind
 * 1 plays the current solution's video: YouTube URLs open the YouTube player with the extracted
 * id, and other URLs open the ExoPlayer activity with a bundle. Kind 0 steps back one question: it
 * scrolls to the top, loads the earlier question, finds its solution in solutionList, decrements
 * currentIndex, and redraws. Any other kind opens a report dialog whose three option views and
 * submit button share one mutable flag.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;

import java.util.Objects;

public final class TestActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FullSolutionFragment owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // flag works as a boolean: it becomes flagSet (1) when the checked value is null.
        int flagSet = 1;
        int flag = 0;
        switch (kind) {
            case 1: {
                FullSolutionFragment fragment = this.owner;
                // With no solution loaded, or a blank video URL below, the click does nothing.
                if (fragment.solution == null) {
                    flag = flagSet;
                }
                if (flag != 0) {
                    return;
                }
                if (AppUtils.isBlank(fragment.solution.getSolutionVideo())) {
                    return;
                }
                if (AppUtils.isYoutubeUrl(fragment.solution.getSolutionVideo())) {
                    Intent intent = new Intent(fragment.context, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", AppUtils.extractYoutubeId(fragment.solution.getSolutionVideo()));
                    // Both players receive an empty title.
                    intent.putExtra("title", "");
                    fragment.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(fragment.context, CustomExoPlayerActivity.class);
                    CustomExoPlayerBundle customExoPlayerBundle = new CustomExoPlayerBundle(fragment.solution.getSolutionVideo(), "");
                    intent2.putExtra("model", customExoPlayerBundle);
                    fragment.startActivity(intent2);
                }
                break;
            }
            case 0: {
                FullSolutionFragment fragment = this.owner;
                int defaultPosition = FullSolutionFragment.DEFAULT_POSITION;
                Objects.requireNonNull(fragment);
                try {
                    View scrollView = fragment.binding.scrollView;
                    if ((NestedScrollView) scrollView != null) {
                        ((NestedScrollView) scrollView).scrollTo(0, 0);
                    }
                    // The question is read at currentIndex - 1 before the decrement, so after the
                    // step the index points at the question just loaded. For example, currentIndex
                    // 3 loads questions[2] and becomes 2. With currentIndex 0, get(-1) throws, the
                    // catch prints it, and only the scroll has happened.
                    TestQuestionModel question = fragment.questions.get(fragment.currentIndex - 1);
                    fragment.question = question;
                    // tryFind returns the first solution in solutionList that matches the
                    // question, and orNull gives null when none matches.
                    TestQuestionSolutionModel solution = Iterables.tryFind(fragment.solutionList, new FilterPredicate(new SolutionMatchPredicate(question), 0)).orNull();
                    fragment.solution = solution;
                    if (solution == null) {
                        flag = flagSet;
                    }
                    if (flag != 0) {
                        // An empty solution model replaces null, so solution is not left null
                        // after stepping back.
                        fragment.solution = new TestQuestionSolutionModel();
                    }
                    fragment.currentIndex--;
                    // showQuestion runs only after currentIndex has been decremented, so it draws
                    // the question just loaded.
                    fragment.showQuestion();
                } catch (Exception e2) {
                    // Any failure in this block is only printed, and the click has no further
                    // effect.
                    e2.printStackTrace();
                }
                break;
            }
            default: {
                FullSolutionFragment fragment = this.owner;
                int defaultPosition = FullSolutionFragment.DEFAULT_POSITION;
                Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_warning);
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                Button button = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                TextView textView = (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
                TextView textView2 = (TextView) dialog.findViewById(R.id.test_report_format);
                TextView textView3 = (TextView) dialog.findViewById(R.id.test_report_other);
                EditText editText = (EditText) dialog.findViewById(R.id.report_info);
                // This one-element array lets the three option listeners and the submit listener
                // read and write the same flag; a plain local Boolean could not be reassigned from
                // those objects.
                Boolean[] boolArr = {Boolean.FALSE};
                // Each of the three report options shows the warning icon at its end.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                textView3.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                textView.setOnClickListener(new ReportOptionClickListener(fragment, textView, textView2, textView3, editText, boolArr, 0));
                textView2.setOnClickListener(new ReportOptionListener(fragment, textView, textView2, textView3, editText, boolArr, 2));
                textView3.setOnClickListener(new ReportOptionClickListener(fragment, textView, textView2, textView3, editText, boolArr, 1));
                button.setOnClickListener(new ReportSubmitListener(fragment, boolArr, editText, dialog));
                // The dialog is cancelable, so back or an outside tap dismisses it without
                // submitting.
                dialog.show();
            }
        }
    }

    public TestActionClickListener(FullSolutionFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
