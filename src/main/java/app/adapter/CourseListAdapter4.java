/*
 * Shows a list of course entries in a RecyclerView with three row kinds picked per position: a
 * null entry becomes a loading row, an entry whose type is "folder" in any letter case becomes a
 * folder tile, and any other entry becomes a course card. getItemViewType picks the type code, and
 * onCreateViewHolder inflates the matching layout and wraps it in a holder whose constructor
 * resolves the child views. onBindViewHolder then fills those views from the CourseModel at the
 * same position of the shared items list. Callers fill items directly and must notify the adapter
 * of each change themselves.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.prinovex.AppConfig;
import app.ui.binding.LiveChatBinding2;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;
import android.support.v4.media.ViewHelpers;
import app.ui.binding.PricingPlansBinding;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.LoadingItemBinding;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class CourseListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of CourseModel entries or null, where a null entry marks a loading row. Its size is
     * the item count, so every change to it needs a matching notify call.
     */
    public ArrayList items;
    public final CourseClickListener listener;
    /**
     * Type code -1 marks loading rows. Folder rows use the literal 0, so the three codes must stay
     * distinct for onCreateViewHolder to pick the right layout.
     */
    public final int loadingViewType;
    public  final  int courseViewType;
    /**
     * Read once in the constructor from AppConfig, so a later change to the setting only affects
     * adapters created after it.
     */
    public final boolean showValidity;
    public final AppConfig config;
    public  final class GridCourseViewHolder extends RecyclerView.ViewHolder {
         /**
          * Looks up each required child in order and stops at the first one missing. Before each
          * lookup, id is set to the view being sought, so the exception below names that view. For
          * example, if the layout has like_layout but no mrp, id is still R.id.mrp when the chain
          * falls through.
          */
         public GridCourseViewHolder(View view) {
            super(view);
            int id = R.id.like_layout;
            View likeLayout = ViewFinder.findChildViewById(view, R.id.like_layout);
            if (likeLayout != null) {
                ViewBindingHolder likeBinding = ViewBindingHolder.bindLikeView(likeLayout);
                id = R.id.mrp;
                TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                if (mrp != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                    if (price != null) {
                        id = R.id.thumbnail;
                        ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                        if (thumbnail != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.validity;
                                TextView validity = (TextView) ViewFinder.findChildViewById(view, R.id.validity);
                                if (validity != null) {
                                    // Reached only when all six lookups succeeded, and the return
                                    // skips the exception. The root is cast to LinearLayout, so
                                    // the item layout's root must be one.
                                    this.binding = new LiveChatBinding2((LinearLayout) view, likeBinding, mrp, price, thumbnail, title, validity);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

         public final LiveChatBinding2 binding;

    }
    public  final class CourseFolderViewHolder extends RecyclerView.ViewHolder {
         /**
          * Same fail-fast lookup as the course card, but only the thumbnail and title are
          * required.
          */
         public CourseFolderViewHolder(View view) {
            super(view);
            int id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
            if (thumbnail != null) {
                id = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    this.binding = new PricingPlansBinding((LinearLayout) view, thumbnail, title, 14);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final PricingPlansBinding binding;

    }
    public  final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }
    public interface CourseClickListener {
         void onCourseClick(CourseModel courseModel);

         void onCourseDetailsClick(CourseModel course);

         void onCourseLike(CourseModel course);
    }
    public CourseListAdapter4(final CourseClickListener listener) {
        super();
        this.listener = listener;
        loadingViewType = -1;
        courseViewType = 1;
        this.items = new ArrayList();
        this.showValidity = AppConfig.isValidityEnabled();
        this.config = AppConfig.INSTANCE;
    }
    @Override
    public int getItemViewType(int position) {
        // A null slot means a loading row. Otherwise the type is lower-cased with Locale.ROOT so
        // the match does not depend on the device language, and both "Folder" and "FOLDER" give 0.
        // getType must not return null for a non-null entry.
        CourseModel courseModel = (CourseModel) items.get(position);
        if (courseModel == null) {
            return this.loadingViewType;
        }
        String lowerCase = courseModel.getType();
        lowerCase = lowerCase.toLowerCase(Locale.ROOT);

        return lowerCase.equals("folder") ? 0 : this.courseViewType;
    }
    @Override
    public  void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseFolderViewHolder) {
            CourseFolderViewHolder courseFolderViewHolder = (CourseFolderViewHolder)holder;
            CourseModel item = (CourseModel) this.items.get(position);
            CourseModel model=item;
            PricingPlansBinding binding = courseFolderViewHolder.binding;
            TextView textView = binding.title;
            String courseName = model.getCourseName();
            textView.setText(courseName);
            String courseThumbnail = model.getCourseThumbnail();
            Glide.with(binding.getLinearLayout()).load(courseThumbnail).into(binding.thumbnail);
            LinearLayout linearLayout = (LinearLayout) binding.getLinearLayout();
            // A new listener is built on every bind, so it carries the model now shown in this
            // recycled row. It takes the adapter, the model and the fixed code 28.
            ClickDispatcher dispatcher = new ClickDispatcher(this, model, 28);
            linearLayout.setOnClickListener(dispatcher);

        } else if (holder instanceof  GridCourseViewHolder) {
           GridCourseViewHolder gridCourseViewHolder = (GridCourseViewHolder)holder;
            CourseModel item = (CourseModel) this.items.get(position);
            CourseModel courseModel = item;
            LiveChatBinding2 binding = gridCourseViewHolder.binding;
            ((TextView) binding.commentView).setText(courseModel.getCourseName());
            ImageView chatLayout = (ImageView) binding.chatLayout;
            AppUtils.loadImageInto(binding.getLinearRoot().getContext(), chatLayout, courseModel.getCourseThumbnail());
            // Android visibility codes: 0 is VISIBLE and 8 is GONE. The validity line shows only
            // when the setting is on and the course has a non-empty expiry date. Its text is still
            // set below even when the line is hidden.
            int n = this.showValidity && !AppUtils.isNullOrEmpty(courseModel.getExpiryDate()) ? 0 : 8;
            ((TextView) binding.extraBinding).setVisibility(n);
            TextView textView = (TextView) binding.extraBinding;
            String expiryDate = courseModel.getExpiryDate();
            // When AppUtils.isTwoYearsAway accepts the date, the fixed text is used. Otherwise the
            // date goes through formatDateShort into "Expiry Date: %s". The Arrays.copyOf call
            // only builds the one-element varargs array.
            String string = AppUtils.isTwoYearsAway(expiryDate) ? "Validity till exam" : String.format("Expiry Date: %s", Arrays.copyOf(new Object[] { AppUtils.formatDateShort(expiryDate) }, 1));
            textView.setText(string);
            // MRP shows only when AppUtils.hasValidMrpAndPrice accepts the course. Otherwise GONE
            // removes the view, which also hides a value left by an earlier bind.
            if (AppUtils.hasValidMrpAndPrice(courseModel)) {
                binding.chatText.setVisibility(View.VISIBLE);
                binding.chatText.setText(AppUtils.prefixRupees(courseModel.getMrp()));
                TextView textView2 = binding.chatText;
                // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it in keeps the existing paint flags
                // and draws the MRP struck through.
                textView2.setPaintFlags(textView2.getPaintFlags() | 0x10);
            } else {
                binding.chatText.setVisibility(View.GONE);
            }
            // The shown price is resolvePriceWithoutGst applied to the price, the price without
            // GST and false, with the rupee prefix added after.
            String finalPrice = AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false);
            ((TextView) binding.chatListView).setText(AppUtils.prefixRupees(finalPrice));
            LinearLayout linearRoot = binding.getLinearRoot();
            // Rebuilt on each bind like the folder listener, carrying this row's model with code
            // 29.
            MultiActionClickListener actionListener = new MultiActionClickListener(courseModel, this, 29);
            linearRoot.setOnClickListener(actionListener);
            TextView textView7 =(TextView) ((ViewBindingHolder)binding.chatBinding).lock;
            AppUtils.showLikesCount(textView7, courseModel);
        }
        else if (holder instanceof LoadingViewHolder) {

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 gives the course card and -1 the loading row. Every other code, including
        // folder's 0, falls to the folder tile.
        if (viewType == this.courseViewType) {
            GridCourseViewHolder myCourseFolderViewHolder = new GridCourseViewHolder(ViewHelpers.inflateChecked(parent, R.layout.grid_folder_course_item_layout, parent,false, "inflate(...)"));
            viewHolder = myCourseFolderViewHolder;
        } else if (viewType == this.loadingViewType) {
            viewHolder = new LoadingViewHolder(ViewHelpers.inflateChecked(parent, R.layout.item_loading, parent,false, "inflate(...)"));
        } else {
            View inflate = ViewHelpers.inflateChecked(parent, R.layout.grid_folder_item_layout, parent,false, "inflate(...)");
            viewHolder = new CourseFolderViewHolder(inflate);
        }
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
