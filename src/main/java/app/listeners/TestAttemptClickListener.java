/*
 * A single click handler whose behavior is picked by a mode code, with its untyped fields cast
 * back to different types for each mode. The adapter constructor always sets mode 1, which either
 * forwards the tap to the row's premium button or opens the test series. Mode 0 and any other mode
 * fetch a test attempt through a video quiz view model on an activity or fragment host, or show an
 * error toast when results are hidden, and then dismiss the dialog. The field types must match the
 * mode, or the casts in onClick throw ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.TestSeriesAdapter;
import app.ui.FolderCourseContentsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TestAttemptClickListener implements View.OnClickListener {
    /**
     * Mode 0 expects an activity host, mode 1 an adapter payload, and any other value a fragment
     * host.
     */
    public final int mode;
    /**
     * payload holds the TestTitleModel or the adapter, host holds the activity, fragment or view
     * holder, extra holds the Dialog or TestSeriesModel, and flag is showPopup or isDashboard
     * depending on mode.
     */
    public final Object payload;
    public final Object host;
    public final boolean flag;
    public final Object extra;

    public TestAttemptClickListener(
            @NonNull final TestSeriesAdapter adapter,
            final boolean showPopup,
            @NonNull final TestSeriesAdapter.TestSeriesViewHolder holder,
            @NonNull final TestSeriesModel extra) {
        this.mode = 1;
        this.payload = adapter;
        this.host = holder;
        this.flag = showPopup;
        this.extra = extra;
    }

    /**
     * host is typed Object, so this one constructor serves both the activity case (mode 0) and the
     * fragment case (other modes).
     */
    public TestAttemptClickListener(
            final TestTitleModel model,
            final Object host,
            final boolean isDashboard,
            final Dialog dialog,
            final int mode) {
        this.mode = mode;
        this.payload = model;
        this.host = host;
        this.flag = isDashboard;
        this.extra = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                final TestTitleModel model = (TestTitleModel) payload;
                final FolderCoursesContentsActivity activity = (FolderCoursesContentsActivity) host;
                final boolean isDashboard = flag;
                final Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only a showResult of exactly "1" fetches the attempt; null or any other value
                // shows the error toast, and the dialog closes either way.
                if ("1".equals(model.getShowResult())) {
                    activity.videoQuizViewModel.getTestAttempt(activity, model, isDashboard);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            } break;
            case 1: {
                final TestSeriesAdapter adapter = (TestSeriesAdapter) payload;
                final boolean showPopup = flag;
                final TestSeriesAdapter.TestSeriesViewHolder holder = (TestSeriesAdapter.TestSeriesViewHolder) host;
                final TestSeriesModel model = (TestSeriesModel) extra;
                // When the premium button is shown and showPopup is true, the tap goes through
                // that button's own click handler; otherwise, for example with showPopup false,
                // the series opens directly.
                if (adapter.showPremiumButton && showPopup) {
                    ((Button) holder.binding.premiumButton).callOnClick();
                } else {
                    adapter.onTestSeriesClicked(model);
                }
            } break;
            default: {
                final TestTitleModel model = (TestTitleModel) payload;
                final FolderCourseContentsFragment fragment = (FolderCourseContentsFragment) host;
                final boolean isDashboard = flag;
                final Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Same rule as mode 0: only "1" loads the attempt, with the fragment as host.
                if ("1".equals(model.getShowResult())) {
                    fragment.videoQuizViewModel.getTestAttempt(fragment, model, isDashboard);
                } else {
                    // The context comes from getActivity() while the text comes from
                    // requireActivity(), which throws IllegalStateException if the fragment is
                    // detached.
                    final Context context = fragment.getActivity();
                    Toast.makeText(context, fragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            } break;
        }
    }
}
