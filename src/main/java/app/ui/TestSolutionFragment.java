/*
 * Lists a test's attempted questions with their solutions, showing ten at first and appending more
 * when the list is scrolled to its end. A caller builds an instance through withData, which fills
 * the primary and secondary-language attempt and solution lists. onCreateView then creates the
 * binding that onViewCreated needs to wire the RecyclerView to the adapter. The
 * CHANGE_SOLUTION_LANGUAGE preference picks which pair of lists a question tap uses. The tap opens
 * FullSolutionFragment with the solution found through SolutionMatchPredicate.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestQuestionAdapter;
import app.callbacks.QuestionActionListener;
import app.ui.binding.PollLeaderboardBinding;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;
import com.karumi.dexter.R;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;

public final class TestSolutionFragment extends BaseFragment implements QuestionActionListener {
    /**
     * Set when a loading row is appended; while true, further scroll events start no other page.
     */
    public boolean isLoadingMore;
    /**
     * Primary-language attempts; its size is the total the scroll listener compares the adapter
     * against.
     */
    public List<NewTestQuestionCombinedModel> attempts = new ArrayList();
    public static final int initialPosition;
    public List<NewTestQuestionCombinedModel> secondaryAttempts = new ArrayList();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();
    public TestQuestionAdapter adapter;
    public PollLeaderboardBinding binding;

    static {
        initialPosition = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the RecyclerView is set up; every later access checks it
        // and throws if it is missing.
        this.adapter = new TestQuestionAdapter(this, this);
        PollLeaderboardBinding pollLeaderboardBinding = this.binding;
        if (pollLeaderboardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pollLeaderboardBinding.leaderboard.setLayoutManager(new LinearLayoutManager(this.context));
        PollLeaderboardBinding pollLeaderboardBinding2 = this.binding;
        if (pollLeaderboardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = pollLeaderboardBinding2.leaderboard;
        TestQuestionAdapter testQuestionAdapter = this.adapter;
        if (testQuestionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(testQuestionAdapter);
        TestQuestionAdapter testQuestionAdapter2 = this.adapter;
        if (testQuestionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Starts both adapter lists empty before the first page is set; secondaryQuestions may be
        // null, hence the check.
        testQuestionAdapter2.questions.clear();
        ArrayList<NewTestQuestionCombinedModel> arrayList = testQuestionAdapter2.secondaryQuestions;
        if (arrayList != null) {
            arrayList.clear();
        }
        // For example, 25 and 30 attempts give the first ten of each; 25 and 4 give ten attempts
        // and an empty secondary list; 8 and 15 fall to the last branch and show all of both.
        // subList returns views backed by the original lists.
        if (this.attempts.size() > 10 && this.secondaryAttempts.size() > 10) {
            TestQuestionAdapter testQuestionAdapter3 = this.adapter;
            if (testQuestionAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            testQuestionAdapter3.setQuestions(this.attempts.subList(0, 10), this.secondaryAttempts.subList(0, 10));
        } else if (this.attempts.size() > 10) {
            TestQuestionAdapter testQuestionAdapter4 = this.adapter;
            if (testQuestionAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            testQuestionAdapter4.setQuestions(this.attempts.subList(0, 10), new ArrayList());
        } else {
            TestQuestionAdapter testQuestionAdapter5 = this.adapter;
            if (testQuestionAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            List<NewTestQuestionCombinedModel> list = this.attempts;
            List<NewTestQuestionCombinedModel> list2 = this.secondaryAttempts;
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(list2, "secondaryList");
            // The last branch assigns the full lists directly, copying the secondary one through
            // toMutableList, and refreshes the adapter itself.
            testQuestionAdapter5.questions = TypeIntrinsics.asMutableList(list);
            testQuestionAdapter5.secondaryQuestions = (ArrayList) CollectionsKt.toMutableList(list2);
            testQuestionAdapter5.notifyDataSetChanged();
        }
        PollLeaderboardBinding pollLeaderboardBinding3 = this.binding;
        if (pollLeaderboardBinding3 != null) {
            // Appends a loading row and loads the next page once the list is scrolled to the bottom
            pollLeaderboardBinding3.leaderboard.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView2, int i10, int i11) {
                    Intrinsics.checkNotNullParameter(recyclerView2, "r");
                    // canScrollVertically(1) is true while content remains below, and a zero dy
                    // comes from a pass with no vertical scroll, so neither loads more.
                    if (recyclerView2.canScrollVertically(1) || i11 == 0) {
                        return;
                    }
                    TestSolutionFragment testSolutionFragment = TestSolutionFragment.this;
                    if (testSolutionFragment.isLoadingMore) {
                        return;
                    }
                    TestQuestionAdapter testQuestionAdapter6 = testSolutionFragment.adapter;
                    if (testQuestionAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Nothing more is loaded once the adapter's item count equals the number of
                    // attempts; the secondary list plays no part in this check.
                    if (testQuestionAdapter6.getItemCount() == testSolutionFragment.attempts.size()) {
                        return;
                    }
                    TestQuestionAdapter testQuestionAdapter7 = testSolutionFragment.adapter;
                    if (testQuestionAdapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A null entry is added as the loading row, the flag blocks repeat triggers,
                    // and the follow-up task runs on the main thread one second later.
                    testQuestionAdapter7.questions.add(null);
                    testQuestionAdapter7.notifyItemInserted(testQuestionAdapter7.getItemCount() - 1);
                    testSolutionFragment.isLoadingMore = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.PostedActionTask(testSolutionFragment, 26), 1000L);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Does not touch this instance; it returns a new fragment holding the four lists. The solution
     * lists are cast to ArrayList, so any other List type throws ClassCastException, and any null
     * argument throws.
     */
    public final TestSolutionFragment withData(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> list2, List<? extends TestQuestionSolutionModel> list3, List<? extends TestQuestionSolutionModel> list4) {
        Intrinsics.checkNotNullParameter(list, "attempts");
        Intrinsics.checkNotNullParameter(list2, "secondaryAttempts");
        Intrinsics.checkNotNullParameter(list3, "solutions");
        Intrinsics.checkNotNullParameter(list4, "secondarySolutions");
        TestSolutionFragment testSolutionFragment = new TestSolutionFragment();
        testSolutionFragment.attempts = list;
        testSolutionFragment.secondaryAttempts = list2;
        testSolutionFragment.solutions = (ArrayList) list3;
        testSolutionFragment.secondarySolutions = (ArrayList) list4;
        return testSolutionFragment;
    }

    @Override
    public final void onQuestionClick(TestQuestionModel testQuestionModel, List<TestQuestionModel> list, int i10) {
        // The preference chooses between secondary and primary solutions, and the same choice
        // picks the attempts passed below.
        ArrayList<TestQuestionSolutionModel> arrayList = isSecondaryLanguage() ? this.secondarySolutions : this.solutions;
        SolutionMatchPredicate predicate = new SolutionMatchPredicate(testQuestionModel);
        // The first solution whose id equals the tapped question's questionId, or null when none
        // matches.
        TestQuestionSolutionModel test_question_solution = Iterables.tryFind(arrayList, new FilterPredicate(predicate, 0)).orNull();
        // The full-solution screen gets the question models from the same-language attempts and
        // the tapped position i10.
        ViewFinder.showFragment(getContext(), R.id.content, new FullSolutionFragment(testQuestionModel, test_question_solution, extractQuestionModels(isSecondaryLanguage() ? this.secondaryAttempts : this.attempts), i10, isSecondaryLanguage() ? this.secondarySolutions : this.solutions), "FullSolutionFragment");
    }

    public final List<TestQuestionModel> extractQuestionModels(List<NewTestQuestionCombinedModel> list) {
        // Skips null entries and entries without a question model, so [a, null, c] yields two
        // models, those of a and c.
        ArrayList arrayList = new ArrayList();
        for (NewTestQuestionCombinedModel newTestQuestionCombinedModel : list) {
            if (newTestQuestionCombinedModel != null) {
                TestQuestionModel questionModel = newTestQuestionCombinedModel.getQuestionModel();
                if (questionModel!=null) {
                    arrayList.add(questionModel);
                }
            }
        }
        return arrayList;
    }


    public void notifyAdapter() {
        // Throws if called before onViewCreated has created the adapter.
        RecyclerView.Adapter testQuestionAdapter = this.adapter;
        if (testQuestionAdapter != null) {
            testQuestionAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, and the root must be a LinearLayout for the cast below.
        View inflate = inflater.inflate(com.lets.learn.ajay.sir.R.layout.fragment_new_test_result_layout, null, false);
        int i10 = com.lets.learn.ajay.sir.R.id.test_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i10);
        if (recyclerView == null) {
            // The exception names the missing view's resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
        }
        LinearLayout root = (LinearLayout) inflate;
        PollLeaderboardBinding poll_leaderboard_result = new PollLeaderboardBinding(root, recyclerView, 0);
        // onViewCreated reads this binding and throws if it was never set.
        this.binding = poll_leaderboard_result;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final boolean isSecondaryLanguage() {
        // Defaults to false, which selects the primary-language lists.
        return prefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
