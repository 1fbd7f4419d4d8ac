/*
 * Routes LiveData emissions to one of four screens, chosen by an integer mode fixed at
 * construction. Mode 0 turns a Firebase chat snapshot into the chat adapter's message list and
 * marks other users' messages as read. Modes 1 and 2 show a course sub-category response on a
 * category fragment or a teacher pager. Any other mode reacts to a quiz-completed flag by filling
 * the progress bar and saving the answers. The target object and the emitted value are cast to the
 * types the chosen branch expects.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.google.firebase.database.DataSnapshot;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.SubCategoryPagerAdapter;
import app.ui.CourseCategoryFragment2;
import app.ui.QuizFragment;
import app.ui.TeacherCourseFragment2;
import app.util.AppUtils;
import timber.log.Timber;

public final class AdminUserChatObserver implements Observer {
    /**
     * Chooses the branch of onChanged and, with it, the runtime types required of target and of
     * each emitted value. A mismatch fails with ClassCastException at the first cast.
     */
    public final int mode;
    public final Object target;

    public AdminUserChatObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                AdminUserChatActivity activity = (AdminUserChatActivity) this.target;
                DataSnapshot dataSnapshot = (DataSnapshot) obj;
                int noValue = AdminUserChatActivity.NO_VALUE;
                Objects.requireNonNull(activity);
                ArrayList<AdminUserChatModel> arrayList = new ArrayList<>();
                // Each child is deserialized on its own. Only entries whose userFlag equals "0"
                // (case ignored) reach the list; the rest are dropped before display.
                for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                    AdminUserChatModel adminUserChatModel = childSnapshot.getValue(AdminUserChatModel.class);
                    if (adminUserChatModel.getUserFlag() != null && adminUserChatModel.getUserFlag().equalsIgnoreCase("0")) {
                        // Messages posted by someone other than the logged-in user are marked read
                        // here. When one was already read, its postedAt (which must be a Long)
                        // becomes lastReadTime. After the loop it therefore holds the timestamp of
                        // the last already-read message in snapshot order.
                        if (!adminUserChatModel.getUserId().equals(activity.loginManager.getUserId())) {
                            if (adminUserChatModel.getReadStatus().equals("1")) {
                                activity.lastReadTime = ((Long) adminUserChatModel.getPostedAt()).longValue();
                            }
                            // The local copy is set to read before it is added, so the displayed
                            // model shows "1". updateReadStatus then writes the same state under
                            // this child's key.
                            adminUserChatModel.setReadStatus("1");
                            Timber.d("Key - %s", childSnapshot.getKey());
                            activity.chatViewModel.setReadStatus();
                            activity.chatViewModel.updateReadStatus(childSnapshot.getKey());
                        }
                        arrayList.add(adminUserChatModel);
                    }
                }
                // While lastReadTime is still 0 no listener starts, so the broadcast listener can
                // start on a later snapshot. Setting the counter to 1 keeps every later snapshot
                // from starting a second one.
                long lastReadTime = activity.lastReadTime;
                // start listening for broadcasts only once
                if (lastReadTime != 0 && activity.broadcastListenerCount == 0) {
                    activity.broadcastListenerCount = 1;
                    activity.broadcastViewModel.listenToBroadcastByTimeStamp(lastReadTime);
                }
                // A filtered list with no entries stores false under HELP_FIRST_MESSAGE. Because
                // the next check needs a non-empty list, the adapter is left untouched in that
                // case.
                if (arrayList.isEmpty()) {
                    activity.sharedPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                }
                if (!AppUtils.isNullOrEmptyList(arrayList)) {
                    Timber.d("getAdminUserChats : %s", arrayList.toString());
                    ArrayList<AUUIChatModel> arrayList2 = new ArrayList<>();
                    MessagesListAdapter messagesListAdapter = activity.messagesAdapter;
                    // The adapter's items are cleared and the change is notified before the new
                    // list goes in. Each snapshot therefore replaces the whole conversation
                    // instead of appending duplicates to it.
                    ArrayList messageItems = messagesListAdapter.items;
                    if (messageItems != null) {
                        messageItems.clear();
                        messagesListAdapter.notifyDataSetChanged();
                    }
                    for (AdminUserChatModel adminUserChatModel2 : arrayList) {
                        // Entries whose postedAt renders as an empty string are skipped. Every
                        // other entry is copied field by field into a display model with a
                        // ChatUser built from the same id and name.
                        if (!AppUtils.isNullOrEmpty(adminUserChatModel2.getPostedAt().toString())) {
                            arrayList2.add(new AUUIChatModel(adminUserChatModel2.getUserId(), adminUserChatModel2.getUserName(), adminUserChatModel2.getUserComment(), adminUserChatModel2.getUserFlag(), (Long) adminUserChatModel2.getPostedAt(), new ChatUser(adminUserChatModel2.getUserId(), adminUserChatModel2.getUserName(), ""), adminUserChatModel2.getUserEmail(), adminUserChatModel2.getUserPhone(), adminUserChatModel2.getReadStatus(), adminUserChatModel2.getImage(), adminUserChatModel2.getType(), adminUserChatModel2.getUrl()));
                        }
                    }
                    activity.messagesAdapter.addToEnd(arrayList2, true);
                    return;
                }
                return;
            // Shows the sub-categories only for a non-null response; a null emission is ignored.
            case 1:
                CourseCategoryFragment2 courseCategoryFragment = (CourseCategoryFragment2) this.target;
                CourseSubCategoryResponse subCategoryResponse = (CourseSubCategoryResponse) obj;
                int categoryDefaultPosition = CourseCategoryFragment2.DEFAULT_POSITION;
                Objects.requireNonNull(courseCategoryFragment);
                if (subCategoryResponse != null) {
                    courseCategoryFragment.showSubCategories(subCategoryResponse);
                }
                return;
            case 2:
                TeacherCourseFragment2 teacherCourseFragment2 = (TeacherCourseFragment2) this.target;
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) obj;
                int defaultPosition = TeacherCourseFragment2.DEFAULT_POSITION;
                Objects.requireNonNull(teacherCourseFragment2);
                // Each non-null response builds a fresh SubCategoryPagerAdapter from the response
                // types and the fragment's categoryId and replaces the pager's adapter, so old
                // pages are discarded.
                if (courseSubCategoryResponse != null) {
                    SubCategoryPagerAdapter subCategoryPagerAdapter = new SubCategoryPagerAdapter(teacherCourseFragment2.getChildFragmentManager(), courseSubCategoryResponse.getTypes(), teacherCourseFragment2.categoryId, Boolean.TRUE);
                    teacherCourseFragment2.subcategoryPager.setAdapter(subCategoryPagerAdapter);
                    return;
                }
                return;
            // The emitted value must be a non-null Boolean, because it is unboxed. On true, the
            // progress bar is set to the question count (full), submit is enabled, and the
            // response JSON is sent with the fragment as callback. On false, nothing happens.
            default:
                QuizFragment quizFragment = (QuizFragment) this.target;
                Boolean completed = (Boolean) obj;
                int quizNoValue = QuizFragment.NO_VALUE;
                Objects.requireNonNull(quizFragment);
                if (completed.booleanValue()) {
                    quizFragment.binding.quizProgress.setProgress(quizFragment.questions.size());
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.binding.submit.setEnabled(true);
                    quizFragment.quizMainViewModel.saveResponseByApi(quizFragment.requireContext(), quizFragment.quizId, quizFragment.quizLiveViewModel.getResponseJson(), quizFragment);
                    return;
                }
                return;
        }
    }
}
