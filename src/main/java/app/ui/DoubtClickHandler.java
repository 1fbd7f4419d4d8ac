/*
 * Handles three clicks on an expanded doubt, chosen by the action code given at construction:
 * opening the doubt's image full screen, posting a reply, or dropping an attached audio clip. All
 * state is read from and written to the owning fragment, so clearing the audio URI in the third
 * action decides which upload the posting action starts next.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.util.AppUtils;
import app.ui.binding.FragmentCustomDoubtExpandedBinding;
import kotlin.text.StringsKt;

public final class DoubtClickHandler implements View.OnClickListener {
    public final int action;
    public final CustomDoubtExpandedFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CustomDoubtExpandedFragment fragment = owner;
                // Action 0 passes the doubt's image value to the full-screen viewer under the
                // "image" extra; a null doubt field would throw here.
                Intent intent = new Intent(fragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubt = fragment.doubt;
                intent.putExtra("image", doubt.getImage());
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                CustomDoubtExpandedFragment fragment = owner;
                FragmentCustomDoubtExpandedBinding binding = fragment.binding;
                // Posting needs non-blank text: the input is trimmed first, so input that is only
                // whitespace counts as empty and only shows the toast.
                if (!AppUtils.isEmpty(StringsKt.trim(binding.doubtInput.getText().toString()).toString())) {
                    // An attached audio clip is uploaded first, otherwise an attached image, otherwise the text is posted directly.
                    Uri audioUri = fragment.audioUri;
                    if (audioUri != null) {
                        CustomDoubtsViewModel viewModel = fragment.viewModel;
                        // Both upload calls take the fragment itself as their first argument.
                        viewModel.uploadAudioByApi(fragment, "-1", audioUri);
                    } else {
                        Uri imageUri = fragment.imageUri;
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = fragment.imageHelperViewModel;
                            imageHelperViewModel.uploadByApi(fragment, ".jpg", imageUri, null);
                        } else {
                            fragment.showError("", "");
                        }
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Any action other than 0 or 1 hides the audio preview and clears the URI, so a
                // later post falls back to the image upload or, with no image, to showError.
                CustomDoubtExpandedFragment fragment = owner;
                FragmentCustomDoubtExpandedBinding binding = fragment.binding;
                binding.audioLayout.setVisibility(View.GONE);
                fragment.audioUri = null;
            }
        }
    }

    public DoubtClickHandler(CustomDoubtExpandedFragment customDoubtExpandedFragment, int n) {
        this.action = n;
        this.owner = customDoubtExpandedFragment;
    }
}
