/*
 * Holds the views of a layout with a LinearLayout root, a FrameLayout container and a title, plus
 * a nested PricingPlansBinding for its included item.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FrameContainerBinding {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    public final LinearLayout root;
    
    public final FrameLayout container;
    
    public final app.ui.binding.PricingPlansBinding item;
    
    public final TextView title;

    /**
     * Stores each argument as given, including the caller's variant number, without checking for
     * null.
     */
    public FrameContainerBinding(LinearLayout root,FrameLayout container,TextView title,app.ui.binding.PricingPlansBinding item,int variant){
       
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.title = title;
        this.item = item;
    }}
