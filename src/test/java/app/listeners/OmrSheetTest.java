/*
 * Exercises TestOmrClickListener and the two OMR timers against a TestOmrMainActivity that runs on
 * a plain Application. screenWithSheet seeds a TestOmrViewModel with a paper and a two-question
 * sheet, then builds the activity, which is expected to find them. The tests call listener and
 * timer methods directly and read the activity's fields to see the effect: currentQuestion,
 * elapsedSeconds, isTimerRunning, remainingMillis and lockTimer.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The OMR test screen's next button and its question timer, through TestOmrClickListener and
 * TestOmrTimer: the sheet is kept and the screen moves to the next question, elapsed time
 * counts only while the test runs, and the test clock (OmrTestCountDownTimer) running out stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OmrSheetTest {

    /**
     * The sheet has exactly two questions, so index 1 is the last one.
     */
    private TestOmrMainActivity screenWithSheet() {
        // the instructions screen leaves the paper and its sheet behind for the OMR screen
        TestOmrViewModel omr = new TestOmrViewModel(RuntimeEnvironment.getApplication());
        omr.setSelectedTestPdfModel(new Gson().fromJson("{\"id\":\"p1\",\"option_count\":\"4\"}",
                com.tornevo.core.model.TestPdfModel.class));
        omr.setTestOMRModel(new Gson().fromJson(
                "{\"id\":\"p1\",\"test_attempt\":[{\"question_no\":\"1\"},{\"question_no\":\"2\"}]}",
                TestOmrModel.class));
        return Robolectric.buildActivity(TestOmrMainActivity.class).setup().get();
    }

    @Test
    public void nextKeepsTheSheetAndStopsAtTheLastQuestion() {
        TestOmrMainActivity activity = screenWithSheet();
        // Action 0 is the next button. The first click moves from question 0 to 1; the second
        // stays at 1, because there is no third question.
        TestOmrClickListener next = new TestOmrClickListener(activity, 0);
        next.onClick(null);
        assertEquals(1, activity.currentQuestion);
        next.onClick(null);
        assertEquals(1, activity.currentQuestion);
        // After moving, the sheet for paper "p1" is still held in the view model's list.
        assertTrue(activity.testOmrViewModel.isTestOmrPresentInList(pdf("p1")));
    }

    @Test
    public void timerCountsOnlyRunningSecondsAndMovesOnWhenItEnds() {
        TestOmrMainActivity activity = screenWithSheet();
        int[] minutes = new int[1];
        int[] seconds = new int[1];
        TestOmrTimer timer = new TestOmrTimer(activity, minutes, seconds, false);
        // A tick while isTimerRunning is false must leave the preset 124 seconds untouched.
        activity.elapsedSeconds = 124;
        timer.onTick(0);
        assertEquals(124, activity.elapsedSeconds);
        activity.isTimerRunning = true;
        // A running tick adds one second, 124 → 125, which the timer writes into the caller's
        // arrays as 2 minutes and 5 seconds.
        timer.onTick(0);
        assertEquals(2, minutes[0]);
        assertEquals(5, seconds[0]);
        // When the question timer ends, it moves to the next question, from 0 to 1.
        timer.onFinish();
        assertEquals(1, activity.currentQuestion);
    }

    @Test
    public void clockRunningOutStopsTheTestAndEndsTheLock() {
        TestOmrMainActivity activity = screenWithSheet();
        boolean[] lockEnded = new boolean[1];
        // This lock timer is never started, so lockEnded is set only if the test clock's onFinish
        // calls it directly.
        activity.lockTimer = new android.os.CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                lockEnded[0] = true;
            }
        };
        activity.isTimerRunning = true;
        activity.remainingMillis = 5000L;
        // Finishing the test clock must stop the test, drop remainingMillis from 5000 to 0 and end
        // the lock timer.
        new OmrTestCountDownTimer(activity, 60000).onFinish();
        assertEquals(false, activity.isTimerRunning);
        assertEquals(0, activity.remainingMillis);
        assertTrue(lockEnded[0]);
    }

    /**
     * The paper model carries only an id, which is all the sheet lookup above is given.
     */
    private static com.tornevo.core.model.TestPdfModel pdf(String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\"}", com.tornevo.core.model.TestPdfModel.class);
    }
}
