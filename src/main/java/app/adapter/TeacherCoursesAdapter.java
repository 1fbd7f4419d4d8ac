/*
 * Lists a teacher's paid courses as cards showing the name, five feature lines, a thumbnail, an
 * exam logo and an animated live GIF. Whether a course is open or not sets both the course
 * button's label and whether a view-details link shows. The holder looks up each child view with
 * findViewById once and hides the share row at creation. onBindViewHolder attaches four click
 * listeners, built with the adapter and either the course model or the row position. Images load
 * with the TeacherDetailsActivity as context.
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
import app.prinovex.AppConfig;
import app.listeners.ListItemClickListener;
import app.util.AppUtils;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TeacherCoursesAdapter extends RecyclerView.Adapter {
    public TeacherDetailsActivity activity;
    public List<TeacherPaidCourseModel> courses;
    public PaidCourseView courseListener;
    public Context context;
    /**
     * The constructor sets this to true. getItemViewType returns 0 while it is true and 1
     * otherwise.
     */
    public boolean isFreeMode;
    /**
     * A field initializer, so the button label for courses that are not yet open is read from
     * AppConfig once, when the adapter is built.
     */
    public String loginKey = AppConfig.getCourseButtonText();

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView courseButton;
        public TextView feature1;
        public TextView feature2;
        public TextView feature3;
        public TextView feature4;
        public TextView feature5;
        public ImageView examLogo;
        public ImageView liveCourse;
        public TextView name;
        public LinearLayout shareLayout;
        public ImageView thumbnail;
        public TextView viewDetails;

        /**
         * findViewById returns null for an id missing from the layout. share_layout is used right
         * away, so its absence throws NullPointerException here, while the other views fail only
         * at bind time.
         */
        public CourseViewHolder(View view) {
            super(view);
            this.cardView = (CardView) view.findViewById(R.id.course_cardview);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveCourse = (ImageView) view.findViewById(R.id.live_course);
            this.name = (TextView) view.findViewById(R.id.name);
            this.viewDetails = (TextView) view.findViewById(R.id.view_details);
            this.feature1 = (TextView) view.findViewById(R.id.feature_1);
            this.feature2 = (TextView) view.findViewById(R.id.feature_2);
            this.feature3 = (TextView) view.findViewById(R.id.feature_3);
            this.feature4 = (TextView) view.findViewById(R.id.feature_4);
            this.feature5 = (TextView) view.findViewById(R.id.feature_5);
            this.feature5 = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.courseButton = (TextView) view.findViewById(R.id.course_button);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            this.shareLayout = linearLayout;
            // Hidden once when the holder is created; onBindViewHolder does not change its
            // visibility.
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list is stored as given, not copied, so the caller's later edits show only after a
     * notify call.
     */
    public TeacherCoursesAdapter(Context context, PaidCourseView paidCourseView, List list, TeacherDetailsActivity teacherDetailsActivity) {
        this.courses = list;
        this.context = context;
        this.courseListener = paidCourseView;
        this.isFreeMode = true;
        context.getSharedPreferences("login-check", 0).edit();
        this.activity = teacherDetailsActivity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CourseViewHolder viewHolder = (CourseViewHolder) holder;
        final TeacherPaidCourseModel teacherPaidCourseModel = this.courses.get(position);
        viewHolder.name.setText(teacherPaidCourseModel.getCourseName());
        viewHolder.feature1.setText(teacherPaidCourseModel.getCourseFeature1());
        viewHolder.feature2.setText(teacherPaidCourseModel.getCourseFeature2());
        viewHolder.feature3.setText(teacherPaidCourseModel.getCourseFeature3());
        viewHolder.feature4.setText(teacherPaidCourseModel.getCourseFeature4());
        viewHolder.feature5.setText(teacherPaidCourseModel.getCourseFeature5());
        // Both images and the GIF load with the activity rather than the row's own context.
        AppUtils.loadImageInto(this.activity, viewHolder.thumbnail, teacherPaidCourseModel.getCourseThumbnail());
        AppUtils.loadImageInto(this.activity, viewHolder.examLogo, teacherPaidCourseModel.getExamLogo());
        Glide.with(this.activity).asGif().load(R.drawable.live_gif).into(viewHolder.liveCourse);
        // A course counts as open when getIsPaid() is 1 or its price is exactly "0". Example:
        // isPaid 0 and price "499" take the else branch, showing loginKey and the details link. A
        // price of "0.00" or null does not match "0".
        if (1 == teacherPaidCourseModel.getIsPaid() || "0".equals(teacherPaidCourseModel.getPrice())) {
            viewHolder.courseButton.setText(this.activity.getResources().getString(R.string.view_course));
            viewHolder.viewDetails.setVisibility(View.GONE);
        } else {
            viewHolder.itemView.getContext();
            viewHolder.courseButton.setText(this.loginKey);
            viewHolder.courseButton.setEnabled(true);
            viewHolder.viewDetails.setVisibility(View.VISIBLE);
        }
        // Listeners are recreated per bind. The share row's listener captures the position at bind
        // time, so it keeps that number even if items move later.
        viewHolder.courseButton.setOnClickListener(new TeacherCourseClickListener(this, teacherPaidCourseModel));
        viewHolder.viewDetails.setOnClickListener(new TeacherPaidCourseClickListener(this, teacherPaidCourseModel));
        viewHolder.shareLayout.setOnClickListener(new ListItemClickListener(this, position, 11));
        viewHolder.cardView.setOnClickListener(new TeacherCourseClickListener2(this, teacherPaidCourseModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both branches inflate element_course into a CourseViewHolder.
        if (viewType == 0) {
            return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_course, viewGroup, false));
        }
        return new CourseViewHolder(android.support.v4.media.ViewHelpers.inflate(viewGroup, R.layout.element_course, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type, chosen by isFreeMode alone.
        return this.isFreeMode ? 0 : 1;
    }
}
