/*
 * Routes the keyboard's editor action from a search box to one of five screens. The screen is
 * chosen by the kind given at construction, and the stored target is cast to that screen's type.
 * Kinds 0, 2 and the default forward a search action to the screen's own search method. Kind 1
 * hides the keyboard and asks the StockViewModel for companies matching the typed text, and kind 3
 * asks the FolderCourseViewModel for folder contents filtered by the text. Returning true tells
 * the TextView the action was consumed, so its default handling for that action is skipped.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.StockViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivityStockTrackerBinding;
import app.ui.binding.FolderCourseContentsBinding;
import app.ui.FolderCourseContentsFragment;
import app.ui.InstructorFragment;

import java.util.Objects;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 is SearchActivity, 1 is StockTrackerActivity, 2 is StoreSearchActivity, 3 is
     * FolderCourseContentsFragment, and any other value is InstructorFragment.
     */
    public final int kind;
    /**
     * Must have the type that matches kind, or the cast in onEditorAction throws a
     * ClassCastException.
     */
    public final Object target;

    // Action id 3 is the keyboard's search action
    @Override
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        // Stays false for non-search actions in kinds 0, 2, 3 and the default, so the TextView
        // keeps its default handling for them.
        boolean handled = false;
        switch (this.kind) {
            case 0:
                {
                    SearchActivity activity = (SearchActivity) this.target;
                    // Throws a NullPointerException if the target is null.
                    Objects.requireNonNull(activity);
                    if (i10 == 3) {
                        activity.search(true);
                        handled = true;
                    }
                    return handled;
                }
            case 1:
                {
                    StockTrackerActivity activity = (StockTrackerActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (i10 == 3) {
                        // The keyboard is hidden for every search action in this branch, even when
                        // the text is empty.
                        AppUtils.hideKeyboard(activity);
                        ActivityStockTrackerBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String query = binding.searchInput.getText().toString();
                        // Only the length is checked, so text made only of spaces is still sent as
                        // a query.
                        if (query.length() > 0) {
                            ActivityStockTrackerBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The progress bar is shown before the request is sent.
                            binding1.progressBar.setVisibility(View.VISIBLE);
                            StockViewModel stockViewModel = activity.stockViewModel;
                            if (stockViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stockViewModel");
                                throw null;
                            }
                            stockViewModel.getStockCompanies(query, activity);
                        } else {
                            Toast.makeText(activity, "Enter a text to search", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // This branch returns true for every action id, not only for search, so no
                    // action from this box reaches default handling.
                    return true;
                }
            case 2:
                {
                    StoreSearchActivity activity = (StoreSearchActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (i10 == 3) {
                        activity.searchStore(0);
                        handled = true;
                    }
                    return handled;
                }
            case 3:
                {
                    FolderCourseContentsFragment fragment = (FolderCourseContentsFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (i10 == 3) {
                        FolderCourseContentsBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The query is read from the view bound under the name timeLeftLayout.
                        String query = binding.timeLeftLayout.getText().toString();
                        // Text that AppUtils treats as empty gives a toast and no request.
                        if (AppUtils.isEmptyText(query)) {
                            Toast.makeText(fragment.context, "Please enter search text", Toast.LENGTH_SHORT).show();
                        } else {
                            FolderCourseViewModel model = fragment.folderCourseViewModel;
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                throw null;
                            }
                            // The search is scoped to the fragment's current vodCourseId and
                            // currentFolderId.
                            model.getFolderCoursesContentsV2(fragment, 0, fragment.vodCourseId, fragment.currentFolderId, query);
                        }
                        // Set even when the empty-text toast was shown, so the search action is
                        // always consumed here.
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    InstructorFragment fragment = (InstructorFragment) this.target;
                    Objects.requireNonNull(fragment);
                    if (i10 == 3) {
                        fragment.performSearch();
                        handled = true;
                    }
                    return handled;
                }
        }
    }

    /**
     * Note the argument order: the target comes first and the kind second.
     */
    public EditorActionListener(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }
}
