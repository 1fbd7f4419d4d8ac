/*
 * Lists topics as cards, each showing a logo and a name. onCreateViewHolder inflates the topic row
 * and sets full width with wrap-content height. TopicViewHolder caches the row's card, name and
 * logo views. onBindViewHolder fills them from the model at the position and attaches a
 * ClickDispatcher carrying the adapter and the topic.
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

import app.util.AppUtils;
import com.tornevo.core.model.AllTopicModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllTopicModel> topics;
    /**
     * Only stored here; TopicListener declares no methods.
     */
    public TopicListener listener;

    public interface TopicListener { }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView topicName;
        public CardView card;
        public ImageView logo;

        /**
         * findViewById returns null for a missing id. Nothing is checked here, so a missing view
         * fails only later, when binding uses it.
         */
        public TopicViewHolder(View topicImage) {
            super(topicImage);
            card = (CardView) topicImage.findViewById(R.id.topicrowcard);
            topicName = (TextView) topicImage.findViewById(R.id.textviewtopic);
            logo = (ImageView) topicImage.findViewById(R.id.logo);
        }
    }

    public TopicAdapter(Context context, List<AllTopicModel> list, TopicListener listener) {
        this.context = context;
        this.topics = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; they replace whatever layout params the
        // inflated row carried.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new TopicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        final AllTopicModel allTopicModel = topics.get(position);
        AppUtils.loadImageInto(context, topicViewHolder.logo, allTopicModel.getTopic_logo());
        topicViewHolder.topicName.setText(allTopicModel.getTopic_name());
        topicViewHolder.card.setOnClickListener(new ClickDispatcher(this, allTopicModel, 21));
    }
}
