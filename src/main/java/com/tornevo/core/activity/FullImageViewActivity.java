/*
 * Builds its whole content from one ImageView created in code, fitted to the center, and loads the
 * image address taken from the intent into it with Glide.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Shows one image full screen (its "image" or "url" extra). */
public class FullImageViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        String url = getIntent().getStringExtra("image");
        // The "image" extra takes priority; "url" is read only when "image" is absent.
        if (url == null) {
            url = getIntent().getStringExtra("url");
        }
        Glide.with(this).load(url).into(image);
    }
}
