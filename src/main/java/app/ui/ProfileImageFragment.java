/*
 * Lets the user take a photo or pick one from the gallery, crop it, preview it, keep it as Base64
 * in preferences and upload it. onCreateView builds the binding by finding each required view and
 * fails naming the first missing one. onViewCreated reads the "isPurchased" argument to dim locked
 * content, registers the result launchers and wires the buttons. The camera path runs
 * cameraLauncher for the permission, then takePicture into a temporary file, then startCrop; the
 * gallery path goes from galleryLauncher to startCrop. cropLauncher, like onActivityResult for
 * request 203, decodes the crop, shows the preview and stores it under SAVED_IMAGE_BASE64, which
 * the upload button reads and posts through CourseLiveDoubtsViewModel.
 */
package app.ui;

import android.content.ContentResolver;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;

import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import app.ui.binding.ProfileImageBinding;
import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Objects;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;

public final class ProfileImageFragment extends BaseFragment {
    /**
     * Read from the "isPurchased" argument; only the value "0" locks the screen, and a missing
     * argument leaves it null and unlocked.
     */
    public String purchaseStatus;
    public ProfileImageBinding binding;
    /**
     * Asks for the camera permission and, once it is granted, starts the photo capture.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    /**
     * JPEG quality on the 0 to 100 scale, used by saveBitmapToUri.
     */
    public final int compressQuality = 70;
    /**
     * Content URI for the temporary photo file, given to the camera app.
     */
    public Uri photoUri;
    public ActivityResultLauncher cropLauncher;
    /**
     * Absolute path of the temporary photo file; takePicture's callback crops from this path.
     */
    public String imagePath;
    /**
     * Requests the image read permission; a denial only shows a toast.
     */
    public ActivityResultLauncher readStoragePermissionLauncher;
    /** Photo capture started by cameraLauncher or CameraClickListener into the file at imagePath. */
    public ActivityResultLauncher takePicture;
    public static final int INITIAL_STATE = 0;
    /**
     * Pixel budget for scaleAndEncode: larger bitmaps are scaled down to about this many pixels.
     */
    public final double maxPixelCount = 300000;

