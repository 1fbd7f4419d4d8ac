package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.Locale;

import app.adapter.SectionResultAdapter;
import app.util.AppUtils;

/**
 * The overview tab of a test result: the score out of the total, the accuracy, the correct,
 * incorrect and unattempted counts with the time spent on each, the same for each section, and the test's solution PDF,
 * solution video, Telegram discussion and remove-attempt buttons (each shown only when the test has it).
 */
public class OverviewFragment extends BaseFragment {

    /** Read by the click handlers before they touch this class; the values are not used. */
    public static final int[] VALUES = new int[0];

    /** The counts and times of the attempt, worked out by the result screen. */
    public OverviewEntity result;
    /** The host activity. */
    public FragmentActivity activity;
    /** The host activity when it is the test result screen, else null. */
    public TestResultActivity testResultActivity;
    /** The host's test state: the selected test title. */
    public TestViewModel testViewModel;

    public OverviewFragment(OverviewEntity result) {
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        setArguments(args);
    }

    /** No-argument constructor for framework re-creation; result then comes from the arguments. */
    public OverviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_overview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        testResultActivity = activity instanceof TestResultActivity ? (TestResultActivity) activity : null;
        testViewModel = new ViewModelProvider(activity).get(TestViewModel.class);
        if (getArguments() != null) {
            result = (OverviewEntity) getArguments().getSerializable("result");
        }

        text(view, R.id.overview_score, "Score: " + result.score + " / " + result.total);
        int attempted = result.correct + result.incorrect;
        // Accuracy is the share of correct answers among the attempted ones.
        int accuracy = attempted == 0 ? 0 : Math.round(result.correct * 100f / attempted);
        text(view, R.id.overview_accuracy, accuracy + "% Accuracy");
        text(view, R.id.overview_correct, "Correct: " + result.correct + " (" + formatDuration(result.correctAnswerTimeConsumed) + ")");
        text(view, R.id.overview_incorrect, "Incorrect: " + result.incorrect + " (" + formatDuration(result.wrongAnswerTimeConsumed) + ")");
        text(view, R.id.overview_unattempted, "Unattempted: " + result.unattempted + " (" + formatDuration(result.unAttemptedAnswerTimeConsumed) + ")");
        text(view, R.id.overview_time, "Total time: " + formatDuration(result.totalTimeConsumed));
        RecyclerView sections = view.findViewById(R.id.overview_sections);
        sections.setLayoutManager(new LinearLayoutManager(activity));
        sections.setAdapter(new SectionResultAdapter(result.sectionOverviewEntityArrayList));

        TestTitleModel title = testViewModel.getSelectedTestTitle();
        View pdf = view.findViewById(R.id.overview_solutions_pdf);
        View video = view.findViewById(R.id.overview_solutions_video);
        View telegram = view.findViewById(R.id.overview_telegram);
        View reattempt = view.findViewById(R.id.overview_reattempt);
        show(pdf, title != null && !AppUtils.isNullOrEmpty(title.getTestSolutionsPdf()));
        show(video, title != null && !AppUtils.isNullOrEmpty(title.getTestSolutionsVideo()));
        show(telegram, title != null && !AppUtils.isNullOrEmpty(title.getTelegramLink()));
        show(reattempt, testResultActivity != null);
        if (title != null) {
            pdf.setOnClickListener(new TestSolutionClickListener(this, title, 0));
            telegram.setOnClickListener(new TestSolutionClickListener(this, title, 1));
        }
        video.setOnClickListener(new TestResultClickListener(this, 0));
        reattempt.setOnClickListener(new TestResultClickListener(this, 1));
    }

    private static void text(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Seconds as "1 hr 2 min 5 sec", "1 min 5 sec" or "5 sec". */
    static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d hr %d min %d sec", hours, minutes, rest);
        }
        return minutes > 0 ? String.format(Locale.ROOT, "%d min %d sec", minutes, rest) : rest + " sec";
    }
}
