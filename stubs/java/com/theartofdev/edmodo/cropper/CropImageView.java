package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (not served): shows the image to crop; the
 * whole image is the crop.
 */
public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shape of the crop window. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    /** When the crop guidelines show. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** Outcome of a crop: the cropped image's URI, or the error. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        /**
         * Holds only a URI and an error here; the library's result also carries the original URI,
         * bitmap, crop points and crop rectangle.
         */
        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