    public ProfileImageFragment() {
        super();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set; the catch swallows that and leaves
        // purchaseStatus null.
        try {
            purchaseStatus = requireArguments().getString("isPurchased");
        } catch (Exception ignored) {
        }

        if (isNotPurchased()) {
            // A locked screen shows the lock icon and draws the content at 60 percent opacity.
            binding.lockImage.setVisibility(View.VISIBLE);
            binding.contentLayout.setAlpha(0.6f);
        } else {
            binding.lockImage.setVisibility(View.GONE);
            binding.contentLayout.setAlpha(1.0f);
        }
        readStoragePermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), result -> {
            if (!result) {
                Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        });
        // Once the camera is allowed the photo is taken into a new file at imagePath, shared with
        // the camera app as photoUri; takePicture then crops it.
        cameraLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), result -> {
            // A denied camera permission does nothing here.
            if (result) {
                try {
                    java.io.File file = AppUtils.createTempJpegFile(requireContext());
                    imagePath = file.getAbsolutePath();
                    // getUriForFile needs the package name plus ".provider" to match a
                    // FileProvider authority declared for the app, or it throws.
                    photoUri = androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                    // takePicture is assigned later in onViewCreated, but this callback runs only
                    // after the permission answer, by which time it is set.
                    takePicture.launch(photoUri);
                } catch (IOException e) {
                    Toast.makeText(requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
            }
        });

        takePicture = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), saved -> {
            // When the capture is cancelled or fails, saved is false and nothing is cropped.
            if (saved) {
                // The crop reads the file by its path rather than through photoUri.
                startCrop(Uri.fromFile(new java.io.File(imagePath)));
            }
        });

        galleryLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {

            // GetContent gives null when the user backs out of the picker.
            if (uri != null) {
                startCrop(uri);
            }
        });

        cropLauncher = (ActivityResultLauncher) registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                    // -1 is Activity.RESULT_OK; a cancelled crop leaves the preview and the stored
                    // image unchanged.
                    if (result.getResultCode() == -1) {
                        CropImageView.CropResult croppedResult = CropImage.getActivityResult(result.getData());
                        if (croppedResult != null) {
                            Uri croppedUri = croppedResult.getUri();
                            binding.previewLayout.setVisibility(View.VISIBLE);
                            binding.optionsLayout.setVisibility(View.GONE);
                            ContentResolver contentResolver = requireActivity().getContentResolver();
                            InputStream inputStream = null;
                            try {
                                inputStream = contentResolver.openInputStream(croppedUri);
                            } catch (FileNotFoundException e) {
                                // A crop file that cannot be opened is rethrown unchecked and not
                                // handled here.
                                throw new RuntimeException(e);
                            }
                            // The crop is decoded at full size, and the same bitmap is shown and
                            // encoded.
                            Bitmap selectedImageBitmap = BitmapFactory.decodeStream(inputStream);
                            binding.previewImage.setImageBitmap(selectedImageBitmap);
                            String imageBase64 = AppUtils.bitmapToBase64(selectedImageBitmap);
                            // Each new crop overwrites the stored string; apply() writes it in the
                            // background, and the upload button reads this same key.
                            prefs.edit().putString("SAVED_IMAGE_BASE64", imageBase64).apply();
                        }
                    }
                }
        );

        // The read permission is requested as soon as the view is created, before any button is
        // used.
        AppUtils.requestImagePermission(readStoragePermissionLauncher);
        binding.takePhotoButton.setOnClickListener(v -> {
            requestCameraPermission();
        });

        binding.pickFromGalleryButton.setOnClickListener(v -> {
            launchGallery();
        });

        binding.retryButton.setOnClickListener(v -> {
            // Retry returns to the options without clearing the stored image, so upload would
            // still send the last crop.
            binding.previewLayout.setVisibility(View.GONE);
            binding.optionsLayout.setVisibility(View.VISIBLE);
        });

        binding.uploadButton.setOnClickListener(v -> {
            String base64 = prefs.getString("SAVED_IMAGE_BASE64", null);
            // With no stored image the tap does nothing.
            if (!AppUtils.isNullOrEmpty(base64)) {
                if (!AppUtils.isNetworkAvailable(requireActivity())) {
                    Toast.makeText(requireActivity(), "Reconnect to the internet", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before posting, so a second tap cannot send the image
                // again.
                binding.uploadButton.setEnabled(false);
                // The stored Base64 string is posted with this fragment as the callback.
                new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel.class).postLiveDoubt(this, base64);
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request 203 the same way cropLauncher does when the result is RESULT_OK (-1);
        // for result 204 it only requires a non-null crop result, and other results are ignored.
        if (requestCode == 203) {
            CropImageView.CropResult cropResult = CropImage.getActivityResult(data);
            if (resultCode != -1) {
                if (resultCode == 204) {
                    Objects.requireNonNull(cropResult);
                }
            } else {
                binding.previewLayout.setVisibility(View.VISIBLE);
                binding.optionsLayout.setVisibility(View.GONE);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(cropResult.getUri()));
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                binding.previewImage.setImageBitmap(bitmap);
                prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root is not attached; the layout root must be a
        // RelativeLayout for the cast below.
        View v = getLayoutInflater().inflate(R.layout.fragment_live_doubts, null, false);

        // Each lookup sets id before searching, so when one fails id names that view and the
        // exception message reports it.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
        if (bottomLayout != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(v, id);
            if (layout != null) {
                id = R.id.lock;
                ImageView lockImage = (ImageView) ViewBindings.findChildViewById(v, id);
                if (lockImage != null) {
                    id = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                    if (optionsLayout != null) {
                        id = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(v, id);
                        if (pickFromGallery != null) {
                            id = R.id.preview;
                            RelativeLayout previewLayout = (RelativeLayout) ViewBindings.findChildViewById(v, id);
                            if (previewLayout != null) {
                                id = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewBindings.findChildViewById(v, id);
                                if (previewImage != null) {
                                    id = R.id.retry;
                                    Button retryButton = (Button) ViewBindings.findChildViewById(v, id);
                                    if (retryButton != null) {
                                        id = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(v, id);
                                        if (takePhoto != null) {
                                            id = R.id.upload;
                                            Button uploadButton = (Button) ViewBindings.findChildViewById(v, id);
                                            if (uploadButton != null) {
                                                RelativeLayout root = (RelativeLayout) v;
                                                // The binding takes the root and the nine views the
                                                // screen uses.
                                                this.binding = new ProfileImageBinding(root, layout, lockImage, optionsLayout, pickFromGallery, previewLayout, previewImage, retryButton, takePhoto, uploadButton);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id, in the form
        // package:id/name.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Take photo: asks for the camera permission; once it is granted cameraLauncher takes the photo to crop. */
    private void requestCameraPermission() {
        cameraLauncher.launch("android.permission.CAMERA");
    }

    /** Pick from gallery: opens the image picker; galleryLauncher crops the picked image. */
    private void launchGallery() {
        galleryLauncher.launch("image/*");
    }

    /**
     * Opens the cropper with a rectangular frame, guidelines on, multi-touch off and a fixed
     * aspect ratio; launching through cropLauncher sends the result to its callback.
     */
    private final void startCrop(Uri photoUri) {
        Intent cropIntent = CropImage.activity(photoUri)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(false)
                .setFixAspectRatio(true)
                .getIntent(requireActivity());
        cropLauncher.launch(cropIntent);
    }

    /**
     * Inserts the bitmap into the MediaStore images under the title "Compressed_" plus the current
     * time in milliseconds, and returns the URI parsed from the string the insert gives back.
     */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);

        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );

        return Uri.parse(path.toString());
    }

    /**
     * Caps the pixel count at maxPixelCount while keeping the aspect ratio, then JPEG-encodes at
     * the given quality and returns the Base64 text with the bitmap used. For 1000 by 600 (600000
     * pixels) the factor is sqrt(300000 / 600000), about 0.7071, giving 707 by 424 after
     * truncation, or 299768 pixels; a bitmap at or under the limit is encoded at its own size.
     */
    public static Pair<String, Bitmap> scaleAndEncode(ProfileImageFragment fragment, Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        double originalWidth = bitmap.getWidth();
        double originalHeight = bitmap.getHeight();
        double originalPixelCount = originalWidth * originalHeight;
        double pixelLimit = fragment.maxPixelCount;
        if (originalPixelCount > pixelLimit) {
            double scaleFactor = Math.sqrt(pixelLimit / originalPixelCount);
            double newWidth = originalWidth * scaleFactor;
            double newHeight = originalHeight * scaleFactor;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }

        OutputStream output = stream;
        // only a file-backed stream needs closing
        if (output instanceof FileOutputStream) {
            try {
                stream.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        byte[] byteData = stream.toByteArray();
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
        String base64 = Base64.encodeToString(byteData, 0);
        return new Pair<>(base64, bitmap);
    }

    /**
     * True only for exactly "0"; null, empty or any other value counts as purchased.
     */
    public final boolean isNotPurchased() {
        return !AppUtils.isNullOrEmpty(purchaseStatus) && Objects.equals(purchaseStatus, "0");
    }
}
