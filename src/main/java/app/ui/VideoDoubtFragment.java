/*
 * Lets the user capture or pick an image, crop it and keep it as Base64, with the UI dimmed when a
 * purchase flag reads "0". onCreateView builds an ItemCardBinding from required children.
 * onViewCreated then reads the "isPurchased" argument, registers four activity-result launchers,
 * requests storage permission and attaches six click listeners. A crop result arriving in
 * onActivityResult is decoded, shown in the binding and saved as Base64 in prefs.
 * compressForUpload and bitmapToUri turn a bitmap into a Base64 upload string or a media-store
 * uri.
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
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.binding.ItemCardBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.activity.result.ActivityResultLauncher;

public final class VideoDoubtFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    public ActivityResultLauncher cameraPermission;
    /**
     * JPEG quality used by bitmapToUri; compressForUpload takes its quality as a parameter
     * instead.
     */
    public final int compressQuality = 70;
    public ItemCardBinding binding;
    public ActivityResultLauncher galleryLauncher;
    public Uri imageUri;
    public ActivityResultLauncher readStoragePermission;
    /**
     * Pixel budget for compressForUpload; larger images are shrunk to at most this many pixels.
     */
    public final double maxPixelArea = 300000.0;
    /**
     * Read from the "isPurchased" argument; stays null when the fragment has no arguments.
     */
    public String purchaseStatus;
    public String takePhotoPath;
    public ActivityResultLauncher takePicture;

    // Scales the bitmap down to at most maxPixelArea pixels and returns its JPEG Base64 form with the bitmap
    public static Pair<String, Bitmap> compressForUpload(VideoDoubtFragment fragment, Bitmap bitmap, int intBitmap) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        double w = (double) bitmap.getWidth();
        double h = (double) bitmap.getHeight();
        double area = w * h;
        // Scaling both sides by the square root keeps the aspect ratio while cutting the area to
        // the budget. For example, a 1000x600 bitmap has area 600000, scale is sqrt(0.5), about
        // 0.7071, and the result is 707x424, about 299768 pixels. The int casts truncate, so the
        // result never exceeds the budget.
        if (area > fragment.maxPixelArea) {
            double scale = Math.sqrt(fragment.maxPixelArea / area);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (w * scale), (int) (h * scale), true);
            // intBitmap is the JPEG quality, 0 to 100, handed to Bitmap.compress.
            bitmap.compress(Bitmap.CompressFormat.JPEG, intBitmap, outputStream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, intBitmap, outputStream);
        }
        byte[] imageBytes = outputStream.toByteArray();
        // The returned bitmap is the scaled copy when scaling happened, otherwise the input, and
        // matches the encoded bytes.
        return new Pair<>(Base64.encodeToString(imageBytes, Base64.DEFAULT), bitmap);
        
    }
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        try {
            // requireArguments throws when no arguments were set; catching it leaves
            // purchaseStatus null, which isNotPurchased treats as purchased.
            purchaseStatus = requireArguments().getString("isPurchased");
        } catch (Exception e) {
//            ignored
        }

        if (isNotPurchased()) {
            binding.imageView.setVisibility(View.VISIBLE);
            LinearLayout layout_ = (LinearLayout) this.binding.sideLayout;
            layout_.setAlpha(0.6f);
        } else {
            binding.imageView.setVisibility(View.GONE);
            LinearLayout layout_ = (LinearLayout) binding.sideLayout;
            layout_.setAlpha(1.0f);
        }
        
        // Registration happens during view creation, before the fragment is started, as
        // registerForActivityResult requires. Each handler class is reused with a different int
        // argument.
        readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ImageResultCallback(this, 0));
        cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ResultDispatcher(this, 0));
        takePicture = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new ImageResultCallback(this, 1));
        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 1));
        // The permission request goes through the launcher registered just above, so it must
        // follow that registration.
        AppUtils.requestStoragePermission(readStoragePermission);

        ((TextView) binding.previewImage).setOnClickListener(new DoubtClickListener2(this, 0));
        
        ((Button) binding.avatarView).setOnClickListener(new DoubtsClickListener2(this, 0));

        ((ImageButton) binding.inputView).setOnClickListener(new DoubtClickListener2(this, 1));

        ((ImageButton) binding.secondaryTextView).setOnClickListener(new DoubtsClickListener2(this, 1));

        ((Button) binding.footerFrame).setOnClickListener(new DoubtClickListener2(this, 2));

        ((Button) binding.recyclerView).setOnClickListener(new DoubtsClickListener2(this, 2));
    }
    
    @Override
    public void onActivityResult(int n, int n2, Intent intent) {
        
        try {
            super.onActivityResult(n, n2, intent);
            // Only request code 203 is handled. With result code -1, Activity.RESULT_OK, the
            // cropped image is shown and stored.
            if (n == 203) {

                CropImageView.CropResult result = CropImage.getActivityResult(intent);
                if (n2 == -1) {
                    ((RelativeLayout) binding.thirdTextView).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.frameView).setVisibility(View.GONE);
                    // openInputStream declares a checked FileNotFoundException; that failure and
                    // any other are caught below and rethrown unchecked.
                    InputStream inputStream = this.requireActivity().getContentResolver().openInputStream(result.getUri());
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    ((ImageView) this.binding.fourthTextView).setImageBitmap(bitmap);
                    // Kept as Base64 under "SAVED_IMAGE_BASE64", replacing any image saved there
                    // earlier.
                    this.prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();

                } else if (n2 == 204) {
                    Objects.requireNonNull(result);
                }
            }
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged, even though
            // onActivityResult declares no checked exceptions.
            throw rethrow(th);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle intArray) {
        
        View view = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);
        // n tracks the child being looked up, so a missing one is named in the exception; for
        // example, a layout without upload fails with n set to R.id.upload.
        int n = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout);
        
        if (linearLayout != null) {
            n = R.id.how_to;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.how_to);
            
            if (textView != null) {
                n = R.id.layout;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);

                if (linearLayout2 != null) {
                    n = R.id.lock;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                    
                    if (imageView != null) {
                        n = R.id.my_doubts;
                        Button button = (Button) ViewFinder.findChildViewById(view, R.id.my_doubts);
                        
                        if (button != null) {
                            n = R.id.options_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.options_layout);

                            if (linearLayout3 != null) {
                                n = R.id.pick_from_gallery;
                                ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.pick_from_gallery);

                                if (imageButton != null) {
                                    n = R.id.preview;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.preview);
                                    
                                    if (relativeLayout2 != null) {
                                        n = R.id.preview_image;
                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.preview_image);
                                        
                                        if (imageView2 != null) {
                                            n = R.id.retry;
                                            Button button2 = (Button) ViewFinder.findChildViewById(view, R.id.retry);
                                            
                                            if (button2 != null) {
                                                n = R.id.take_photo;
                                                ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(view, R.id.take_photo);
                                                
                                                if (imageButton2 != null) {
                                                    n = R.id.upload;
                                                    Button button3 = (Button) ViewFinder.findChildViewById(view, R.id.upload);
                                                    
                                                    if (button3 != null) {
                                                        // The thirteen views go to ItemCardBinding in lookup
                                                        // order, root first.
                                                        binding = new ItemCardBinding((RelativeLayout) view, linearLayout, textView, linearLayout2, imageView, button, linearLayout3, imageButton, relativeLayout2, imageView2, button2, imageButton2, button3);
                                                        RelativeLayout relativeLayout = binding.getRelativeRoot();
                                                        return relativeLayout;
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
            }
        }

        // Reached only when some lookup returned null.
        String string = view.getResources().getResourceName(n);

        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    // Inserts the bitmap into the media store and returns its uri
    public final Uri bitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);

        // insertImage stores the bitmap under a timestamped title, "Compressed_" plus the current
        // epoch millis, and returns the new entry's uri as a string.
        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );

        return Uri.parse(path.toString());
    }

    // True when the purchase flag is present and equals "0"
    public final boolean isNotPurchased() {
        // Null or empty flags fail the first test, so missing arguments count as purchased; for
        // example, "1" returns false and "0" returns true.
        return !AppUtils.isNullOrEmpty(purchaseStatus) && Intrinsics.areEqual(purchaseStatus, "0");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked at runtime, so the original
        // throwable propagates as is. The RuntimeException return type lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }

}
