/*
 * Two click actions on the test overview screen, picked by the action code: action 0 plays the
 * selected test's solution video, and any other code discards the current attempt and reloads the
 * attempt list through the hosting result activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

public final class TestResultClickListener implements View.OnClickListener {
    public final int action;
    public final OverviewFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                OverviewFragment fragment = owner;
                Intent intent = new Intent(fragment.activity, CustomExoPlayerActivity.class);
                // The player gets the solution video and the title of the test currently selected
                // in the test view model.
                intent.putExtra("model",
                        new CustomExoPlayerBundle(fragment.testViewModel.getSelectedTestTitle().getTestSolutionsVideo(),
                        fragment.testViewModel.getSelectedTestTitle().getTitle()));
                fragment.startActivity(intent);
                break;
            }
            default: {
                // Discard the current attempt and reload the attempts list.
                TestResultActivity activity = owner.testResultActivity;
                // The wait dialog is shown before either request starts, and removal is keyed by
                // the id of the test selected in the activity's test view model.
                activity.showPleaseWaitDialog();
                TestResultViewModel testResultViewModel = activity.testResultViewModel;
                TestViewModel testViewModel = activity.testViewModel;
                testResultViewModel.removeTestAttempt(testViewModel.getSelectedTestTitle().getId());
                TestResultViewModel reloadViewModel = activity.testResultViewModel;
                TestResultActivity testResultActivity = activity.testResultActivity;
                reloadViewModel.fetchTestAttemptWithUrl(testResultActivity, true);
            }
        }
    }

    public TestResultClickListener(OverviewFragment overviewFragment, int n) {
        this.action = n;
        this.owner = overviewFragment;
    }
}
