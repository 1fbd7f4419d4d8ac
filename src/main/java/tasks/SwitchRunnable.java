/*
 * Defers one action into a Runnable: a constructor stores two objects and an integer kind, and run
 * later switches on that kind. Each case casts the two objects to the types it expects, then
 * performs one step, such as showing a fragment, forwarding a download to a listener, upserting a
 * chat message, subscribing to push topics, reporting a failure, finishing a scheduled job or
 * passing on a token. Callers must pair each kind with arguments of the matching types, or run
 * fails with a ClassCastException.
 */
package tasks;

import app.util.FailureCallbackHolder;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.adapter.DownloadAdapter;
import app.adapter.DownloadAdapterAlt;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import app.ui.AdminUserChatFragment;
import app.ui.StudyMaterialFragment3;

import app.logging.Logger2;

// Runs one of several deferred actions on two captured values, chosen by kind.
public final class SwitchRunnable implements Runnable {
    /**
     * Cast inside run to whatever type the case for kind expects.
     */
    public final Object second;
    public final Object first;
    /**
     * Selects the branch in run and cannot change after construction, so one instance performs the
     * same action every time it runs.
     */
    public final int kind;

    public SwitchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Overload for a String first value; it takes second before first, so callers must pass the
     * arguments in that order.
     */
    public SwitchRunnable(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public final void run() {
        // A kind with no matching case leaves the switch, and run returns without doing anything.
        switch (kind) {
            case 0: {
                Violation violation = (Violation) second;
                // checkNotNullParameter throws a NullPointerException that names the parameter
                // when the value is null; the later cases use it the same way.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Rethrows the violation on whichever thread runs this task, so run never returns
                // normally for this kind.
                throw violation;
            }

            // Cases 1-4 (profileinstaller, Room and WorkManager lambdas) dropped: they call members
            // those libraries keep private or package-private; only library code created them.

            case 5: {
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) first;
                Bundle bundle = (Bundle) second;
                int requestCode = StudyMaterialActivity.REQUEST_CODE;
                // Fails with a NullPointerException before any fragment is created if the activity
                // is null.
                Objects.requireNonNull(studyMaterialActivity);
                Fragment studyMaterialFragment3 = new StudyMaterialFragment3();
                // The bundle becomes the new fragment's arguments before the activity shows it.
                studyMaterialFragment3.setArguments(bundle);
                studyMaterialActivity.showFragment(studyMaterialFragment3);
                break;
            }

            // The download comes from the holder when run executes, so it reflects whatever the
            // holder is bound to at that moment.
            case 6: {
                ((DownloadAdapter) first).listener.showResult(((DownloadAdapter.ItemHolder) second).download);
                break;
            }

            case 7: {
                ((DownloadAdapterAlt) first).callback.showResult(((DownloadAdapterAlt.NoteItemHolder) second).download);
                break;
            }

            case 8: {
                AdminUserChatFragment adminUserChatFragment = (AdminUserChatFragment) first;
                AUUIChatModel aUUIChatModel = (AUUIChatModel) second;
                int initialValue = AdminUserChatFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(adminUserChatFragment, "this$0");
                Intrinsics.checkNotNullParameter(aUUIChatModel, "$model");
                MessagesListAdapter<AUUIChatModel> messagesListAdapter = adminUserChatFragment.messagesAdapter;
                // If the adapter is not set yet, throwUninitializedPropertyAccessException always
                // throws, so the throw null after it is never reached.
                if (messagesListAdapter != null) {
                    // upsert replaces a message already in the list or adds it if absent.
                    messagesListAdapter.upsert(aUUIChatModel);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }

            case 9: {
                String[] topics = (String[]) first;
                Context context = (Context) second;
                Intrinsics.checkNotNullParameter(topics, "$topicList");
                Intrinsics.checkNotNullParameter(context, "$context");
                // A PushyException from subscribing is logged and swallowed, so run returns
                // normally and the topics stay unsubscribed.
                try {
                    Pushy.subscribe(topics, context);
                } catch (PushyException e) {
                    Logger2.logException(e);
                }
                break;
            }

            case 10: {
                FailureCallbackHolder failureCallbackHolder = (FailureCallbackHolder) first;
                Exception exception = (Exception) second;
                Intrinsics.checkNotNullParameter(failureCallbackHolder, "this$0");
                Intrinsics.checkNotNullParameter(exception, "$e");
                // Delivers the captured exception to the holder's failure listener on whichever
                // thread runs this task.
                failureCallbackHolder.failureListener.onFailure(exception);
                break;
            }

            // Passing false to jobFinished tells the job scheduler not to reschedule this job.
            case 11: {
                ((JobInfoSchedulerService) first).jobFinished((JobParameters) second, false);
                break;
            }

            // Cases 12-21 (ExoPlayer dispatchers, browser-helper splash, Guava Callables, App Check,
            // database flow) dropped: they call members those libraries keep private (21: trySendBlocking,
            // not in the coroutines on the class path); only library code created them.

            case 22: {
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((AppCheckTokenResult) second).getToken());
                break;
            }

            // Cases 23-28 and the default (auth token, Firebase Performance, Remote Config flow, YouTube
            // player bridge, Fetch download manager) dropped: they call members those libraries keep
            // private or internal; only library code created them.
        }
    }
}
