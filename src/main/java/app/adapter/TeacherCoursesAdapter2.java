/*
 * Shows a teacher's paid courses as cards, each with a thumbnail, exam logo, name and action
 * button. Each holder adjusts its layout once, when created. Binding fills each card from its
 * course and attaches four click listeners, giving each the adapter plus either the course or the
 * row index.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PaidCourseView;
import app.listeners.ListItemClickListener;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TeacherCoursesAdapter2 extends RecyclerView.Adapter<TeacherCoursesAdapter2.TeacherCourseViewHolder> {
    public UpTeacherDetailsActivity activity;
    /**
     * Read once when the adapter is created, so later changes to the configured text do not affect
     * an existing adapter.
     */
    public String buttonText = AppConfig.getBuyButtonText();
    public List<TeacherPaidCourseModel> courses;
    public Context context;
    public PaidCourseView listener;
    /**
     * Set to true in the constructor and never changed in this class, so getItemViewType returns 0
     * for every row.
     */
    public boolean showHeader;

    public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {
        public ImageView courseCardBadage;
        public CardView courseCardView;
        public TextView courseButton;
        public ImageView courseImageView;
        public TextView courseName;
        public TextView courseViewDetails;
        public ImageView examLogo;
        public LinearLayout shareTeacherLayout;
        public LinearLayout teacherLayout;

        public TeacherCourseViewHolder(View view) {
            super(view);
            this.courseCardView = (CardView) view.findViewById(R.id.course_cardview);
            this.courseImageView = (ImageView) view.findViewById(R.id.thumbnail);
            this.courseCardBadage = (ImageView) view.findViewById(R.id.live_course);
            this.courseName = (TextView) view.findViewById(R.id.name);
            this.courseViewDetails = (TextView) view.findViewById(R.id.view_details);
            this.teacherLayout = (LinearLayout) view.findViewById(R.id.teacherLayout);
            TextView textView_1 = (TextView) view.findViewById(R.id.feature_1);
            TextView textView_2 = (TextView) view.findViewById(R.id.feature_2);
            TextView textView_3 = (TextView) view.findViewById(R.id.feature_3);
            TextView textView_4 = (TextView) view.findViewById(R.id.feature_4);
            TextView textView_5 = (TextView) view.findViewById(R.id.feature_5);
            TextView textView_6 = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.courseButton = (TextView) view.findViewById(R.id.course_button);
            this.shareTeacherLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // The details link and share row start hidden, though binding still attaches listeners
            // to them.
            this.courseViewDetails.setVisibility(View.GONE);
            this.shareTeacherLayout.setVisibility(View.GONE);
            // Makes the thumbnail 1.3 times taller. The int cast truncates toward zero: a height
            // of 100 px becomes 130, while the negative layout constants stay as they are, since
            // -2 × 1.3 = -2.6 truncates to -2 and -1 × 1.3 truncates to -1.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) this.courseImageView.getLayoutParams();
            linearLayoutParams.height = (int) (linearLayoutParams.height * 1.3d);
            linearLayoutParams.width = (int) (((double) linearLayoutParams.width) * 1.0d);
            this.courseImageView.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * The raw list is kept by reference. It must hold TeacherPaidCourseModel items, or
     * onBindViewHolder fails with ClassCastException.
     */
    public TeacherCoursesAdapter2(Context context, PaidCourseView courseActionView, List list, UpTeacherDetailsActivity activity) {
        this.context = context;
        this.courses = list;
        this.listener = courseActionView;
        this.showHeader = true;
        this.context.getSharedPreferences("login-check", 0).edit();
        this.activity = activity;
    }

    @Override
    public TeacherCourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TeacherCourseViewHolder teacherCourseViewHolder;
        // Both view types inflate the same element_course layout, so the type makes no visible
        // difference.
        if (i == 0) {
            teacherCourseViewHolder = new TeacherCourseViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_course, viewGroup, false));
        } else {
            teacherCourseViewHolder = new TeacherCourseViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_course, viewGroup, false));
        }
        return teacherCourseViewHolder;
    }

    @Override
    public int getItemViewType(int i) {
        if (this.showHeader) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(TeacherCourseViewHolder teacherCourseViewHolder, int i) {
        TeacherPaidCourseModel teacherpaidcourseModel = this.courses.get(i);
        teacherCourseViewHolder.courseName.setText(teacherpaidcourseModel.getCourseName());
        AppUtils.loadImageInto(this.context, teacherCourseViewHolder.courseImageView, teacherpaidcourseModel.getCourseThumbnail());
        AppUtils.loadImageInto(this.context, teacherCourseViewHolder.examLogo, teacherpaidcourseModel.getExamLogo());
        teacherCourseViewHolder.teacherLayout.setVisibility(View.GONE);
        // The live badge GIF is loaded into every card, whatever the course.
        Glide.with(this.context).asGif().load(R.drawable.live_gif).into(teacherCourseViewHolder.courseCardBadage);
        // A course counts as owned or free when isPaid reads "1" as text or its price is exactly
        // the string "0". Such cards show the view-course label, and all others show the buy label
        // and are enabled. Example: isPaid 0 with price "499" gives the buy text, and price "0.00"
        // also gives the buy text, because the match is exact.
        if ("1".equals(String.valueOf(teacherpaidcourseModel.getIsPaid())) || "0".equals(teacherpaidcourseModel.getPrice())) {
            teacherCourseViewHolder.courseButton.setText(this.context.getResources().getString(R.string.view_course));
        } else {
            teacherCourseViewHolder.itemView.getContext();
            teacherCourseViewHolder.courseButton.setText(this.buttonText);
            teacherCourseViewHolder.courseButton.setEnabled(true);
        }
        teacherCourseViewHolder.courseButton.setOnClickListener(new DispatchClickListener(this, teacherpaidcourseModel, 6));
        teacherCourseViewHolder.courseViewDetails.setOnClickListener(new PaidCourseClickListener2(this, teacherpaidcourseModel));
        // The share row's listener is given the row index i captured at bind time, not the course.
        teacherCourseViewHolder.shareTeacherLayout.setOnClickListener(new ListItemClickListener(this, i, 13));
        teacherCourseViewHolder.courseCardView.setOnClickListener(new PaidCourseClickListener(this, teacherpaidcourseModel));
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }
}
