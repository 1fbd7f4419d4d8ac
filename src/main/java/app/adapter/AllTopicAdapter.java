/*
 * Shows each AllTopicYoutubeClassModel as a card row in a RecyclerView. onCreateViewHolder
 * inflates alltopicrow and wraps it in an AllTopicViewHolder. onBindViewHolder then fills the logo
 * and name for a position and attaches a FreeCourseRecordClickListener that receives this adapter
 * and the row's model.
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

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.util.AppUtils;


/**
 * Lists topics with a logo and name. The exam and subject ids are kept for the click handler.
 */
public final class AllTopicAdapter extends RecyclerView.Adapter {


   public Context context;
   /**
    * Held by reference as passed in, so later changes the caller makes to the list show up on the
    * next count or bind.
    */
   public List<AllTopicYoutubeClassModel> topics;
   public String examId;
   public String subjectId;

    /**
     * Argument order matters: str becomes examId and str2 becomes subjectId.
     */
    public AllTopicAdapter(Context context, List<AllTopicYoutubeClassModel> list, String str, String str2) {
        this.context = context;
        this.topics = list;
        this.examId = str;
        this.subjectId = str2;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The cast holds because onCreateViewHolder only ever creates AllTopicViewHolder.
       AllTopicViewHolder viewHolder = (AllTopicViewHolder) holder;
       AllTopicYoutubeClassModel allTopicYoutubeClassModel = this.topics.get(position);

        AppUtils.loadImageInto(this.context, viewHolder.topicLogo, allTopicYoutubeClassModel.getTopic_logo());
        viewHolder.topicText.setText(allTopicYoutubeClassModel.getTopic_name());
        // A new listener is made on each bind, so a recycled card always carries the model of its
        // current position.
        viewHolder.topicCard.setOnClickListener(new FreeCourseRecordClickListener(this, allTopicYoutubeClassModel));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // as tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new AllTopicViewHolder(inflate);
    }


    @Override
    public int getItemCount() {
        return this.topics.size();
    }


    public final class AllTopicViewHolder extends RecyclerView.ViewHolder {
        public CardView topicCard;
        public ImageView topicLogo;
        public TextView topicText;

        public AllTopicViewHolder(View view) {
            super(view);
            // These ids must exist in alltopicrow; a missing one leaves its field null and binding
            // then fails on that field.
            this.topicCard = (CardView) view.findViewById(R.id.topicrowcard);
            this.topicText = (TextView) view.findViewById(R.id.textviewtopic);
            this.topicLogo = (ImageView) view.findViewById(R.id.logo);
        }
    }
}
