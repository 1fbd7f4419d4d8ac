/*
 * Drives the navigation drawer list. Items come from an AsyncListDiffer, so the item count and
 * binding both read its current list, and updates are diffed by NavDrawerDiffCallback rather than
 * reported by hand. Each row shows a title and an icon. The item type sets the icon's tint and,
 * for three types, the text color. The icon drawable is found by turning the type string into a
 * resource name. Row taps are passed to ClickHandler with the adapter, the binding and the model.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> {
    public final NavDrawerListener listener;
    /**
     * Holds the diff callback lazily, but the constructor reads it straight away, so it is created
     * together with the adapter.
     */
    public final Lazy differLazy;
    public final AsyncListDiffer<NavDrawerModel> differ;

    public interface NavDrawerListener {
    }

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final TickValueBinding binding;

        /**
         * Finds the icon first and then the title. viewId tracks the current lookup, so the
         * exception names the first missing view. The root is cast to LinearLayout.
         */
        public NavDrawerViewHolder(View view) {
            super(view);
            int viewId = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                viewId = com.razorpay.R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (textView != null) {
                    this.binding = new TickValueBinding((LinearLayout) view, imageView, textView, 1);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    public NavDrawerAdapter(NavDrawerListener navDrawerListener) {
        Intrinsics.checkNotNullParameter(navDrawerListener, "listener");
        this.listener = navDrawerListener;
        this.differLazy = LazyKt.lazy(NavDrawerDifferFactory.INSTANCE);
        // The differ sends its update notices to this adapter, so getItemCount must read
        // differ.getCurrentList() and not a separate list.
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
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        binding.value.setText(navDrawerModel.getTitle());
        TextView textView = binding.value;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // Text color is set only for RATE, SHARE and LOGOUT, each with its own color resource.
        if (Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.RATE.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.rate_color));
        } else if (Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.SHARE.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.share_color));
        } else if (Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.third_button_color));
        }
        ImageView imageView = binding.tick;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // The icon tint comes from one of four cases: grey for any type other than RATE, SHARE and
        // LOGOUT, and the colors set just below for those three. Exactly one of the four
        // conditions holds for any type.
        if (!Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.RATE.getType()) && !Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.SHARE.getType()) && !Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_20)));
        }
        if (Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.RATE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rate_color)));
        }
        if (Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.SHARE.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_color)));
        }
        if (Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondary_button_color_code)));
        }
        RequestManager requestManager = Glide.with(binding.getRoot().getContext());
        String type = navDrawerModel.getType();
        Intrinsics.checkNotNullParameter(type, "type");
        // Builds the drawable name from the type. It is lower-cased with Locale.ROOT so the result
        // does not depend on the device language, and spaces become underscores. For example, type
        // "My Courses" gives "ic_nav_drawer_my_courses".
        String lowerCase = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String replace = StringsKt.replace(lowerCase, " ", "_", false);
        Timber.d(android.support.v4.media.ViewHelpers.concat("ic_nav_drawer_", replace));
        // Falls back to the home icon when no drawable matches the item type
        Drawable drawable;
        // A null drawable and any exception from the lookup both lead to the home icon. If the
        // home icon is missing too, checkNotNull throws and the bind fails.
        try {
            drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_" + replace));
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(drawable);
            }
        } catch (Exception e) {
            drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_nav_drawer_home"));
            Intrinsics.checkNotNull(drawable);
        }
        // Glide loads the chosen drawable into the same icon view whose tint was set above.
        requestManager.load(drawable).into(binding.tick);
        // A new ClickHandler is attached on every bind, so a recycled row's listener always
        // carries the model it now shows.
        binding.getRoot().setOnClickListener(new ClickHandler(this, binding, navDrawerModel, 19));
    }

    @Override
    public final NavDrawerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.nav_drawer_item_layout, viewGroup, false, "inflate(...)");
        return new NavDrawerViewHolder(inflate);
    }

    /**
     * Supplies the diff callback to LazyKt.lazy. One shared INSTANCE is enough because it holds no
     * state and builds a new NavDrawerDiffCallback on each invoke.
     */
    public static final class NavDrawerDifferFactory extends Lambda implements Function0 {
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
