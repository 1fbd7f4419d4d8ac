/*
 * Connects a purchases screen with tabs, a pager, a purchase list and an empty-state container to
 * the data-binding framework. A static map assigns each child id an index. The public constructor
 * asks ViewDataBinding.mapBindings for an array of six slots, hands five of them to the
 * MainTabsBinding superclass, tags the root and requests a rebind. dirtyFlags tracks pending work:
 * the constructor sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class MyPurchaseBinding extends MainTabsBinding {
    
    /**
     * Index 0 is left for the root, so the five ids map to slots 1 through 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Starts at -1 and is set to 1 by the constructor, so a new binding reports pending work until
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings(){
       synchronized(this){
         if(this.dirtyFlags!=0L){
             return true;
         }
         return false;
      }
   }

    @Override
    public final void executeBindings(){
       synchronized(this){
       // Sets no view values; clearing the flags is its only effect.
       this.dirtyFlags=0L;
      }
    }

    static{
       MyPurchaseBinding.viewIdMap.put(com.lets.learn.ajay.sir.R.id.my_purchase_tabs,1);
       MyPurchaseBinding.viewIdMap.put(com.lets.learn.ajay.sir.R.id.my_purchase_viewPager,2);
       MyPurchaseBinding.viewIdMap.put(com.lets.learn.ajay.sir.R.id.rv_purchases,3);
       MyPurchaseBinding.viewIdMap.put(com.lets.learn.ajay.sir.R.id.no_purchase_container,4);
       MyPurchaseBinding.viewIdMap.put(com.lets.learn.ajay.sir.R.id.iv_no_purchase,5);
    }

    public MyPurchaseBinding(View view){
       // Six slots: the root plus the five ids in viewIdMap.
       this(view,ViewDataBinding.mapBindings(null, view, 6, null, MyPurchaseBinding.viewIdMap));
    }

    // Receives the views found under the root, indexed as in viewIdMap.
    private MyPurchaseBinding(View view,Object[] views){
       // Casts follow viewIdMap: slot 1 tabs, 2 pager, 3 list, 4 empty container, 5 image.
       super(view,(ImageView)views[5],(TabLayout)views[1],(ViewPager)views[2],(LinearLayout)views[4],(RecyclerView)views[3]);
       ((LinearLayout)views[0]).setTag(null);
       // Tags the root with this binding under R.id.dataBinding so the binding can be found from
       // the view.
       view.setTag(com.lets.learn.ajay.sir.R.id.dataBinding,this);
       synchronized(this){
         // Marks the binding dirty under the same lock the flag methods use, before requesting a
         // rebind.
         this.dirtyFlags=1L;
      }
       requestRebind();
    }}
