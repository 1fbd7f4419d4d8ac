/*
 * Handles two buttons on the add-doubt screen, chosen by the action code given at construction.
 * Code 0 submits the typed doubt, and any other value discards a recorded audio attachment.
 * Submission reads the activity's binding and attachment URIs directly at click time, so the
 * activity must have set them before the click.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ActivityAddDoubtBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import kotlin.text.StringsKt;

public final class AddDoubtClickListener2 implements View.OnClickListener {
    private final int action;
    private final AddDoubtActivity activity;

    public AddDoubtClickListener2(AddDoubtActivity addDoubtActivity, int n) {
        this.action = n;
        this.activity = addDoubtActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ActivityAddDoubtBinding binding = this.activity.binding;
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // toast instead of posting.
                if (!AppUtils.isEmpty(StringsKt.trim(binding.doubtInput.getText().toString()).toString())) {
                    // Audio takes priority: when both audio and an image are attached, only the
                    // audio is uploaded here. With neither attached, the doubt is posted at once
                    // with two empty strings.
                    Uri audioUri = this.activity.audioUri;
                    if (audioUri != null) {
                        CustomDoubtsViewModel viewModel = this.activity.viewModel;
                        viewModel.uploadAudioByApi(this.activity, "-1", audioUri);
                    } else {
                        Uri imageUri = this.activity.imageUri;
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = this.activity.imageHelperViewModel;
                            imageHelperViewModel.uploadByApi(this.activity, ".jpg", imageUri, null);
                        } else {
                            this.activity.postDoubt("", "");
                        }
                    }
                } else {
                    Toast.makeText(this.activity, "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Hiding the layout and clearing audioUri together means a later submit falls
                // through to the image or plain-post path.
                ActivityAddDoubtBinding binding = this.activity.binding;
                binding.audioLayout.setVisibility(View.GONE);
                this.activity.audioUri = null;
                return;
            }
        }
    }
}
