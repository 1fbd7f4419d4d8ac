/*
 * Grades a submitted test paper when the view is created and shows the result as pager tabs.
 * onCreateView loads the shared preferences first. onViewCreated then walks each section and
 * question of the paper, overlays each question with its matching solution through applySolution,
 * grades the selected options, and adds counts, times and scores into the shared overview object
 * while sorting questions into per-section correct, incorrect and unattempted maps.
 * filterByAttemptType flattens those maps into the lists handed to the solution tabs.
 * onQuestionClick later opens one solution in the language chosen in preferences. Without a paper,
 * the three result pages are quiz attempt pages built from attemptedQuestionsByType.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import adapter.LayoutClickListener;
import app.adapter.TabPagerAdapter;
import app.callbacks.QuestionActionListener;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Iterables;
import com.lets.learn.ajay.sir.R;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.view.ViewFinder;

/**
 * Implements QuestionActionListener through onQuestionClick, which resolves the tapped question's
 * solution from the solution lists held by this fragment.
 */
public class ResultFragment extends BaseFragment implements QuestionActionListener {

    public static final int START_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * These lists overlay question data during grading and are also passed to every solution tab.
     * When translatedSolutions is empty, no translated bucket is ever filled.
     */
    public ArrayList<TestQuestionSolutionModel> solutions, translatedSolutions;
    public SharedPreferences preferences;
    public TestViewModel testViewModel;
    /**
     * Read only in quiz mode, when there is no test paper, to supply the list for each
     * QuizAttemptFragment page under its AttemptType key.
     */
    public final LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptedQuestionsByType = new LinkedHashMap<>();
    /**
     * Per-section buckets keyed by section title. LinkedHashMap keeps the paper's section order
     * for the tabs. Two sections with the same title share one key, and the later put replaces the
     * earlier list.
     */
    public final LinkedHashMap<String, List<TestQuestionModel>>  correctQuestionsBySection = new LinkedHashMap<>(),
            incorrectQuestionsBySection = new LinkedHashMap<>(),
            unattemptedQuestionsBySection = new LinkedHashMap<>(),
            correctTranslatedBySection = new LinkedHashMap<>(),
            incorrectTranslatedBySection = new LinkedHashMap<>(),
            unattemptedTranslatedBySection = new LinkedHashMap<>();
    /**
     * The same sections with every question in one list, each tagged with its AttemptType.
     * filterByAttemptType reads these to build each solution page.
     */
    public final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestionsBySection = new LinkedHashMap<>(),
            combinedTranslatedBySection = new LinkedHashMap<>();

    /**
     * Question count per section title, taken from the primary list, not the translated one.
     */
    public final LinkedHashMap<String, Integer> sectionQuestionCounts = new LinkedHashMap<>();

    public OverviewFragment overviewFragment;
    public BaseFragment correctFragment, incorrectFragment, unattemptedFragment;
    public TestSolutionFragment solutionsFragment;
    public TestSeriesViewModel seriesViewModel;
    public TabLayout resultTabs;
    public SharedPreferences.Editor preferencesEditor;
    public ImageView changeLanguageButton;
    public ViewPager resultPager;
    public TextView resultHeading;

    /**
     * One overview instance, reset field by field at the start of grading and then handed to
     * OverviewFragment.
     */
    public final OverviewEntity overview = new OverviewEntity();
    public TestPaperModel testPaper;
    /**
     * Read once from AppConfig when the fragment is constructed. They decide whether the top
     * scorers page and the combined solutions page are created and added.
     */
    public final boolean showTopScorers = AppConfig.isTopScorersEnabled(), showSolutions = AppConfig.isSolutionsTabEnabled();
    public TopScorersFragment topScorersFragment = null;
    /**
     * Sums of primary and translated question counts across all sections. The language button
     * shows only when they are equal and above zero.
     */
    public int totalQuestions = 0, totalTranslationQuestions = 0;

    /**
     * Leaves testPaper null, which sends onViewCreated down the quiz branch.
     */
    public ResultFragment() {
    }

    /**
     * Copies both lists into new ArrayLists, so later changes to the caller's lists don't reach
     * this fragment. A null list here throws NullPointerException.
     */
    public ResultFragment(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        this.testPaper = testPaper;
        this.solutions = new ArrayList<>(solutions);
        this.translatedSolutions = new ArrayList<>(translatedSolutions);
    }

