/*
 * Holds the LinearLayout root, FrameLayout container and nested PricingPlansBinding of a frame
 * layout, tagged with a caller-supplied variant number.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameHolderBinding {
    
    // Tells which layout this binding was created for.
    public final int variant;
    
    public final LinearLayout root;
    
    public final FrameLayout container;
    
    public final app.ui.binding.PricingPlansBinding item;

    /**
     * Every case, 0 through 13 and the default, returns the same root field, so the variant number
     * has no effect on the result.
     */
    public final LinearLayout getRoot(){
       switch(this.variant){
          case 0:
             return this.root;
          case 1:
             return this.root;
          case 2:
             return this.root;
          case 3:
             return this.root;
          case 4:
             return this.root;
          case 5:
             return this.root;
          case 6:
             return this.root;
          case 7:
             return this.root;
          case 8:
             return this.root;
          case 9:
             return this.root;
          case 10:
             return this.root;
          case 11:
             return this.root;
          case 12:
             return this.root;
          case 13:
             return this.root;
          default:
             return this.root;
       }
    }

    /**
     * Stores the arguments unchanged; the variant is read only by getRoot(), where it changes
     * nothing.
     */
    public FrameHolderBinding(LinearLayout root,FrameLayout container,app.ui.binding.PricingPlansBinding item,int variant){
       
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.item = item;
    }}
