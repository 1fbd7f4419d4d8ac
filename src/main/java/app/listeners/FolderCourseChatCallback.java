/*
 * Serves the folder course chat screen in two roles. As a chat image loader, it lets Glide load a
 * non-empty URL into the given ImageView. As an activity result callback, it takes the picked
 * attachment Uri and uploads it through the activity's ImageHelperViewModel. The upload uses
 * ".pdf" when the resolved MIME extension is "pdf" and ".png" for anything else. A null Uri, as
 * when the picker returns nothing, shows an error toast instead.
 */
package app.listeners;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.stfalcon.chatkit.commons.ImageLoader;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.activity.result.ActivityResultCallback;

public final class FolderCourseChatCallback implements ActivityResultCallback, ImageLoader {

    public final FolderCourseChatActivity activity;
    public FolderCourseChatCallback(FolderCourseChatActivity folderCourseChatActivity) {
        this.activity = folderCourseChatActivity;
    }

    @Override
    public final void loadImage(ImageView imageView, String imageUrl) {
        FolderCourseChatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A null or empty URL is skipped, so the ImageView keeps whatever it already showed.
        if (!AppUtils.isNullOrEmpty(imageUrl)) {
            com.bumptech.glide.Glide.with(activity).load(imageUrl).into(imageView);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        FolderCourseChatActivity activity = this.activity;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Stays null unless a Uri arrived and an upload was started; that null is what triggers
        // the error toast below.
        Unit unitResult = null;
        if (uri != null) {
            // Any other type, including one that cannot be resolved, is uploaded as ".png".
            if("pdf".equals(AppUtils.getMimeExtension(activity, uri))) {
                ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                if(imageHelperViewModel != null) {
                    imageHelperViewModel.uploadByApi(activity, ".pdf", uri, null);
                }
                else {
                    // The view model must be set on the activity before an attachment comes back;
                    // otherwise this throws instead of uploading.
                    Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                    throw null;
                }
            }
            else {
                ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                if(imageHelperViewModel != null) {
                    imageHelperViewModel.uploadByApi(activity, ".png", uri, null);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                    throw null;
                }
            }
            unitResult = Unit.INSTANCE;
        }
        if(unitResult == null) {
            Toast.makeText(activity, "Error while fetching attachment", Toast.LENGTH_SHORT).show();
        }
    }
}