    @Override
    public final void onViewCreated(View itemView, Bundle savedInstance) {
        super.onViewCreated(itemView, savedInstance);
        changeLanguageButton = itemView.findViewById(R.id.change_language);
        seriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        resultHeading = itemView.findViewById(R.id.result_heading);
        resultPager = itemView.findViewById(R.id.result_pager);
        resultTabs = itemView.findViewById(R.id.result_tabs);
        // Links the tab strip to the pager now; the tabs are filled from the adapter once it is
        // set at the end of this method.
        resultTabs.setupWithViewPager(resultPager);
        resultHeading.setText(requireContext().getResources().getString(R.string.results_) + "");

        // Grading runs only when a test paper was given; the else branch builds quiz pages
        // instead.
        if (testPaper != null) {
            // Running totals restart from zero so that a second view creation doesn't add onto the
            // previous run's numbers.
            totalQuestions = 0;
            totalTranslationQuestions = 0;
            overview.totalTimeConsumed = 0;
            overview.correctAnswerTimeConsumed = 0;
            overview.wrongAnswerTimeConsumed = 0;
            overview.unAttemptedAnswerTimeConsumed = 0;
            overview.correct = 0;
            overview.incorrect = 0;
            overview.unattempted = 0;
            overview.score = 0;
            overview.sectionOverviewEntityArrayList.clear();
            // Keeps the integer part of the marks string by cutting at the first '.', so "100.50"
            // gives 100 and "99.9" gives 99. A string with no dot is parsed whole, and non-numeric
            // text throws NumberFormatException.
            overview.total = Integer.parseInt(testPaper.getMarks().contains(".") ? testPaper.getMarks().substring(0, testPaper.getMarks().indexOf('.')) :  testPaper.getMarks());

            // A null or empty section list leaves every total at zero and the overview with no
            // section entries.
            if (!AppUtils.isNullOrEmptyList(testPaper.getTestSectionModelArrayList())) {
                for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
                    // Running score for this section only. It is rounded after each question and
                    // copied into sectionWiseOverview.score.
                    double score = 0;
                    // Each bucket for this section gets a fresh empty list before any question is
                    // placed, so the get calls further down never return null for this title.
                    correctQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    incorrectQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    combinedQuestionsBySection.put(section.getSectionTitle(), new ArrayList<>());
                    correctTranslatedBySection.put(section.getSectionTitle(), new ArrayList<>());
                    incorrectTranslatedBySection.put(section.getSectionTitle(), new ArrayList<>());
                    unattemptedTranslatedBySection.put(section.getSectionTitle(), new ArrayList<>());
                    combinedTranslatedBySection.put(section.getSectionTitle(), new ArrayList<>());
                    sectionQuestionCounts.put(section.getSectionTitle(), section.getTestQuestionModelArrayList().size());
                    SectionOverviewEntity sectionWiseOverview = new SectionOverviewEntity();
                    sectionWiseOverview.sectionName = section.getSectionTitle();
                    sectionWiseOverview.sectionId = section.getSectionId();
                    sectionWiseOverview.cutOffScore = section.getCutoffScore();
                    totalQuestions += section.getTestQuestionModelArrayList().size();
                    totalTranslationQuestions += section.getTranslationQuestionModelArrayList().size();
                    // Walks by index so that the translated question at the same position can be
                    // paired with each primary question.
                    for (int i=START_INDEX; i < section.getTestQuestionModelArrayList().size(); i++) {
                        // applySolution changes the question object in place and returns it, or
                        // returns it unchanged when no solution matches.
                        TestQuestionModel question = applySolution(section.getTestQuestionModelArrayList().get(i), solutions);
                        TestQuestionModel translated = null;
                        // A translated counterpart exists only when the section has translations,
                        // translated solutions were supplied and the translated list reaches index
                        // i; otherwise translated stays null.
                        if (!section.getTranslationQuestionModelArrayList().isEmpty() && translatedSolutions.size() > 0 &&
                                section.getTranslationQuestionModelArrayList().size() > i) {
                            translated = applySolution(section.getTranslationQuestionModelArrayList().get(i), translatedSolutions);
                        }
                        // The answer key is a comma-separated list of 1-based option positions,
                        // for example "1,3" gives ["1","3"].
                        String[] answerList = question.getAnswer().split(",");
                        // The section maximum adds each question's positive marks truncated to
                        // int, so "2.5" contributes 2 and "4" contributes 4.
                        sectionWiseOverview.total += (int) Double.parseDouble(question.getPositiveMarks());
                        ArrayList<Integer> selectedAnswerList = new ArrayList<>();
                        boolean isAnswerSelected = false, correct = false;

                        // Check for custom-format answers in the first option
                        if (question.getTestOptionModelArrayList().size() == 1 &&
                                !AppUtils.isNullOrEmpty(question.getTestOptionModelArrayList().get(0).getOptionVal()) &&
                                !question.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals( question.getTestOptionModelArrayList().get(0).getOption())) {
                            // Reached only for single-option questions whose stored value differs
                            // from the option text. answerMatched decides whether that value is
                            // graded through the first option or through an extra wrong option.
                            boolean answerMatched = false;
                            // "[[a/b/c]]" lists accepted answers separated by '/'. The value must
                            // equal one of them exactly, spacing and case included, so option
                            // "[[4/four]]" with value "four" matches and " four" does not.
                            if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") &&
                                    question.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                String[] splits = question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                for (int k = 0; k < splits.length; k++) {
                                    if (question.getTestOptionModelArrayList().get(0).getOptionVal().equals(splits[k])) {
                                        answerMatched = true;
                                    }
                                }
                                // The option text loses its brackets whether or not the value
                                // matched. With more than one alternative it gains an "Any of the
                                // following" heading, so "[[4/four]]" becomes that heading
                                // followed by "4/four".
                                question.getTestOptionModelArrayList().get(0).setOption((splits.length > 1 ? "Any of the following :\n\n" : "") + question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            // "((lo,hi))" gives an inclusive numeric range. The value must be a
                            // plain decimal such as "-2" or "3.25", within both ends. With
                            // "((2.5,3.5))", "3" and "3.5" match while "3.6" and "3a" do not.
                            if (question.getTestOptionModelArrayList().get(0).getOption().startsWith("((") &&
                                    question.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String[] splits = question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                                if (question.getTestOptionModelArrayList().get(0).getOptionVal() != null &&
                                        Pattern.compile("-?\\d+(\\.\\d+)?").matcher(question.getTestOptionModelArrayList().get(0).getOptionVal()).matches() &&
                                        Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(splits[0]) &&
                                        Double.parseDouble(question.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(splits[1])) {
                                    answerMatched = true;
                                }
                                // On a match the option text becomes the entered value itself;
                                // otherwise it shows the range behind a heading, for example
                                // "Answer should lie between :\n\n2.5,3.5".
                                question.getTestOptionModelArrayList().get(0).setOption(answerMatched ? question.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + question.getTestOptionModelArrayList().get(0).getOption().substring(2, question.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // Any value that matched neither form lands here, including a first
                            // option written in neither bracket format. A selected option with id
                            // 2 holding the trimmed value in <p> tags is appended and the first
                            // option is deselected, so the scan below records position 2 instead
                            // of 1. A null textviewoption or fontfamily on the first option makes
                            // trim throw.
                            if (!answerMatched) {
                                // Mark as incorrect
                                TestOptionModel newOption =
                                        new TestOptionModel(2, "<p>" + question.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, question.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), question.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                                question.getTestOptionModelArrayList().get(0).setSelected(false);
                                question.getTestOptionModelArrayList().add(newOption);
                            }
                        }

                        // Check for selected options
                        for (int i1 = 0; i1 < question.getTestOptionModelArrayList().size(); i1++) {
                            if (question.getTestOptionModelArrayList().get(i1).isSelected()) {
                                // Stores 1-based list positions to compare with the answer key.
                                // Positions follow list order, not option ids.
                                selectedAnswerList.add(i1 + 1);
                                isAnswerSelected = true;
                            }
                        }

                        // Exact grading requires the same count and every key number to be
                        // selected. Against "1,3", selecting 1 and 3 is correct, while 1 alone or
                        // 1 and 2 is not. A key with spaces such as "1, 3" makes Integer.parseInt
                        // throw.
                        if (selectedAnswerList.size() == answerList.length) {
                            correct = true;
                            for (String s : answerList) {
                                if (!selectedAnswerList.contains(Integer.parseInt(s))) correct = false;
                            }
                        }

                        int partialCorrectCount = 0;
                        // When the test title's partial marking is "1", this replaces the exact
                        // result. Any selection counts as correct unless it contains a number
                        // outside the key, and partialCorrectCount counts the selected numbers
                        // inside it. Against "1,3", selecting 1 is correct with count 1; selecting
                        // 1 and 2 is wrong.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && selectedAnswerList.size() > 0) {
                            correct = true;
                            for (int j : selectedAnswerList) {
                                if (Arrays.stream(answerList).noneMatch(String.valueOf(j)::equals)) {
                                    correct = false;
                                } else {
                                    partialCorrectCount++;
                                }
                            }
                        }

                        // Assign mark to section
                        if (!correct) {
                            // Not correct with something selected is a wrong answer and loses the
                            // question's negative marks. Nothing selected is unattempted and
                            // leaves the score unchanged.
                            if (isAnswerSelected) {
                                score -= Double.parseDouble(question.getNegativeMarks());
                                overview.incorrect++;
                                sectionWiseOverview.incorrect++;
                                overview.wrongAnswerTimeConsumed = question.getTimeConsumed() + overview.wrongAnswerTimeConsumed;
                                sectionWiseOverview.wrongAnswerTimeConsumed = question.getTimeConsumed() + sectionWiseOverview.wrongAnswerTimeConsumed;
                                incorrectQuestionsBySection.get(section.getSectionTitle()).add(question);
                                combinedQuestionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(question, AttemptType.wrong));
                                // The translated buckets are filled whenever translated solutions
                                // exist, even when translated is null for this index, so their
                                // entries keep the same positions as the primary buckets.
                                if (translatedSolutions.size() > 0) {
                                    incorrectTranslatedBySection.get(section.getSectionTitle()).add(translated);
                                    combinedTranslatedBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translated, AttemptType.wrong));
                                }
                            } else {
                                overview.unattempted++;
                                sectionWiseOverview.unattempted++;
                                overview.unAttemptedAnswerTimeConsumed = question.getTimeConsumed() + overview.unAttemptedAnswerTimeConsumed;
                                sectionWiseOverview.unAttemptedAnswerTimeConsumed = question.getTimeConsumed() + sectionWiseOverview.unAttemptedAnswerTimeConsumed;
                                // Unattempted questions still add their time, so time spent
                                // viewing without answering is counted too.
                                unattemptedQuestionsBySection.get(section.getSectionTitle()).add(question);
                                combinedQuestionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(question, AttemptType.unattempted));
                                if (translatedSolutions.size() > 0) {
                                    unattemptedTranslatedBySection.get(section.getSectionTitle()).add(translated);
                                    combinedTranslatedBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translated, AttemptType.unattempted));
                                }
                            }
                        } else {
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                // Partial credit scales positive marks by the fraction of key
                                // numbers chosen. Key "1,3" with 1 selected and 4 marks gives 1/2
                                // * 4 = 2.0. The float cast keeps the fraction that int division
                                // would drop to 0.
                                score += (partialCorrectCount / (float) answerList.length) * Double.parseDouble(question.getPositiveMarks());
                            } else {
                                // Without partial marking, a correct answer earns the full
                                // positive marks.
                                score += Double.parseDouble(question.getPositiveMarks());
                            }
                            overview.correctAnswerTimeConsumed = question.getTimeConsumed() + overview.correctAnswerTimeConsumed;
                            overview.correct++;
                            sectionWiseOverview.correctAnswerTimeConsumed = question.getTimeConsumed() + sectionWiseOverview.correctAnswerTimeConsumed;
                            sectionWiseOverview.correct += 1.0F;
                            correctQuestionsBySection.get(section.getSectionTitle()).add(question);
                            combinedQuestionsBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(question, AttemptType.correct));
                            if (translatedSolutions.size() > 0) {
                                correctTranslatedBySection.get(section.getSectionTitle()).add(translated);
                                combinedTranslatedBySection.get(section.getSectionTitle()).add(new TestQuestionCombinedModel(translated, AttemptType.correct));
                            }
                        }

