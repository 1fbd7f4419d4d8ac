/*
 * Feeds a RecyclerView with instructor cards and loading rows from one growing list, where a null
 * entry marks a loading row. addModels appends a page of models and reports only the inserted
 * range. getItemViewType maps each position to view type 0 or 1, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills instructor cards from their model and leaves loading
 * rows as they are. Taps on a card go to ClickDispatcher2 together with the model and this
 * adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final boolean isInstructorPagerVisible;
    /**
     * Holds real models for instructor rows and null for loading rows. An index in this list is
     * the adapter position.
     */
    public final ArrayList<StudyPassDataModel> items;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final TestLayoutBinding binding;

        /**
         * Looks up the five child views in a fixed order. viewId always holds the ID being looked
         * up, so when a lookup returns null the exception names the first missing view. The root
         * view is cast to CardView, so the layout's root must be one.
         */
        public InstructorViewHolder(View view) {
            super(view);
            int viewId = R.id.features;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.features);
            if (textView != null) {
                viewId = com.razorpay.R.id.image;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (circleImageView != null) {
                    viewId = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (linearLayout != null) {
                        viewId = R.id.name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (textView2 != null) {
                            viewId = R.id.verified;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.verified);
                            if (imageView != null) {
                                this.binding = new TestLayoutBinding((CardView) view, textView, circleImageView, linearLayout, textView2, imageView);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public InstructorAdapter(MainActivity mainActivity, boolean isInstructorPagerVisible) {
        this.activity = mainActivity;
        this.isInstructorPagerVisible = isInstructorPagerVisible;
        this.items = new ArrayList<>();
    }

    /**
     * Takes the old size before adding, so the insert notice starts at the first new position. For
     * example, with 3 items and a list of 2, it reports 2 rows inserted at position 3. An empty
     * list adds nothing and reports a range of size 0.
     */
    public final void addModels(List<StudyPassDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "modelList");
        int itemCount = getItemCount();
        this.items.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // A null entry stands for the loading row (view type 1)
    @Override
    public final int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Loading rows (type 1) hold a LoadingViewHolder with nothing to fill, so only type 0 rows
        // are bound. The cast below relies on onCreateViewHolder having built an
        // InstructorViewHolder for type 0.
        if (getItemViewType(position) != 1) {
            InstructorViewHolder instructorViewHolder = (InstructorViewHolder) viewHolder;
            Object obj = this.items.get(position);
            // A type 0 position never holds null, because getItemViewType returns 1 for null
            // entries. checkNotNull guards that rule.
            Intrinsics.checkNotNull(obj);
            StudyPassDataModel studyPassDataModel = (StudyPassDataModel) obj;
            TestLayoutBinding binding = instructorViewHolder.binding;
            AppUtils.loadImageInto(((CardView) binding.panel).getContext(), (CircleImageView) binding.container, studyPassDataModel.getPicture());
            ((TextView) binding.footer).setText(studyPassDataModel.getName());
            ((TextView) binding.caption).setVisibility(View.GONE);
            ((CardView) binding.panel).setOnClickListener(new ClickDispatcher2(studyPassDataModel, this, 27));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than 0 gets the loading layout.
        if (viewType == 0) {
            View inflate = android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_instructor, viewGroup, false, "inflate(...)");
            return new InstructorViewHolder(inflate);
        }
        View inflate2 = android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)");
        return new LoadingViewHolder(inflate2);
    }
}
