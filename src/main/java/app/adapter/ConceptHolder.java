/*
 * RecyclerView adapter that shows concepts as cards, each with a logo and a name, inflated from
 * the alltopicrow layout. onCreateViewHolder inflates a row and wraps it in ConceptViewHolder,
 * which looks up the card, name text and logo once per created row. onBindViewHolder fills those
 * views from the concept at the given position and attaches a fresh ClickDispatcher2 built from
 * this adapter and that concept. The course and subject ids and names arrive through the
 * constructor, while topicId and isPurchased stay null until assigned from outside.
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

import com.tornevo.core.model.AllConceptModel;
import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;

import java.util.List;

public final class ConceptHolder extends RecyclerView.Adapter {

    public List<AllConceptModel> concepts;

    public Context context;

    public String courseId;

    public String courseName;

    public String subjectId;

    public String subjectName;

    /** The topic and purchase flag handed on to the record screen a concept opens (set by the host). */
    public String topicId;

    public String isPurchased;

    public ConceptHolder(Context context, List<AllConceptModel> concepts, String courseId, String courseName, String subjectId, String subjectName) {
        this.context = context;
        this.concepts = concepts;
        this.courseId = courseId;
        this.courseName = courseName;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ignored) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's full width and
        // is as tall as its content, replacing the params from inflation.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ConceptViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ConceptViewHolder holder = (ConceptViewHolder) h;
        AllConceptModel model = this.concepts.get(position);
        AppUtils.loadImageInto(this.context, holder.topicLogo, model.getConcept_logo());
        holder.topicName.setText(model.getConcept_name());
        // A new listener is made on every bind, so a recycled card never keeps the previous
        // concept; 14 is passed as its last argument.
        holder.topicCard.setOnClickListener(new ClickDispatcher2(this, model, 14));
    }

    @Override
    public final int getItemCount() {
        return this.concepts.size();
    }

    public final class ConceptViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(view) has set itemView, so these lookups happen once
         * per created holder and not on each bind.
         */
        public CardView topicCard = (CardView) itemView.findViewById(R.id.topicrowcard);
        public TextView topicName = (TextView) itemView.findViewById(R.id.textviewtopic);
        public ImageView topicLogo = (ImageView) itemView.findViewById(R.id.logo);

        public ConceptViewHolder(View view) {
            super(view);
        }
    }
}
