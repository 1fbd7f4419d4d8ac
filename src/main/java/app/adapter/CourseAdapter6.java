/*
 * Shows a list of drive courses as cards in a RecyclerView, set up by one of two constructors. The
 * course-screen constructor can shrink the list to courses whose sub-exam category matches a given
 * one, ignoring case. The teacher-details constructor keeps the list as given and turns on teacher
 * mode. Teacher mode only picks the view type, and both types build the same holder from the same
 * layout. Binding fills texts and images, picks the button label from the course's paid flag and
 * price, and attaches new click listeners that carry the adapter and the row's model or position.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import app.listeners.ListItemClickListener;
import app.listeners.PaymentFlowActivity;
import app.callbacks.DriveCourseView;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter6 extends RecyclerView.Adapter {
    public DriveCourseView listener;

    /**
     * Looks up the row's views once, when a row is inflated. The five feature views and the
     * teacher card are found but only kept as locals, so binding never touches them.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CardView courseCardView;
        public ImageView thumbnail;
        public ImageView liveCourseGif;
        public TextView name;
        public TextView teacherLabel;
        public TextView teacherName;
        public CircleImageView teacherImage;
        public TextView viewDetails;
        public ImageView examLogo;
        public TextView courseButton;
        public LinearLayout shareLayout;

        public CourseViewHolder(View view) {
            super(view);

            this.courseCardView = view.findViewById(R.id.course_cardview);
            CardView teacherCardView = (CardView) view.findViewById(R.id.teacher_card);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveCourseGif = (ImageView) view.findViewById(R.id.live_course);
            this.name = (TextView) view.findViewById(R.id.name);
            this.teacherLabel = (TextView) view.findViewById(R.id.teacher);
            this.teacherName = (TextView) view.findViewById(R.id.teacher_name);
            this.teacherImage = (CircleImageView) view.findViewById(R.id.teacher_image);
            this.viewDetails = (TextView) view.findViewById(R.id.view_details);
            TextView feature1View = (TextView) view.findViewById(R.id.feature_1);
            TextView feature2View = (TextView) view.findViewById(R.id.feature_2);
            TextView feature3View = (TextView) view.findViewById(R.id.feature_3);
            TextView feature4View = (TextView) view.findViewById(R.id.feature_4);
            TextView feature5View = (TextView) view.findViewById(R.id.feature_5);
            TextView feature5Again = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = (ImageView) view.findViewById(R.id.exam_logo);
            this.courseButton = (TextView) view.findViewById(R.id.course_button);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
            // The share row is hidden as soon as the holder is built, and binding does not change
            // its visibility.
            shareLayout.setVisibility(View.GONE);
        }
    }

    public boolean teacherDetailsFlag;

    /**
     * Binding uses this for image loading, the GIF and resource lookup. Both constructors set it
     * from their activity argument, so both activity types must be PaymentFlowActivity subtypes
     * for the code to compile.
     */
    public PaymentFlowActivity context;

    public boolean teacherMode;
    /**
     * Holds the caller's list itself, unless the course-screen constructor replaced it with a
     * filtered copy.
     */
    public List<GoogleDriveCourseModel> courses;

    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;

    public String subExamCategory = "";

    /**
     * Read from AppConfig once, when the adapter is built, and used as the button label for
     * courses that are not yet owned.
     */
    public String viewDetailsText = AppConfig.getCourseButtonText();

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int viewType) {
        // The argument is not used, so all rows of one adapter share a type: 0 in teacher mode, 1
        // otherwise.
        return this.teacherMode ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseViewHolder holder = (CourseViewHolder) viewHolder;
        GoogleDriveCourseModel model = this.courses.get(position);

        holder.name.setText(model.getTitle());
        holder.teacherLabel.setText(String.format("by %s", model.getTeacherName()));
        holder.teacherName.setText(model.getTeacherName());

        AppUtils.loadImageInto(this.context, holder.teacherImage, model.getTeacherImage());
        AppUtils.loadImageInto(this.context, holder.thumbnail, model.getThumbnail());
        AppUtils.loadImageInto(this.context, holder.examLogo, model.getExamLogo());

        Glide.with(this.context).asGif().load(R.drawable.live_gif).into(holder.liveCourseGif);

        // A course counts as owned when its paid flag, turned to a string, is "1" or its price is
        // exactly "0". For example, paid 0 with price "0" shows the purchased label and hides view
        // details. Price "0.00" does not match and falls to the else branch.
        if("1".equals(String.valueOf(model.getIsPaid())) || "0".equals(model.getPrice())) {
            holder.courseButton.setText(this.context.getResources().getText(R.string.purchased));
            holder.viewDetails.setVisibility(View.GONE);
        }
        else {
            holder.itemView.getContext();
            holder.courseButton.setText(this.viewDetailsText);
            // Re-enabling the button and showing view details here undoes any hidden state a
            // recycled holder carries from a row bound by the owned branch.
            holder.courseButton.setEnabled(true);
            holder.viewDetails.setVisibility(View.VISIBLE);
        }

        // Listeners are created on every bind, so each one holds the model of the row now shown.
        // The share listener gets the position instead, as it was at bind time.
        holder.courseButton.setOnClickListener(new ClickDispatcher(this, model, 3));
        holder.viewDetails.setOnClickListener(new ClickDispatcher2(this, model, 2));
        holder.shareLayout.setOnClickListener(new ListItemClickListener(this, position, 5));
        holder.courseCardView.setOnClickListener(new DriveCourseClickListener(this, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseViewHolder holder;

        if (viewType == 0) {
            View view = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.element_google_drive_course, parent, false);

            holder = new CourseViewHolder(view);
        }
        else {
            View view = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.element_google_drive_course, parent, false);

            holder = new CourseViewHolder(view);
        }
        return holder;
    }

    public CourseAdapter6(GoogleDriveCourseActivity activity, DriveCourseView listener, List<GoogleDriveCourseModel> courses, String subExamCategory) {
        this.courses = courses;
        this.activity = activity;

        this.listener = listener;
        this.teacherMode = false;
        this.subExamCategory = subExamCategory;
        this.context = activity;

        // With a non-empty category, only courses whose category equals it, ignoring case, are
        // kept. For "ssc", courses tagged "SSC" stay and ones tagged "Bank" go. An empty category
        // keeps the whole list.
        if (!subExamCategory.equalsIgnoreCase("")) {
            List<GoogleDriveCourseModel> filteredCourses = new ArrayList<GoogleDriveCourseModel>();
            for (GoogleDriveCourseModel course : this.courses) {

                if (course.getSubExamCategory().equalsIgnoreCase(this.subExamCategory)) {
                    if (!this.subExamCategory.isEmpty()
                            && course.getSubExamCategory()
                            .equalsIgnoreCase(this.subExamCategory)) {
                        filteredCourses.add(course);
                    } else if (this.subExamCategory.isEmpty()) {
                        filteredCourses.add(course);
                    }
                }
            }
            // The filtered list is a new ArrayList, so the caller's list is left as it was.
            this.courses = filteredCourses;
        }
    }

    /**
     * Leaves activity null and subExamCategory empty, and never filters. teacherDetailsFlag
     * becomes true only here.
     */
    public CourseAdapter6(TeacherDetailsActivity activity, DriveCourseView listener, List<GoogleDriveCourseModel> courses) {
        this.courses = courses;

        this.teacherActivity = activity;
        this.context = activity;
        this.listener = listener;
        this.teacherMode = true;
        this.teacherDetailsFlag = true;
    }

}
