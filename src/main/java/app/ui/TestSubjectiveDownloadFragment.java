/*
 * Builds the download screen for a subjective test. It inflates a layout, checks that three text
 * views exist and wires them to the PDFs of the selected test. Whenever all three views are found,
 * the main action opens index 0 through TestPdfClickListener. Each solution button is shown only
 * when its PDF value is non-empty and the config enables solution PDFs. onResume reports a count
 * of 0 to the presenter when one was given.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.DispatchClickListener;
import app.callbacks.SubjectiveView;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;
import app.ui.binding.EmptyStateBinding;

public class TestSubjectiveDownloadFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public TestSubjectiveViewModel testSubjectiveViewModel;
    /**
     * Set only by the one-argument constructor, so it is null when the fragment is built through
     * the no-argument constructor.
     */
    public SubjectiveView presenter;

    public TestSubjectiveActivity activity;
    public EmptyStateBinding viewBinding;

    public TestSubjectiveDownloadFragment() {
    }

    public TestSubjectiveDownloadFragment(SubjectiveView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.showSubjectiveCount(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are left to whatever adds the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_test_subjective_download, null, false);
        // i records the id being checked, so the exception below names the first missing view. For
        // example, with action present and viewsolution missing, it holds R.id.viewsolution.
        int i = R.id.action;
        TextView action = (TextView) ViewFinder.findChildViewById(view, R.id.action);
        if (action != null) {
            i = R.id.viewsolution;
            TextView viewsolution = (TextView) ViewFinder.findChildViewById(view, R.id.viewsolution);
            if (viewsolution != null) {
                i = R.id.viewsolution2;
                TextView viewsolution2 = (TextView) ViewFinder.findChildViewById(view, R.id.viewsolution2);
                if (viewsolution2 != null) {
                    viewBinding = new EmptyStateBinding((LinearLayout) view, action, viewsolution, viewsolution2, 15);
                    testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                    // The host must be a TestSubjectiveActivity, or this cast throws
                    // ClassCastException.
                    activity = (TestSubjectiveActivity) getActivity();
                    // The selected model must be non-null, because its PDF getters are called
                    // below.
                    TestSubjectiveModel testSubjectiveModel = testSubjectiveViewModel.getSelectedTestSubjective();
                    viewBinding.action.setOnClickListener(new TestPdfClickListener(this, testSubjectiveModel, DEFAULT_INDEX));
                    // viewSolution depends on getSolutionsPdf2 and viewSolution2 on
                    // getSolutionsPdf; both also require AppConfig.isSolutionPdfEnabled().
                    if (!AppUtils.isNullOrEmpty(testSubjectiveModel.getSolutionsPdf2()) && AppConfig.isSolutionPdfEnabled()) {
                        viewBinding.viewSolution.setVisibility(View.VISIBLE);
                        viewBinding.viewSolution.setOnClickListener(new DispatchClickListener(this, testSubjectiveModel, 22));
                    } else {
                        viewBinding.viewSolution.setVisibility(View.GONE);
                    }
                    if (!AppUtils.isNullOrEmpty(testSubjectiveModel.getSolutionsPdf()) && AppConfig.isSolutionPdfEnabled()) {
                        viewBinding.viewSolution2.setVisibility(View.VISIBLE);
                        // Uses index 1 where the main action uses DEFAULT_INDEX.
                        viewBinding.viewSolution2.setOnClickListener(new TestPdfClickListener(this, testSubjectiveModel, 1));
                    } else {
                        viewBinding.viewSolution2.setVisibility(View.GONE);
                    }
                    return viewBinding.getRoot();
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
