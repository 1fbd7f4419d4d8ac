/*
 * Pairs a LinearLayout with an integer index; both are final and set once in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class IndexedLayout  {
    public final int index;
    public final LinearLayout layout;
    public IndexedLayout(LinearLayout layout, int i){
        this.index=i;
        this.layout=layout;
    }
}
