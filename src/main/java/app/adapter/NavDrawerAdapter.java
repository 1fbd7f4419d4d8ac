package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.ui.binding.TickValueBinding;
import app.util.AppUtils;

import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lets.learn.ajay.sir.R;

import java.util.Locale;

/**
 * Drawer list backed by an AsyncListDiffer, so updates go through the differ and its current list
 * is the only source of items and count.
 */
public final class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> {
    public final NavDrawerListener listener;
    public final jb.i_2 differLazy;
    public final AsyncListDiffer<NavDrawerModel> differ;

    public interface NavDrawerListener {
    }

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        /**
         * Fails at creation with the resource name of the first missing view, checked in order
         * icon then title.
         */
        public NavDrawerViewHolder(View view) {
            super(view);
            int viewId = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) s5.f.q(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                viewId = com.razorpay.R.id.title;
                TextView textView = (TextView) s5.f.q(view, com.razorpay.R.id.title);
                if (textView != null) {
                    this.binding = new TickValueBinding((LinearLayout) view, imageView, textView, 1);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    public NavDrawerAdapter(NavDrawerListener navDrawerListener) {
        g3.y_2.s(navDrawerListener, "listener");
        this.listener = navDrawerListener;
        this.differLazy = (jb.i_2) t5.c_2.u(NavDrawerDifferFactory.INSTANCE);
        // The diff callback comes from a lazily built single NavDrawerDiffCallback held in
        // differLazy.
        this.differ = new AsyncListDiffer<>(this, (NavDrawerDiffCallback) this.differLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(NavDrawerViewHolder navDrawerViewHolder, int position) {
        NavDrawerModel navDrawerModel = this.differ.getCurrentList().get(position);
        TickValueBinding binding = navDrawerViewHolder.binding;
        Context context = binding.getRoot().getContext();
        g3.y_2.r(context, "getContext(...)");
        binding.value.setText(navDrawerModel.getTitle());
        TextView textView = binding.value;
        g3.y_2.r(textView, "title");
        // Only RATE, SHARE and LOGOUT items get a text colour here; other types keep whatever
        // colour the recycled view last had.
        if (g3.y_2.f(navDrawerModel.getType(), NavDrawerType.RATE.getType())) {
            textView.setTextColor(g0.a_2.getColor(context, R.color.rate_color));
        } else if (g3.y_2.f(navDrawerModel.getType(), NavDrawerType.SHARE.getType())) {
            textView.setTextColor(g0.a_2.getColor(context, R.color.share_color));
        } else if (g3.y_2.f(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
            textView.setTextColor(g0.a_2.getColor(context, R.color.third_button_color));
        }
        ImageView imageView = binding.tick;
        g3.y_2.r(imageView, "icon");
        // Items that are none of RATE, SHARE or LOGOUT get a grey icon tint; the three special
        // types each get their own tint below.
        if (!g3.y_2.f(navDrawerModel.getType(), NavDrawerType.RATE.getType()) && !g3.y_2.f(navDrawerModel.getType(), NavDrawerType.SHARE.getType()) && !g3.y_2.f(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(g0.a_2.getColor(context, R.color.grey_20)));
        }
        if (g3.y_2.f(navDrawerModel.getType(), NavDrawerType.RATE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(g0.a_2.getColor(context, R.color.rate_color)));
        }
        if (g3.y_2.f(navDrawerModel.getType(), NavDrawerType.SHARE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(g0.a_2.getColor(context, R.color.share_color)));
        }
        if (g3.y_2.f(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(g0.a_2.getColor(context, R.color.secondary_button_color_code)));
        }
        RequestManager requestManager = Glide.with(binding.getRoot().getContext());
        String type = navDrawerModel.getType();
        g3.y_2.s(type, "type");
        // Builds the drawable name from the type, e.g. type "My Courses" gives
        // "ic_nav_drawer_my_courses"; Locale.ROOT keeps lowercasing the same on every device
        // locale.
        String lowerCase = type.toLowerCase(Locale.ROOT);
        g3.y_2.r(lowerCase, "toLowerCase(...)");
        String replace = ec.o_2.O(lowerCase, " ", "_");
        wd.a_2.b(android.support.v4.media.a_2.q("ic_nav_drawer_", replace));
        // Falls back to the home icon when no drawable matches the item type
        Drawable drawable;
        // A missing or failing lookup falls back to ic_nav_drawer_home, which must exist or the
        // null check throws.
        try {
            drawable = g0.a_2.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_" + replace));
            if (drawable == null) {
                drawable = g0.a_2.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
                g3.y_2.p(drawable);
            }
        } catch (Exception e) {
            drawable = g0.a_2.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
            g3.y_2.p(drawable);
        }
        requestManager.load(drawable).into(binding.tick);
        // The click handler gets the model bound at this position, so a recycled row always
        // reports its current item.
        binding.getRoot().setOnClickListener(new ClickHandler(this, binding, navDrawerModel, 19));
    }

    @Override
    public final NavDrawerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        g3.y_2.s(viewGroup, "parent");
        View inflate = android.support.v4.media.a_2.i(viewGroup, R.layout.nav_drawer_item_layout, viewGroup, false, "inflate(...)");
        return new NavDrawerViewHolder(inflate);
    }

    public static final class NavDrawerDifferFactory extends wb.j_2 implements vb.a_2 {
        public static final NavDrawerDifferFactory INSTANCE = new NavDrawerDifferFactory();

        public NavDrawerDifferFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new NavDrawerDiffCallback();
        }
    }
}
