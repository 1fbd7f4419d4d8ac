/*
 * Shows a list of course sections, each as a titled block that holds its own nested list of
 * courses. For every section the adapter builds a view binding by hand and shows or hides the
 * title from the section label. It then gives the inner RecyclerView a fresh CourseListAdapter6
 * over that section's item list, passing on the same activity and DynamicLinkView it was built
 * with. The section list is held as given, and its size is the row count.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyCourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.util.AppUtils;
import app.ui.binding.PricingPlansBinding;
import androidx.viewbinding.ViewBindings;
import app.callbacks.DynamicLinkView;
import timber.log.Timber;

public final class CourseSectionAdapter2 extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<MyCourseModel> courses;
    /**
     * Handed unchanged to every inner CourseListAdapter6; this adapter never calls it itself.
     */
    public final DynamicLinkView listener;

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public PricingPlansBinding itemBinding;

        public SectionViewHolder(PricingPlansBinding pricingPlansBinding) {
            super((NestedScrollView) pricingPlansBinding.root);
            this.itemBinding = pricingPlansBinding;
        }
    }

    public CourseSectionAdapter2(Activity activity, List<MyCourseModel> list, DynamicLinkView dynamicLinkView) {
        this.activity = activity;
        this.courses = list;
        this.listener = dynamicLinkView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_search_course_section, viewGroup, false);
        // missingId always holds the ID currently being looked up, so if a lookup returns null the
        // exception below names the exact view that is absent from the inflated layout.
        int missingId = R.id.search_item_list;
        RecyclerView searchItemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.search_item_list);
        if (searchItemList != null) {
            missingId = com.razorpay.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
            if (title != null) {
                NestedScrollView root = (NestedScrollView) view;
                PricingPlansBinding pricingPlansBinding = new PricingPlansBinding(root, searchItemList, title, 9);
                return new SectionViewHolder(pricingPlansBinding);
            }
        }
        // Reached only when one of the two child views is missing, and the message ends with that
        // view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
        MyCourseModel myCourseModel = this.courses.get(position);
        Timber.d("onBindViewHolder: %s", myCourseModel.toString());
        if (!AppUtils.isNullOrEmpty(myCourseModel.getSectionLabel())) {
            sectionViewHolder.itemBinding.title.setVisibility(View.VISIBLE);
            sectionViewHolder.itemBinding.title.setText(myCourseModel.getSectionLabel());
        } else {
            sectionViewHolder.itemBinding.title.setVisibility(View.GONE);
        }
        // A GridLayoutManager with a span count of 1 lays the inner items out in a single column.
        sectionViewHolder.itemBinding.plansList.setLayoutManager(new GridLayoutManager(this.activity, 1));
        // A new inner adapter is built on every bind, so a recycled holder always gets an adapter
        // over the items of the section now at this position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> courseListAdapter6 = new CourseListAdapter6(this.activity, myCourseModel.getItemArrayList(), this.listener);
        sectionViewHolder.itemBinding.plansList.setNestedScrollingEnabled(true);
        sectionViewHolder.itemBinding.plansList.setAdapter(courseListAdapter6);
        courseListAdapter6.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }
}
