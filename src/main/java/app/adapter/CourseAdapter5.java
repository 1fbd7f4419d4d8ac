/*
 * Feeds a RecyclerView from a list of CourseModel items and shows each one as either a folder card
 * or a regular course card. getItemViewType picks the type from the course's folder-wise flag, and
 * onCreateViewHolder inflates the matching layout inside a holder that creates its binding once.
 * onBindViewHolder then checks the holder's class and fills in text, prices, images and button
 * states. Buttons get click handlers built from the course and this adapter. The constructor reads
 * the demo-button switch and the buy-button text from AppConfig once, so an adapter that already
 * exists keeps those values.
 */
package app.adapter;

import android.support.v4.media.ViewHelpers;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.prinovex.AppConfig;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseCardBinding2;
import app.ui.binding.ViewBindingHolder;
import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import java.util.Objects;

public final class CourseAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type code returned for folder courses. The regular card uses 0, so the two values must
     * differ for onCreateViewHolder to tell them apart.
     */
    public final int folderViewType;
    public final List<CourseModel> courses;
    /**
     * Copy of AppConfig's demo-button switch. It decides which of the two button arrangements
     * onBindViewHolder applies to a regular card.
     */
    public final boolean showDemoButtons;
    public final CourseClickListener listener;
    /**
     * Buy-button text from AppConfig. It appears on the regular card's enroll button and the
     * folder card's buy button.
     */
    public final String viewLabel;
    public final AppConfig config;

    public CourseAdapter5(List<? extends CourseModel> adapterList, CourseClickListener listener) {
        // The list is cast, not copied, so the adapter reads the caller's list directly and shows
        // later changes to it only after the usual notify calls.
        this.courses = (List<CourseModel>) adapterList;
        this.listener = listener;


        this.folderViewType = 1;

        this.config = AppConfig.INSTANCE;
        this.showDemoButtons = AppConfig.isShowDemoButtons();
        this.viewLabel = AppConfig.getBuyButtonText();
    }

    @Override
    public final int getItemViewType(int position) {
        CourseModel course = this.courses.get(position);

        // Objects.equals accepts a null flag. "1" gives folderViewType (1), while null, "0" or any
        // other text gives 0, the regular card.
        return Objects.equals(course.getFolderWiseCourse(), "1") ? folderViewType : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Holders come only from onCreateViewHolder, so anything that is not a CourseViewHolder is
        // taken to be a FolderViewHolder and cast without a check.
        if (viewHolder instanceof CourseViewHolder) {
            CourseViewHolder specificViewHolder = (CourseViewHolder) viewHolder;
            CourseModel course = this.courses.get(position);


            specificViewHolder.binding.liveCourseImage.setText(course.getCourseName());
            specificViewHolder.binding.liveCourseImage.setSelected(true);
            String price = AppUtils.getPriceLabel(course.getPrice(), course.getPriceWithoutGst(), false);
            specificViewHolder.binding.courseName.setText(price);
            specificViewHolder.binding.feature1.setText(course.getCourseFeature1());
            specificViewHolder.binding.feature2.setText(course.getCourseFeature2());
            specificViewHolder.binding.feature3.setText(course.getCourseFeature3());
            specificViewHolder.binding.feature4.setText(course.getCourseFeature4());
            specificViewHolder.binding.mrpText.setText(course.getCourseFeature5());

            // The installment button shows only when getShowEmiPay is exactly 1. Its text then
            // depends on whether isPaid is "1".
            specificViewHolder.binding.installmentButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            if (Objects.equals("1", course.getIsPaid())) {
                specificViewHolder.binding.installmentButton.setText("Show Installment");
            } else {
                specificViewHolder.binding.installmentButton.setText(AppUtils.getStringResource(R.string.buy_with_installment));
            }
            // Check for the visibility of the teacher_layout
            if (!Objects.equals("-3", course.getPrice()) && !Objects.equals("-10", course.getPrice()) && !Objects.equals("1", course.getIsPaid())) {
                // Reached only for an unpaid course whose price is neither "-3" nor "-10". For
                // example, price "499" with isPaid "0" shows the layout, while isPaid "1" or price
                // "-10" hides it.
                specificViewHolder.binding.teacherLayout.setVisibility(View.VISIBLE);
            } else {
                specificViewHolder.binding.teacherLayout.setVisibility(View.GONE);
            }

            boolean condition = !AppUtils.isNullOrEmpty(course.getMrp());
            String price2 = course.getPrice();
            // Double.parseDouble throws NumberFormatException on a non-numeric MRP or price,
            // which crashes the bind. The
            // strike-through is shown only when both values are positive and MRP is greater than
            // price, for example MRP 1000 and price 800.
            if (condition && !AppUtils.isNullOrEmpty(price2) && Double.parseDouble(course.getMrp()) > Double.parseDouble(course.getPrice()) && Double.parseDouble(course.getMrp()) > 0 && Double.parseDouble(course.getPrice()) > 0 && !Objects.equals(course.getMrp(), course.getPrice())) {
                specificViewHolder.binding.teacherName.setVisibility(View.VISIBLE);
                specificViewHolder.binding.coursePrice.setVisibility(View.VISIBLE);
                // BufferType.SPANNABLE makes the text view keep spannable text, which getText
                // returns for the span applied below.
                specificViewHolder.binding.teacherName.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
                CharSequence spannable = specificViewHolder.binding.teacherName.getText();
                Spannable sp = SpannableString.valueOf(spannable);
                // The span runs from 0 to the MRP string's length, so the whole MRP is struck
                // through.
                sp.setSpan(new StrikethroughSpan(), 0, course.getMrp().length(), 33);
                specificViewHolder.binding.coursePrice.setText(AppUtils.getDiscountLabel(course.getMrp(), course.getPrice()));
            } else {
                specificViewHolder.binding.teacherName.setVisibility(View.GONE);
                specificViewHolder.binding.coursePrice.setVisibility(View.GONE);
            }

            specificViewHolder.binding.shareContainer.setVisibility(View.GONE);

            AppUtils.loadImage(
                    specificViewHolder.binding.root.getContext(),
                    (ImageView) specificViewHolder.binding.teacherImageView,
                    course.getCourseThumbnail()
            );
            AppUtils.loadImage(specificViewHolder.binding.root.getContext(), specificViewHolder.binding.thumbnail, course.getExamLogo());
            // Both GIFs are fixed drawables, the same on every card, unlike the two images above,
            // which come from the course.
            Glide.with(specificViewHolder.binding.root.getContext()).asGif().load(R.drawable.live_gif).into(specificViewHolder.binding.examLogo);
            Glide.with(specificViewHolder.binding.root.getContext()).asGif().load(R.drawable.newbatch).into((ImageView) specificViewHolder.binding.freeButton);

            // With demo buttons on, the view-course button carries a demo or course label and the
            // details button may show. With them off, the view-course button is hidden and the
            // enroll button takes the view-course label for paid or free courses.
            boolean showdBtn = showDemoButtons;
            if (showdBtn) {
                // Price "-10" on an unpaid ("0") course shows the discount layout in place of the
                // view-course button.
                if (Objects.equals("-10", course.getPrice()) && Objects.equals("0", course.getIsPaid())) {
                    ((Button) specificViewHolder.binding.discountLayout).setVisibility(View.VISIBLE);
                    ((Button) specificViewHolder.binding.viewCourseButton).setVisibility(View.GONE);
                } else {
                    ((Button) specificViewHolder.binding.discountLayout).setVisibility(View.GONE);
                    ((Button) specificViewHolder.binding.viewCourseButton).setVisibility(View.VISIBLE);
                }
                // A course counts as purchasable when it is not paid and its price is neither "0"
                // nor "-3". For example, price "799" with isPaid "0" gets the demo label and an
                // enabled buy button, while price "0" falls to the view-course branch.
                if (!Objects.equals("1", course.getIsPaid()) && !Objects.equals("0", course.getPrice()) && !Objects.equals(course.getPrice(), "-3")) {
                    ((Button) specificViewHolder.binding.viewCourseButton).setText(specificViewHolder.binding.root.getContext().getResources().getString(R.string.view_demo));
                    specificViewHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                    ((Button) specificViewHolder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
                    specificViewHolder.binding.root.getContext();
                    specificViewHolder.binding.enrollButton.setText(this.viewLabel);
                    specificViewHolder.binding.enrollButton.setEnabled(true);
                } else {
                    specificViewHolder.binding.enrollButton.setVisibility(View.GONE);
                    ((Button) specificViewHolder.binding.viewCourseButton).setText(specificViewHolder.binding.root.getContext().getResources().getString(R.string.view_course));
                    ((Button) specificViewHolder.binding.viewDetailsButton).setVisibility(View.GONE);
                }
            } else {

                ((Button) specificViewHolder.binding.viewCourseButton).setVisibility(View.GONE);

                if (Objects.equals("-10", course.getPrice()) && Objects.equals("0", course.getIsPaid())) {
                    ((Button) specificViewHolder.binding.discountLayout).setVisibility(View.VISIBLE);
                } else {
                    ((Button) specificViewHolder.binding.discountLayout).setVisibility(View.GONE);
                }
                // Same purchasable test as the demo branch. Here a paid or free course turns the
                // enroll button into a view-course button, because the view-course button itself
                // is hidden in this branch.
                if (!Objects.equals("1", course.getIsPaid()) && !Objects.equals("0", course.getPrice()) && !Objects.equals(course.getPrice(), "-3")) {
                    specificViewHolder.binding.root.getContext();
                    specificViewHolder.binding.enrollButton.setText(this.viewLabel);
                    specificViewHolder.binding.enrollButton.setEnabled(true);
                    ((Button) specificViewHolder.binding.viewDetailsButton).setVisibility(View.VISIBLE);
                } else {
                    specificViewHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                    specificViewHolder.binding.enrollButton.setText(specificViewHolder.binding.root.getContext().getResources().getString(R.string.view_course));
                    ((Button) specificViewHolder.binding.viewDetailsButton).setVisibility(View.GONE);
                }
            }

            // Listeners are reattached on every bind, so a recycled holder acts on the course it
            // now shows rather than the one it held before.
            specificViewHolder.binding.enrollButton.setOnClickListener(new CourseClickListener8(course, CourseAdapter5.this));

            ((Button) specificViewHolder.binding.viewCourseButton).setOnClickListener(new CourseBuyHandler(CourseAdapter5.this, course, 0));

            ((Button) specificViewHolder.binding.viewDetailsButton).setVisibility(View.GONE);
            specificViewHolder.binding.liveTagLayout.setVisibility(View.GONE);

            AppUtils.showCourseTag((TextView) ((ViewBindingHolder) specificViewHolder.binding.likeButtonHolder).lock, course);

        } else {
            FolderViewHolder specificViewHolder2 = (FolderViewHolder) viewHolder;
            CourseModel course2 = this.courses.get(position);

            specificViewHolder2.binding.title.setText(course2.getCourseName());
            AppUtils.loadImage(
                    ((CardView) specificViewHolder2.binding.root).getContext(),
                    (ImageView) specificViewHolder2.binding.image,
                    course2.getCourseThumbnail()
            );

            // showDiscount starts true, and any failing check clears it. MRP and discount show
            // only when both values are present and positive and MRP is strictly above price. For
            // example, MRP "500" with price "500" hides them, while MRP "600" with price "450"
            // shows them.
            boolean showDiscount = true;
            // Short-circuit order matters here. The empty checks run before any parseDouble, but
            // non-numeric text still throws.
            if (AppUtils.isNullOrEmpty(course2.getMrp()) || AppUtils.isNullOrEmpty(course2.getPrice()) || Double.parseDouble(course2.getMrp()) <= Double.parseDouble(course2.getPrice()) || Double.parseDouble(course2.getMrp()) <= 0 || Double.parseDouble(course2.getPrice()) <= 0 || Objects.equals(course2.getMrp(), course2.getPrice())) {
                showDiscount = false;
            }
            if (showDiscount) {
                specificViewHolder2.binding.mrp.setVisibility(View.VISIBLE);
                specificViewHolder2.binding.discountRange.setVisibility(View.VISIBLE);
                specificViewHolder2.binding.mrp.setText(AppUtils.formatPrice(course2.getMrp()));
                // OR-ing adds to the view's existing paint flags instead of replacing them.
                specificViewHolder2.binding.mrp.setPaintFlags(specificViewHolder2.binding.mrp.getPaintFlags() | 16);
                specificViewHolder2.binding.discountRange.setText(AppUtils.getDiscountLabel(course2.getMrp(), course2.getPrice()));
            } else {
                specificViewHolder2.binding.mrp.setVisibility(View.GONE);
                specificViewHolder2.binding.discountRange.setVisibility(View.GONE);
            }

            specificViewHolder2.binding.price.setText(AppUtils.formatPrice(course2.getPrice()));

            // Only isPaid "0" counts as unpaid here. Any other value, null included, shows just
            // the view-course button.
            if (Objects.equals(course2.getIsPaid(), "0")) {
                specificViewHolder2.binding.buy.setVisibility(View.VISIBLE);
                ((Button) specificViewHolder2.binding.viewDemo).setVisibility(View.VISIBLE);
                ((Button) specificViewHolder2.binding.viewDetail).setVisibility(View.VISIBLE);
                ((Button) specificViewHolder2.binding.viewCourse).setVisibility(View.GONE);
            } else {
                specificViewHolder2.binding.buy.setVisibility(View.GONE);
                ((Button) specificViewHolder2.binding.viewDemo).setVisibility(View.GONE);
                ((Button) specificViewHolder2.binding.viewDetail).setVisibility(View.GONE);
                ((Button) specificViewHolder2.binding.viewCourse).setVisibility(View.VISIBLE);
            }
            ((Button) specificViewHolder2.binding.viewCourse).setOnClickListener(new CourseClickListener8(CourseAdapter5.this, course2, 1));
            ((Button) specificViewHolder2.binding.viewDemo).setOnClickListener(new CourseBuyHandler(CourseAdapter5.this, course2, 1));
            ((CardView) specificViewHolder2.binding.root).getContext();
            // The buy button gets the configured buy text and is enabled on every bind, even while
            // it is hidden for paid courses.
            specificViewHolder2.binding.buy.setText(this.viewLabel);
            specificViewHolder2.binding.buy.setEnabled(true);
            specificViewHolder2.binding.buy.setOnClickListener(new CourseClickListener8(CourseAdapter5.this, course2, 2));
            ((Button) specificViewHolder2.binding.viewDetail).setVisibility(View.GONE);

            AppUtils.showCourseTag((TextView) ((ViewBindingHolder) specificViewHolder2.binding.likeLayout).lock, course2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must match getItemViewType: type 1 gets the folder layout, and every other type
        // gets the regular course layout.
        if (viewType == this.folderViewType) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View inflate = ViewHelpers.inflateChecked(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)");
            return new FolderViewHolder(inflate);
        }
        View inflate2 = ViewHelpers.inflateChecked(parent, R.layout.element_course, parent, false, "inflate(...)");
        return new CourseViewHolder(inflate2);
    }

    @Override
    public final int getItemCount() {
        // One row per course. The list is read live, so its size must match what was last
        // notified.
        return this.courses.size();
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // The binding is created once when the holder is made and is reused on every later
            // bind.
            this.binding = CourseCardBinding.bind(view);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public final CourseCardBinding2 binding;

        public FolderViewHolder(View view) {
            super(view);
            // As in CourseViewHolder, the folder layout's binding is created once here and reused
            // on every bind.
            this.binding = CourseCardBinding2.bind(view);
        }
    }

    /**
     * onUnpaidCourseClick and onPaidCourseClick are the two callbacks for the buy and view actions.
     */
    public interface CourseClickListener {

        void onUnpaidCourseClick(CourseModel course);

        void onPaidCourseClick(CourseModel course);
    }
}
