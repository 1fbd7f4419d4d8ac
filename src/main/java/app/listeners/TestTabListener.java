/*
 * Responds to section tab events on the test screen. Every event cancels the running
 * questionTimer. Selecting a tab also stores the time spent on the current question, switches the
 * view model's test section to the tab's position and loads the question at
 * currentQuestionPosition. When the test has part tabs, the part tab matching the new section's
 * part title is then selected, and the section tab position is remembered under that title.
 */
package app.listeners;

import android.os.CountDownTimer;

import app.logging.Logger2;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab still cancels the timer, but no time is saved and no section changes.
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestActivity testActivity = this.activity;
        TestQuestionModel currentQuestion = testActivity.currentQuestion;
        if (currentQuestion != null) {
            // The time is saved before the section changes, so it is charged to the question being
            // left.
            testActivity.testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), this.activity.timeConsumed);
        }
        // Logs the tab position and whether the view model reports that tab as disabled. A
        // disabled tab is still switched to below.
        Logger2.log(android.support.v4.media.ViewHelpers.builder("Unrestricted ").append(tab.getPosition()).append(" ").append(this.activity.testViewModel.isCurrentTabDisabled(tab.getPosition())).toString());
        this.activity.testViewModel.setCurrentTestSectionId(tab.getPosition());
        TestActivity testActivity2 = this.activity;
        // currentQuestionPosition is passed unchanged, so the new section loads at the same
        // question position.
        testActivity2.testViewModel.getCurrentQuestion(testActivity2.currentQuestionPosition);
        if (!this.activity.hasPartTabs) {
            return;
        }
        // The loop stops at the first match above index 0, but a match at index 0 does not stop
        // it. For example, with titles [A, B, A] and part A, partIndex becomes 0 and then 2.
        // partIndex stays -1 when no title matches.
        int partIndex = -1;
        for (int i = 0; i < this.activity.partTitles.size(); i++) {
            if (this.activity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.activity.partTitles.get(i))) {
                partIndex = i;
            }
            if (partIndex > 0) {
                break;
            }
        }
        TestActivity testActivity3 = this.activity;
        // Records the chosen section tab under its part title, overwriting any earlier position
        // stored for that part.
        testActivity3.partTabPositions.put(testActivity3.testViewModel.getSelectedTestSection().getPartTitle(), tab.getPosition());
        this.activity.partTabLayout.getTabAt(partIndex).select();
    }
}
