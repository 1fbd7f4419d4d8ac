/*
 * Binds a purchased-course card. mapBindings fills sixteen slots, and the constructor passes
 * fifteen of them to PurchasedCourseBinding before scheduling a first bind. bindCourse stores the
 * model, sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then copies the course name and five feature strings into six text views through
 * BindingAdapters.setText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lets.learn.ajay.sir.BR;
import com.lets.learn.ajay.sir.R;

public final class PurchasedCourseItemBinding extends PurchasedCourseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so work is reported as pending until the constructor replaces the
     * value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills; slots 0 to 6 are the tagged
        // views and 7 to 15 the ones found by id.
        sViewsWithIds.put(R.id.iv_course_banner, 7);
        sViewsWithIds.put(R.id.iv_course_logo, 8);
        sViewsWithIds.put(R.id.feature_layout, 9);
        sViewsWithIds.put(R.id.expires_on, 10);
        sViewsWithIds.put(R.id.btn_view_invoice, 11);
        sViewsWithIds.put(R.id.btn_view_course, 12);
        sViewsWithIds.put(R.id.btn_view_certificate, 13);
        sViewsWithIds.put(R.id.course_installment, 14);
        sViewsWithIds.put(R.id.download_btn, 15);
    }

    public PurchasedCourseItemBinding(View root) {
        // Sixteen slots, indexes 0 to 15, which covers the highest slot in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private PurchasedCourseItemBinding(View root, Object[] bindings) {
        super(root,
            (com.google.android.material.button.MaterialButton) bindings[13],
            (com.google.android.material.button.MaterialButton) bindings[12],
            (com.google.android.material.button.MaterialButton) bindings[11],
            (com.google.android.material.button.MaterialButton) bindings[14],
            (com.google.android.material.button.MaterialButton) bindings[15],
            (com.google.android.material.textview.MaterialTextView) bindings[10],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (com.google.android.material.card.MaterialCardView) bindings[0],
            (com.google.android.material.textview.MaterialTextView) bindings[1],
            (com.google.android.material.textview.MaterialTextView) bindings[2],
            (com.google.android.material.textview.MaterialTextView) bindings[3],
            (com.google.android.material.textview.MaterialTextView) bindings[4],
            (com.google.android.material.textview.MaterialTextView) bindings[5],
            (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        android.widget.LinearLayout featureLayout = (android.widget.LinearLayout) bindings[9];
        // Clears the tags mapBindings used to find the card and the six text views, leaving those
        // tags free once binding is set up.
        this.card.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        this.mrp.setTag(null);
        this.validity.setTag(null);
        this.status.setTag(null);
        this.description.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where data binding looks it up
        // for this view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 0x2 forces the first executeBindings to set every text, even when no course has been
                // bound yet.
                mDirtyFlags = 0x2L;
        }
        // Schedules the first bind; the views stay unset until the pending rebind runs executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so a pending change is never
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindCourse(com.tornevo.core.model.PurchasedCourseModel Course) {
        this.course = Course;
        synchronized(this) {
            // Sets bit 0x1 under the lock, since executeBindings may be swapping out the flags on another
            // thread.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the course changed; requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.course);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a bindCourse that arrives during the
        // view updates sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseCourseFeature1 = null;
        java.lang.String courseCourseFeature2 = null;
        // Reads the field once, so all six strings come from one model even if bindCourse replaces
        // it during this pass.
        com.tornevo.core.model.PurchasedCourseModel course = this.course;
        java.lang.String courseCourseFeature4 = null;
        java.lang.String courseCourseFeature3 = null;
        java.lang.String courseCourseFeature5 = null;
        java.lang.String courseCourseName = null;

        // The 0x3 mask covers the course-changed bit and the first-bind bit. For example, right
        // after construction the flags are 0x2, so this runs with course still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (course != null) {
                    // read course.courseFeature1
                    courseCourseFeature1 = course.getCourseFeature1();
                    // read course.courseFeature2
                    courseCourseFeature2 = course.getCourseFeature2();
                    // read course.courseName
                    courseCourseName = course.getCourseName();
                    // read course.courseFeature4
                    courseCourseFeature4 = course.getCourseFeature4();
                    // read course.courseFeature3
                    courseCourseFeature3 = course.getCourseFeature3();
                    // read course.courseFeature5
                    courseCourseFeature5 = course.getCourseFeature5();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when values were
        // read. description gets feature 5, price feature 1, status feature 4, title the course
        // name, validity feature 3 and mrp feature 2.
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.BindingAdapters.setText(this.description, courseCourseFeature5);
            adapters.BindingAdapters.setText(this.price, courseCourseFeature1);
            adapters.BindingAdapters.setText(this.status, courseCourseFeature4);
            adapters.BindingAdapters.setText(this.title, courseCourseName);
            adapters.BindingAdapters.setText(this.validity, courseCourseFeature3);
            adapters.BindingAdapters.setText(this.mrp, courseCourseFeature2);
        }
    }
}
