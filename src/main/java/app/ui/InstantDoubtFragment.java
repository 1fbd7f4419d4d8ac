/*
 * Lets a learner attach a photo to an instant doubt. onCreateView wraps the layout in a
 * ControlBarBinding, failing at once if an expected view is absent. onViewCreated dims and locks
 * the content when the isPurchased argument is "0", registers the permission, camera and gallery
 * launchers, and routes the four buttons to listener classes. A cropped image returns through
 * onActivityResult, where it is decoded, previewed and kept as Base64 in shared preferences.
 * saveBitmap and compressBitmap turn a bitmap into a MediaStore entry or a size-capped Base64
 * JPEG, and checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;
import app.util.AppUtils;
import app.ui.binding.ControlBarBinding;
import androidx.viewbinding.ViewBindings;
import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Objects;

public final class InstantDoubtFragment extends BaseFragment {

    // Thresholds and variables
    public String purchaseStatus;
    /**
     * Selector passed, alongside 1, to the callback and listener classes constructed below.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Used by saveBitmap; compressBitmap takes its quality as a parameter instead.
     */
    public final int jpegQuality = 70; // Set desired JPEG quality
    /**
     * Upper bound on width times height applied in compressBitmap.
     */
    public final double maxPixelCount = 300000; // Set desired maximum pixel count
    public ControlBarBinding binding;
    public String pendingPath;

    // Activity results
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher readStoragePermission;
    public ActivityResultLauncher cameraPermissionLauncher;

    public Uri imageUri;
    /** The picture picked for the doubt, cleared once it is sent. */
    public Bitmap selectedImage;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment was created without arguments; a missing key
        // gives null, and isFree returns false for null.
        purchaseStatus = requireArguments().getString("isPurchased");

        // When locked, the lock icon is shown and the content layout is drawn at 60% opacity;
        // otherwise both are reset, so a recreated view never keeps a stale look.
        if (isFree()) {
            binding.lock.setVisibility(View.VISIBLE);
            binding.layout.setAlpha(0.6F);
        } else {
            binding.lock.setVisibility(View.GONE);
            binding.layout.setAlpha(1.0F);
        }

        // Launcher for the storage read permission
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TakePhotoCallback(this, DEFAULT_FLAG));

        // Each launcher is registered here, before the fragment reaches STARTED, as the Activity
        // Result API requires; the callback classes receive this fragment and a 0 or 1 selector.
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PhotoResultCallback(this, DEFAULT_FLAG));

        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoResultCallback(this, 1));

        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new TakePhotoCallback(this, 1));

        // Requests storage read access as soon as the view is ready, using the launcher registered
        // just above, so this call must stay after that registration.
        AppUtils.requestImagePermission(readStoragePermission);

        // Camera and retry share one listener class and gallery and upload another, told apart by
        // the selector number.
        binding.takePhoto.setOnClickListener(new DoubtClickListener(this, DEFAULT_FLAG));
        binding.pickFromGallery.setOnClickListener(new DoubtsClickListener(this, DEFAULT_FLAG));
        binding.retry.setOnClickListener(new DoubtClickListener(this, 1));
        binding.upload.setOnClickListener(new DoubtsClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The base class sees every result first, before the crop-specific handling below.
            super.onActivityResult(requestCode, resultCode, data);

            // Only request code 203 is handled here; any other result gets nothing beyond the base
            // class call.
            if (requestCode == 203) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                // handle result of CropImageActivity
                if (resultCode == -1) {
                    binding.preview.setVisibility(View.VISIBLE);
                    binding.optionsLayout.setVisibility(View.GONE);
                    // openInputStream can throw a checked FileNotFoundException, which the
                    // surrounding catch rethrows unchecked.
                    Bitmap imageBitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(result.getUri()));
                    binding.previewImage.setImageBitmap(imageBitmap);
                    // Save encoded base64 bitmap image to SharedPreferences
                    prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(imageBitmap)).apply();
                } else if (resultCode == 204) {
                    Objects.requireNonNull(result);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws; the throw keyword in front only tells the compiler this
            // path ends.
            throw sneakyThrow(th);
        }
    }

    /**
     * True only when purchaseStatus is exactly "0"; null, an empty string or any other value such
     * as "1" give false.
     */
    public final boolean isFree(){
        return !AppUtils.isNullOrEmpty(purchaseStatus) && Intrinsics.areEqual(purchaseStatus, "0");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater rather than the inflater argument,
        // with no parent and no attaching.
        View view = getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, null, false);
        // Tracks the id being checked, so the error after a break names the missing view.
        int id;
        // Every required view is looked up; the first missing one ends up in the error below
        missing:
        {
            id = R.id.bottom_layout;
            View bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) break missing;
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layout == null) break missing;
            id = R.id.lock;
            ImageView lock = (ImageView) ViewBindings.findChildViewById(view, id);
            if (lock == null) break missing;
            id = R.id.options_layout;
            LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionsLayout == null) break missing;
            id = R.id.pick_from_gallery;
            ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (pickFromGallery == null) break missing;
            id = R.id.preview;
            RelativeLayout preview = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (preview == null) break missing;
            id = R.id.preview_image;
            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (previewImage == null) break missing;
            id = R.id.retry;
            Button retry = (Button) ViewBindings.findChildViewById(view, id);
            if (retry == null) break missing;
            id = R.id.take_photo;
            ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (takePhoto == null) break missing;
            id = R.id.upload;
            Button upload = (Button) ViewBindings.findChildViewById(view, id);
            if (upload == null) break missing;
            // The layout's root must be a RelativeLayout for this cast to succeed.
            RelativeLayout root = (RelativeLayout) view;
            binding = new ControlBarBinding(root, layout, lock, optionsLayout, pickFromGallery, preview,
                    previewImage, retry, takePhoto, upload, 0);
            // bottomLayout and centerLayout are set after construction; centerLayout is the same
            // view object as optionsLayout.
            binding.bottomLayout = bottomLayout;
            binding.centerLayout = optionsLayout;
            return root;
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the bitmap in the device's MediaStore images under a title made unique per
     * millisecond, "Compressed_" followed by the current epoch millis, and returns the path
     * insertImage gives back, parsed as a Uri.
     */
    public final Uri saveBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bytes);
        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );
        return Uri.parse(path);
    }

    /**
     * Static, taking the fragment only to read maxPixelCount; returns the Base64 text of the JPEG
     * together with the bitmap that was actually encoded.
     */
    public static Pair<String, Bitmap> compressBitmap(InstantDoubtFragment this_, final Bitmap src, int quality) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // The pixel count is computed in double, so a product above Integer.MAX_VALUE, such as
            // 50000 by 50000, does not overflow.
            Bitmap scaledBitmap;
            // Scale the bitmap down to the maximum pixel count while keeping the aspect ratio
            if ((double) src.getWidth() * src.getHeight() > this_.maxPixelCount) {
                // Scaling both sides by the square root of max over actual scales the area by max
                // over actual: a 1000 by 600 image (600000 px) gives a ratio of about 0.707, hence
                // 707 by 424, or 299768 px, since the int casts round down.
                double ratio = Math.sqrt(this_.maxPixelCount / ((double) src.getWidth() * src.getHeight()));
                int newWidth = (int) (src.getWidth() * ratio);
                int newHeight = (int) (src.getHeight() * ratio);
                scaledBitmap = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
            } else {
                // Images already at or below the cap are encoded at their own size, and the same
                // object is returned.
                scaledBitmap = src;
            }

            // Compress the (possibly scaled) bitmap
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            if ((Object) byteArrayOutputStream instanceof FileOutputStream) {
                byteArrayOutputStream.close();
            }

            byte[] byteArray = byteArrayOutputStream.toByteArray();

            // Base64.DEFAULT breaks the output into lines of 76 characters.
            return new Pair<>(Base64.encodeToString(byteArray, Base64.DEFAULT), scaledBitmap);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
