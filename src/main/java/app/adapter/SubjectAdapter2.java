/*
 * Shows subjects in a grid, one cell per YoutubeClassStudyModel, with the subject's name and logo.
 * SubjectViewHolder finds the views once, and onBindViewHolder fills them and attaches a click
 * dispatcher, code 1, that receives the adapter and the subject in the tapped cell.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.tornevo.core.model.YoutubeClassStudyModel;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class SubjectAdapter2 extends RecyclerView.Adapter {

    public Context context;
    public List<YoutubeClassStudyModel> subjects;
    public String title;

    public SubjectAdapter2(Context context, List<YoutubeClassStudyModel> subjects, String title) {
        this.context = context;
        this.subjects = subjects;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = android.support.v4.media.ViewHelpers.inflate(parent, R.layout.grid_view_subject_element, parent, false);
        return new SubjectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        YoutubeClassStudyModel course = subjects.get(position);
        viewHolder.subjectName.setText(course.getSubject_name());
        // A TextView runs marquee scrolling only while it is selected, so this lets a long name
        // scroll if the layout asks for a marquee.
        viewHolder.subjectName.setSelected(true);
        AppUtils.loadImageInto(context, viewHolder.subjectLogo, course.getSubject_logo());

        // A new dispatcher on each bind keeps a recycled cell pointed at the subject it now shows.
        viewHolder.mainLayout.setOnClickListener(new ClickDispatcher2(this, course, 1));
    }



    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView subjectLogo;
        public TextView subjectName;
        public LinearLayout mainLayout;


        public SubjectViewHolder(View itemView) {
            super(itemView);
            // The three kept views are fetched by id once per holder. A missing id leaves its
            // field null, and that field fails on the first bind.
            subjectLogo = (CircleImageView) itemView.findViewById(R.id.imageView3);
            subjectName = (TextView) itemView.findViewById(R.id.textView2);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);

            Button viewpdfButton = (Button) itemView.findViewById(R.id.viewpdfbutton);
            LinearLayout youtubelive_watch_layout = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
        }
    }
}
