package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Android-Image-Cropper's CropImageOptions (not served): options of one crop. */
public class CropImageOptions implements Parcelable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public boolean autoZoomEnabled = true;
    public boolean multiTouchEnabled;
    public boolean fixAspectRatio;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        autoZoomEnabled = in.readInt() != 0;
        multiTouchEnabled = in.readInt() != 0;
        fixAspectRatio = in.readInt() != 0;
    }

    /** Fails on options that cannot work together (none of the kept ones can clash). */
    public void validate() {
        // Only nulls are rejected here; the library's validate also rejects out-of-range values
        // such as a non-positive aspect ratio or a negative touch radius.
        if (cropShape == null || guidelines == null) throw new IllegalArgumentException("Cannot set null shape or guidelines");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(autoZoomEnabled ? 1 : 0);
        dest.writeInt(multiTouchEnabled ? 1 : 0);
        dest.writeInt(fixAspectRatio ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
