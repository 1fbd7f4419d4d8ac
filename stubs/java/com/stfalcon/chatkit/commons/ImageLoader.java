package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Stand-in for chatkit's ImageLoader (chatkit is not served): loads an image URL into a view. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
