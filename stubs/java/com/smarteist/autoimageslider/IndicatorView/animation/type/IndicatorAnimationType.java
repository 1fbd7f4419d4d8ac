package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Stand-in for the image slider's IndicatorAnimationType (not served). */
public enum IndicatorAnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
