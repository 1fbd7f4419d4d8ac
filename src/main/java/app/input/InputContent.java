/*
 * Holds content a keyboard commits (a content URI, a clip description and a link URI) behind one
 * interface with two implementations. On API 25 and above, InputContentApi25 passes each call to a
 * platform InputContentInfo. Below that, InputContentBase keeps the three values in fields and has
 * no permission or platform object. CourseRefreshListener reads impl to build the clip it hands to
 * the view. On API 25 and above it also calls requestPermission and unwrap.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {
    public final ContentInfoImpl impl;

    /**
     * Shared view of committed content. unwrap returns the platform object when there is one, and
     * null otherwise.
     */
    public interface ContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }

    public static final class InputContentApi25 implements ContentInfoImpl {
        public final InputContentInfo info;

        /**
         * Takes an Object and casts it, so passing anything but an InputContentInfo throws
         * ClassCastException.
         */
        public InputContentApi25(Object object) {
            this.info = (InputContentInfo) object;
        }

        public InputContentApi25(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Asks the platform for temporary read access to the content URI.
            this.info.requestPermission();
        }

        @Override
        public final Object unwrap() {
            return this.info;
        }
    }

    public static final class InputContentBase implements ContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentBase(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * With no platform object behind it, there is nothing to request, so this does nothing.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Object unwrap() {
            return null;
        }
    }

    public InputContent(ContentInfoImpl contentInfoImpl) {
        this.impl = contentInfoImpl;
    }

    /**
     * Chooses the implementation by the running SDK level, so callers need no version check.
     */
    public InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentApi25(uri, clipDescription, uri2);
        } else {
            this.impl = new InputContentBase(uri, clipDescription, uri2);
        }
    }
}