                        // Round the running score and update time totals
                        score = AppUtils.roundUp2(score);
                        // Time is added here for every question whatever its outcome. Since each
                        // question also goes to exactly one outcome branch, totalTimeConsumed
                        // equals the sum of the three outcome times.
                        overview.totalTimeConsumed = question.getTimeConsumed() + overview.totalTimeConsumed;
                        sectionWiseOverview.totalTimeConsumed = question.getTimeConsumed() + sectionWiseOverview.totalTimeConsumed;
                        // Overwritten after every question, so once the loop ends it holds the
                        // section's final running score.
                        sectionWiseOverview.score = String.valueOf(score);
                    }

                    // A section with no questions never sets a score in the loop, and this check
                    // then skips adding one.
                    if (!AppUtils.isNullOrEmpty(sectionWiseOverview.score)) {
                        // Section scores add into the overall score, which is rounded again after
                        // each section.
                        overview.score = Double.parseDouble(sectionWiseOverview.score) + overview.score;
                    }
                    overview.score = AppUtils.roundUp2(overview.score);
                    overview.sectionOverviewEntityArrayList.add(sectionWiseOverview);
                }
            }

            // The language switch makes sense only when every primary question has a translated
            // partner, so the counts must match and be above zero.
            if (totalQuestions == totalTranslationQuestions && totalQuestions > 0) {
                // set visibility
                changeLanguageButton.setVisibility(View.VISIBLE);
            } else{
                changeLanguageButton.setVisibility(View.GONE);
            }

            // The page fragments get their data now. Each solution page takes a filtered list from
            // the combined maps, plus both solution lists.
            overviewFragment = new OverviewFragment(overview);
            correctFragment = new TestSolutionFragment().withData(filterByAttemptType(combinedQuestionsBySection, AttemptType.correct), filterByAttemptType(combinedTranslatedBySection, AttemptType.correct), solutions, translatedSolutions);
            incorrectFragment = new TestSolutionFragment().withData(filterByAttemptType(combinedQuestionsBySection, AttemptType.wrong), filterByAttemptType(combinedTranslatedBySection, AttemptType.wrong), solutions, translatedSolutions);
            unattemptedFragment = new TestSolutionFragment().withData(filterByAttemptType(combinedQuestionsBySection, AttemptType.unattempted), filterByAttemptType(combinedTranslatedBySection, AttemptType.unattempted), solutions, translatedSolutions);
            solutionsFragment = new TestSolutionFragment().withData(filterByAttemptType(combinedQuestionsBySection, AttemptType.combined), filterByAttemptType(combinedTranslatedBySection, AttemptType.combined), solutions, translatedSolutions);

            // TopScorersFragment needs the paper id, so it is built only in test mode and stays
            // null otherwise.
            if (showTopScorers) {
                topScorersFragment = new TopScorersFragment(testPaper.getId());
            }
        } else {
            // Quiz mode: each page gets the list stored under its own AttemptType.
            correctFragment = new QuizAttemptFragment(AttemptType.correct, attemptedQuestionsByType.get(AttemptType.correct));
            incorrectFragment = new QuizAttemptFragment(AttemptType.wrong, attemptedQuestionsByType.get(AttemptType.wrong));
            unattemptedFragment = new QuizAttemptFragment(AttemptType.unattempted, attemptedQuestionsByType.get(AttemptType.unattempted));
        }

        // Number of pages kept alive: the overview tab plus the tabs added below
        int pageLimit = 1;
        // The adapter always starts with the overview page. Further pages are added only when
        // solutions aren't hidden and the paper has sections.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        adapter.addFragment(overviewFragment, requireContext().getResources().getString(R.string.overview));

        // When seriesViewModel hides solutions, the tab strip is removed, only the overview page
        // is added and the offscreen limit stays at the pager's default.
        if (!seriesViewModel.getHideSolution()) {
            if (testPaper == null || AppUtils.isNullOrEmptyList(testPaper.getTestSectionModelArrayList())) {
                resultTabs.setVisibility(View.GONE);
            } else {
                resultTabs.setVisibility(View.VISIBLE);
                // The try covers the string lookups for tab titles. A missing string is logged,
                // and pages added before it stay in the adapter.
                try {
                    TestTitleModel model = testViewModel.getSelectedTestTitle();
                    // The result pages need the selected test title's showSolutions to be exactly
                    // "1". Null or any other value keeps only the overview and, if enabled, top
                    // scorers.
                    if (model.getShowSolutions() != null) {
                        if (model.getShowSolutions().equals("1")) {
                            adapter.addFragment(correctFragment, requireContext().getResources().getString(R.string.correct_));
                            adapter.addFragment(incorrectFragment, requireContext().getResources().getString(R.string.incorrect_));
                            adapter.addFragment(unattemptedFragment, requireContext().getResources().getString(R.string.unattempted_));
                            // 4 counts the overview plus correct, incorrect and unattempted; 5
                            // adds the solutions page.
                            pageLimit = 4;

                            if (showSolutions) {
                                adapter.addFragment(solutionsFragment, requireContext().getResources().getString(R.string.solutions));
                                pageLimit = 5;
                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                // Top scorers is added even when the result pages are not. For example,
                // showSolutions "0" gives overview plus top scorers with a limit of 2.
                if (showTopScorers) {
                    adapter.addFragment(topScorersFragment, getString(R.string.top_scorers));
                    pageLimit++;
                }
                // The limit equals the number of pages added, so pages away from the current one
                // stay created instead of being destroyed and rebuilt while swiping.
                resultPager.setOffscreenPageLimit(pageLimit);
            }
        } else {
            resultTabs.setVisibility(View.GONE);
        }

        // Set last so that the tab strip linked earlier picks up every page added above.
        resultPager.setAdapter(adapter);
        // Clicks on the language button go to LayoutClickListener with this fragment and the code
        // 21.
        changeLanguageButton.setOnClickListener(new LayoutClickListener(this, 21));
    }

    /**
     * Flattens the section map into one list in section order, tagging each entry with its section
     * title, then keeps the entries for the requested type. For sections A {q1, q2} and B {q3},
     * combined returns [A:q1, A:q2, B:q3].
     */
    public final List<NewTestQuestionCombinedModel> filterByAttemptType(LinkedHashMap<String, List<TestQuestionCombinedModel>> map, AttemptType type) {
        ArrayList<NewTestQuestionCombinedModel> list = new ArrayList<>();
        for (String key : map.keySet()) {
            // A section whose list is null adds nothing instead of failing.
            if (map.get(key) != null) {
                for (TestQuestionCombinedModel combinedModel : Objects.requireNonNull(map.get(key))) {
                    list.add(new NewTestQuestionCombinedModel(key, combinedModel.getQuestionModel(), combinedModel.getType()));
                }
            }
        }

        // Each of the three single types goes through its own predicate. Any other type, combined
        // included, falls through to the full list.
        if (type == AttemptType.correct) {
            return list.stream().filter(AttemptTypePredicate.CORRECT_FILTER).collect(Collectors.toList());
        } else if (type == AttemptType.unattempted) {
            return list.stream().filter(AttemptFilterPredicate.UNATTEMPTED).collect(Collectors.toList());
        } else if (type == AttemptType.wrong) {
            return list.stream().filter(AttemptTypePredicate.WRONG_FILTER).collect(Collectors.toList());
        }
        // AttemptType.combined keeps every question
        return list;
    }

    /**
     * Returns null when the value or the image link is null, or when both are empty. So ("A", "")
     * and ("", "img") are kept, while ("", "") and ("A", null) are dropped. Options built here
     * start unselected.
     */
    public final TestOptionModel createOption(int id, String value, String imageLink, String textviewoption, String fontfamily) {
        if (((value == null || imageLink == null) || (value.equals("") && imageLink.equals("")))) {
            return null;
        }
        return new TestOptionModel(id, value, imageLink, false,textviewoption,fontfamily);
    }

    @Override
    public final void onQuestionClick(TestQuestionModel question, List<TestQuestionModel> testQuestionModelList, int currentPosition) {
        // The CHANGE_SOLUTION_LANGUAGE preference, default false, picks the translated or the
        // primary solution list, both for this lookup and for the list given to the detail
        // fragment. preferences is set in onCreateView, which runs before any click.
        TestQuestionSolutionModel solutionModel =
                Iterables.tryFind((preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)) ? translatedSolutions : solutions,
                        new QuestionSolutionFilter(question, 0)).orNull();
        FullSolutionFragment fragment = new FullSolutionFragment(question, solutionModel, testQuestionModelList, currentPosition, (preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)) ? translatedSolutions : solutions);
        // Opens the detail view in test_fragment_container through the parent fragment manager,
        // under the tag "FullSolutionFragment".
        ViewFinder.openFragment(getParentFragmentManager(), R.id.test_fragment_container, fragment, "FullSolutionFragment");
    }

    /**
     * Overlays the first solution accepted by QuestionSolutionFilter onto the question in place
     * and returns that same object.
     */
    public final TestQuestionModel applySolution(TestQuestionModel question, ArrayList<TestQuestionSolutionModel> solutions) {
        TestQuestionSolutionModel solutionModel =
                Iterables.tryFind(solutions,
                new QuestionSolutionFilter(question, 0)).orNull();

        if (solutionModel == null) {
            // No matching solution: the question stays as it is
            return question;
        } else {
            // Question text, answer key and both marks come from the solution. Grading in
            // onViewCreated therefore uses the solution's key and marks, not the paper's.
            question.setQuestion(solutionModel.getQuestion());
            question.setAnswer(solutionModel.getAnswer());
            question.setQuestionType(solutionModel.getQuestionType());
            question.setImageLink1(solutionModel.getImageLink1());
            question.setImageLink2(solutionModel.getImageLink2());
            question.setImageLink3(solutionModel.getImageLink3());
            question.setDifficultyLevel(solutionModel.getDifficultyLevel());
            question.setTopic(solutionModel.getTopic());
            question.setExam(solutionModel.getExam());
            question.setSubject(solutionModel.getSubject());
            question.setConcept(solutionModel.getConcept());
            question.setReportCount(solutionModel.getReportCount());
            question.setPositiveMarks(solutionModel.getPositiveMarks());
            question.setNegativeMarks(solutionModel.getNegativeMarks());
            question.setQuestionHeading(solutionModel.getQuestionHeading());
            question.setDirective(solutionModel.getDirective());

            // Builds candidate options 1 to 10 from the solution, skipping any that createOption
            // rejects. Ids stay tied to their slot, so a rejected option 2 leaves ids 1 and 3 in
            // the list.
            ArrayList<TestOptionModel> options = new ArrayList<>();
            TestOptionModel option = createOption(1, solutionModel.getOption1(), solutionModel.getOptionImage1(), solutionModel.getOption1Text(), solutionModel.getOption1Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(2, solutionModel.getOption2(), solutionModel.getOptionImage2(), solutionModel.getOption2Text(), solutionModel.getOption2Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(3, solutionModel.getOption3(), solutionModel.getOptionImage3(), solutionModel.getOption3Text(), solutionModel.getOption3Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(4, solutionModel.getOption4(), solutionModel.getOptionImage4(), solutionModel.getOption4Text(), solutionModel.getOption4Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(5, solutionModel.getOption5(), solutionModel.getOptionImage5(), solutionModel.getOption5Text(), solutionModel.getOption5Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(6, solutionModel.getOption6(), solutionModel.getOptionImage6(), solutionModel.getOption6Text(), solutionModel.getOption6Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(7, solutionModel.getOption7(), solutionModel.getOptionImage7(), solutionModel.getOption7Text(), solutionModel.getOption7Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(8, solutionModel.getOption8(), solutionModel.getOptionImage8(), solutionModel.getOption8Text(), solutionModel.getOption8Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(9, solutionModel.getOption9(), solutionModel.getOptionImage9(), solutionModel.getOption9Text(), solutionModel.getOption9Font());
            if (option != null) {
                options.add(option);
            }
            option = createOption(10, solutionModel.getOption10(), solutionModel.getOptionImage10(), solutionModel.getOption10Text(), solutionModel.getOption10Font());
            if (option != null) {
                options.add(option);
            }

            // The question's own options decide the result. Each keeps its position and selection
            // state and only takes the text and image of the solution option that FilterPredicate
            // pairs it with. Solution options with no counterpart are not added, and unpaired
            // question options stay as they were.
            ArrayList<TestOptionModel> returnedOptions = new ArrayList<>();
            for (TestOptionModel optionModel : question.getTestOptionModelArrayList()) {
                TestOptionModel solutionOption = Iterables.tryFind(options, new FilterPredicate(optionModel, 1)).orNull();
                if (solutionOption == null) {
                    // No matching option in the solution: keep the option as it is
                    returnedOptions.add(optionModel);
                } else {
                    optionModel.setOption(solutionOption.getOption());
                    optionModel.setOptionImage(solutionOption.getOptionImage());
                    returnedOptions.add(optionModel);
                }
            }
            // The new list holds the same option objects in the same order, so the selection
            // states read during grading are kept.
            question.setTestOptionModelArrayList(returnedOptions);

            return question;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // Loaded here, before onViewCreated runs, so that onQuestionClick can read the language
        // preference from it later.
        preferences = AppUtils.getPrefs(requireContext());
        preferencesEditor = preferences.edit();
        return view;
    }
}
