/*
 * Handles the keyboard action on search fields across four screens, chosen by kind. Each branch
 * acts only when the action id is 3 (EditorInfo.IME_ACTION_SEARCH) and then returns true to
 * consume it. Any other action returns false, so the platform handles it as usual. The folder
 * screen asks its view model for contents, the instructor screen calls search, and the two
 * download fragments store the typed text and filter their adapters.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.ui.PdfDownloadFragment;
import app.ui.VideoDownloadFragment;
import app.ui.binding.ExoPlayerBinding;
import app.util.AppUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Kind 0 is the folder screen, 1 instructor search, 2 the PDF fragment, and any other value
     * the video fragment. owner must be castable to the type its kind expects.
     */
    public final int kind;
    public final Object owner;

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0: { // FolderCoursesContentsActivity
                FolderCoursesContentsActivity this$0 = (FolderCoursesContentsActivity) owner;
                int i2 = FolderCoursesContentsActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (i == 3) {
                    ExoPlayerBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The query comes from the binding's timeLeftLayout, cast to EditText, not
                    // from the textView handed to the callback.
                    String text = ((EditText) binding.timeLeftLayout).getText().toString();
                    // Empty text shows a toast but still returns true, so the action is consumed
                    // without a request being made.
                    if (AppUtils.isNullOrEmpty(text)) {
                        Toast.makeText(this$0, "Please enter search text", Toast.LENGTH_SHORT).show();
                    } else {
                        FolderCourseViewModel folderCourseViewModel = this$0.folderCourseViewModel;
                        if (folderCourseViewModel != null) {
                            // folderCourseViewModel is late-initialised, so this throws if the
                            // activity has not assigned it before the search runs.
                            folderCourseViewModel.getFolderCoursesContentsV2(this$0, 0, this$0.courseId, this$0.folderId, text);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    }
                    return true;
                }
                return false;
            }

            case 1: { // InstructorSearchActivity
                InstructorSearchActivity this$02 = (InstructorSearchActivity) owner;
                int i3 = InstructorSearchActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (i == 3) {
                    this$02.search();
                    return true;
                }
                return false;
            }

            case 2: { // PdfDownloadFragment
                PdfDownloadFragment fragment = (PdfDownloadFragment) owner;
                int i2 = PdfDownloadFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                if (i == 3) {
                    // The query is stored on the fragment, and the same string then filters the
                    // adapter.
                    String text2 = fragment.searchText = textView.getText().toString();
                    fragment.adapter.filter(text2);
                    return true;
                }
                return false;
            }

            default: { // VideoDownloadFragment
                VideoDownloadFragment listFragment = (VideoDownloadFragment) owner;
                Objects.requireNonNull(listFragment);
                if (i == 3) {
                    // Same steps as the PDF branch, but the text is kept in searchQuery.
                    String obj = textView.getText().toString();
                    listFragment.searchQuery = obj;
                    listFragment.adapter.filter(obj);
                    return true;
                }
                return false;
            }
        }
    }

    public SearchEditorActionListener(Object owner, int kind) {
        this.kind = kind; this.owner = owner;
    }
}
