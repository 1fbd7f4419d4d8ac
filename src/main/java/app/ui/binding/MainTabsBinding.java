package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base class for data binding.
 */
public abstract class MainTabsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TabLayout errorLayout;
    public final ViewPager recyclerView;
    public final LinearLayout titleBar;
    public final RecyclerView errorMessageContainer;

    /**
     * Passes rootView up to ViewDataBinding. Field names do not match their types: errorLayout
     * holds a TabLayout, recyclerView a ViewPager and errorMessageContainer a RecyclerView.
     */
    public MainTabsBinding(
            View rootView,
            ImageView imageView,
            TabLayout errorLayout,
            ViewPager recyclerView,
            LinearLayout titleBar,
            RecyclerView errorMessageContainer) {
        super(rootView);
        this.imageView = imageView;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.errorMessageContainer = errorMessageContainer;
    }
}
