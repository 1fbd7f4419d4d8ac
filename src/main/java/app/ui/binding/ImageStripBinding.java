/*
 * Holds a LinearLayout root and five ImageViews from a strip layout, with a caller-supplied
 * variant number; the constructor stores them without checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageStripBinding {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    public final LinearLayout root;
    
    public final ImageView thirdImage;
    
    public final ImageView fifthImage;
    
    public final ImageView secondImage;
    
    public final ImageView fourthImage;
    
    public final ImageView firstImage;

    /**
     * Parameters run first to fifth, unlike the field declaration order, so argument position
     * decides which view each field holds.
     */
    public ImageStripBinding(LinearLayout root,ImageView firstImage,ImageView secondImage,ImageView thirdImage,ImageView fourthImage,ImageView fifthImage,int variant){
       
        this.variant = variant;
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }}
