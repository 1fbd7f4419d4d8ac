/*
 * Shows exams as clickable cards with a name, a lesson count and a logo, one row per list entry.
 * The list is kept by reference, so the count and binding read whatever it currently holds. Each
 * card's click listener is built from the adapter, the bound position and action code 4.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

public final class YoutubeExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<YoutubeClassExamListModel> exams;

    public YoutubeExamAdapter(Context context, ArrayList<YoutubeClassExamListModel> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        YoutubeExamViewHolder viewHolder = (YoutubeExamViewHolder) holder;
        viewHolder.title.setText(exams.get(i).getExam_name());
        // String.format prints the total as given, so "12" shows "12 lessons" and a null total
        // shows "null lessons".
        viewHolder.videoCount.setText(String.format("%s lessons", exams.get(i).getTotalvideos()));

        AppUtils.loadImageInto(context, viewHolder.icon, exams.get(i).getExam_logo());

        // The position is captured at bind time, so a click reports the index this row had when it
        // was last bound.
        viewHolder.cardView.setOnClickListener(new AdapterClickListener(this, i, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_row_layout, viewGroup, false);
        return new YoutubeExamViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    public final class YoutubeExamViewHolder extends RecyclerView.ViewHolder {

        public TextView title, videoCount;
        public ImageView icon;
        public CardView cardView;

        public YoutubeExamViewHolder(View v) {
            super(v);
            // findViewById is generic here, so results are assigned without casts. An id missing
            // from item_custom_row_layout leaves its field null.
            title = v.findViewById(R.id.item_label);
            cardView = v.findViewById(R.id.cardviewrow);
            icon = v.findViewById(R.id.exam_icon);
            videoCount = v.findViewById(R.id.item_label_video);
        }
    }
}
