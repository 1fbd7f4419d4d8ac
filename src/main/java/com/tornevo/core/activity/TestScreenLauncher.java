/*
 * Static entry points that send a chosen test or quiz title to the right screen. openTest first
 * stores the title as the selected one in the caller's TestSeriesViewModel, then picks the web
 * view, the section picker or the test screen. The title itself is never put in that intent.
 * checkAttempts and offerResult pass the attempt check and the result lookup to
 * VideoQuizViewModel, with the caller as both owner and callback. openQuiz passes the quiz title
 * as an extra.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.callbacks.TestView;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Opens the test or quiz screen for a test title chosen on a player or list screen, the way the
 * course content screens do: unknown UI types open in the web view, the section picker when the
 * title asks for it in test mode 1, else the test screen.
 */
public final class TestScreenLauncher {

    /**
     * The private constructor means only the static methods are used.
     */
    private TestScreenLauncher() {
    }

    public static void openTest(FragmentActivity activity, TestTitleModel model) {
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
        testSeriesViewModel.setSelectedTestTitle(model);
        String uiType = model.getUiType();
        boolean webView = false;
        // A UI type counts as known when it matches any TestUiTypes value, ignoring case. For
        // example, uiType "abc" with no such value leaves webView true and goes to the web view,
        // while a null or empty uiType never does.
        if (!AppUtils.isNullOrEmpty(uiType)) {
            webView = true;
            for (TestUiTypes type : TestUiTypes.values()) {
                if (type.getValue().equalsIgnoreCase(uiType)) {
                    webView = false;
                    break;
                }
            }
        }
        Intent intent;
        if (webView) {
            intent = new Intent(activity, WebViewActivity.class);
            // The page gets the series, the test, the UI type, the user id, the session token and
            // the API base URL as query parameters.
            intent.putExtra("url", AppUtils.getBaseUrl() + "test-attempt?testSeriesId=" + model.getTestSeriesId()
                    + "&testId=" + model.getId() + "&uiType=" + uiType + "&userId=" + UserSession.getInstance().getUserId()
                    + "&token=" + UserSession.getInstance().getToken() + "&baseUrl=" + AppUtils.getApiBaseUrl());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else if ("1".equals(model.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(activity, TestSectionActivity.class);
        } else {
            intent = new Intent(activity, TestActivity.class);
        }
        activity.startActivity(intent);
    }

    /** A tap on a test title: the server says whether attempts are left (see VideoQuizViewModel). */
    public static <T extends FragmentActivity & TestView> void checkAttempts(T view, TestTitleModel model, boolean attempt) {
        // view is both the ViewModelStoreOwner of the model and the callback handed to the
        // request. The literal "1" and the attempt flag are passed on as they are.
        new ViewModelProvider(view).get(VideoQuizViewModel.class).setTestTitleClick(view, model, "1", attempt);
    }

    /**
     * No attempts left: the user's attempt is opened when the title shows results, else the
     * screen says so.
     */
    public static <T extends FragmentActivity & TestView> void offerResult(T view, TestTitleModel model) {
        // Only the exact string "1" shows the result. A null value or any other value gives the
        // toast instead.
        if ("1".equals(model.getShowResult())) {
            new ViewModelProvider(view).get(VideoQuizViewModel.class).getTestAttempt(view, model, false);
        } else {
            view.showToast("No attempts left for this test");
        }
    }

    public static void openQuiz(Activity activity, QuizTitleModel model) {
        Intent intent = new Intent(activity, VideoQuizAttemptActivity.class);
        // The quiz title travels as an intent extra, unlike openTest, which keeps the test title
        // in the view model.
        intent.putExtra("quizTitleModel", model);
        activity.startActivity(intent);
    }
}
