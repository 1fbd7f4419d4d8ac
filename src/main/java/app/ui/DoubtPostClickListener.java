/*
 * One click listener class serves two buttons of CustomDoubtsFragment, and the index picks which
 * one: 0 posts a typed doubt, any other value removes the attached camera file. It reads and
 * writes the fragment's fields directly (binding, cameraUri, croppedUri and both view models). If
 * a required field is still null, the Kotlin Intrinsics helper throws an uninitialized-property
 * exception instead of returning.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.FormBinding3;
import app.util.AppUtils;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DoubtPostClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs
    public final int index;
    public final CustomDoubtsFragment fragment;

    public DoubtPostClickListener(CustomDoubtsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CustomDoubtsFragment doubtsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                FormBinding3 formBinding = doubtsFragment.binding;
                if (formBinding != null) {
                    // The text is trimmed first, so a doubt made only of spaces counts as empty
                    // and triggers the toast below instead of an upload.
                    if (!AppUtils.isNullOrEmpty(StringsKt.trim(formBinding.firstEditText.getText().toString()).toString())) {
                        // A camera file takes priority: when both URIs are set, only cameraUri is
                        // sent, through uploadAudioByApi with "-1".
                        Uri uri = doubtsFragment.cameraUri;
                        if (uri != null) {
                            CustomDoubtsViewModel customDoubtsViewModel = doubtsFragment.viewModel;
                            if (customDoubtsViewModel != null) {
                                customDoubtsViewModel.uploadAudioByApi(doubtsFragment, "-1", uri);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The cropped image is used only when no camera file is set, and it is
                        // uploaded with the ".jpg" extension and a null last argument.
                        Uri uri2 = doubtsFragment.croppedUri;
                        if (uri2 != null) {
                            ImageHelperViewModel imageHelperViewModel = doubtsFragment.imageHelperViewModel;
                            if (imageHelperViewModel != null) {
                                imageHelperViewModel.uploadByApi(doubtsFragment, ".jpg", uri2, null);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }
                        // Text with no attachment of either kind ends in showError with two empty
                        // strings.
                        doubtsFragment.showError("", "");
                        return;
                    }
                    Toast.makeText(doubtsFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i3 = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                FormBinding3 formBinding2 = doubtsFragment.binding;
                if (formBinding2 != null) {
                    // Clearing cameraUri means the next post falls back to croppedUri, or to
                    // showError when there is none.
                    formBinding2.footerLayout.setVisibility(View.GONE);
                    doubtsFragment.cameraUri = null;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
