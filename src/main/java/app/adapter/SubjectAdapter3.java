/*
 * Shows course subjects either as a list of rows with a round logo or as a grid of cards, chosen
 * from AppConfig when the adapter is created. onCreateViewHolder picks the holder type from
 * isListLayout. onBindViewHolder fills each holder according to its actual class, so either kind
 * is bound correctly whatever the flag currently says. Each row or card gets the subject's name
 * and logo, plus a click handler built with this adapter and the subject.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.prinovex.AppConfig;
import app.ui.binding.LayoutBinding;
import app.ui.binding.EmptyStateBinding;
import app.util.AppUtils;

import com.tornevo.core.model.MyCourseStudyModel;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class SubjectAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Read from AppConfig once per adapter; changing it later affects only holders created after
     * the change.
     */
    public boolean isListLayout = AppConfig.isListLayoutEnabled();
    /**
     * Decides whether subject names scroll on one selected line or wrap over exactly two lines.
     */
    public boolean marqueeEnabled = AppConfig.isMarqueeEnabled();
    public final SubjectClickListener listener;

    /**
     * Declares no methods.
     */
    public interface SubjectClickListener {
    }

    public final List<MyCourseStudyModel> subjects;

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        public LayoutBinding binding;

        public ListItemViewHolder(View view) {
            super(view);

            int i = R.id.imageView3;
            // i tracks the id being looked up, so the exception names the first missing view; for
            // example, a layout without textView2 reports R.id.textView2.
            CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.imageView3);
            if (circleImageView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.textView2;
                TextView textView = ViewBindings.findChildViewById(view, R.id.textView2);
                if (textView != null) {
                    i = R.id.topicrowcard;
                    CardView cardView = ViewBindings.findChildViewById(view, R.id.topicrowcard);
                    if (cardView != null) {
                        // The root LinearLayout is passed in two argument positions, so the cast
                        // above must hold for the row's top view.
                        this.binding = new LayoutBinding(linearLayout, circleImageView, linearLayout, textView, cardView, 18);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public static final class GridItemViewHolder extends RecyclerView.ViewHolder {
        public EmptyStateBinding binding;

        public GridItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The grid layout's views are looked up by EmptyStateBinding.bind.
            this.binding = EmptyStateBinding.bind(itemView);
        }
    }

    public SubjectAdapter3(Context context, List<MyCourseStudyModel> subjects, SubjectClickListener listener) {
        this.context = context;
        this.subjects = subjects;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the holder type depends only on isListLayout at the moment of
        // creation.
        return isListLayout ? new ListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_subject_element, parent, false))
                            : new GridItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatches on the holder's class rather than on isListLayout, so a holder created under
        // the other setting is still bound correctly.
        if (viewHolder instanceof ListItemViewHolder) {
            ListItemViewHolder viewHolder2 = (ListItemViewHolder) viewHolder;
            MyCourseStudyModel subject = subjects.get(position);

            ((TextView) viewHolder2.binding.thirdView).setText(subject.getSubject_name());
            ((TextView) viewHolder2.binding.thirdView).setSelected(marqueeEnabled);

            // Loads the subject logo into the round image using the adapter's context, not the
            // view's.
            AppUtils.loadImageInto(context, (CircleImageView) viewHolder2.binding.firstView, subject.getSubject_logo());

            ((LinearLayout) viewHolder2.binding.secondView).setOnClickListener(new ClickDispatcher2(this, subject, 16));
        } else {
            GridItemViewHolder viewHolder2 = (GridItemViewHolder) viewHolder;
            MyCourseStudyModel subject = subjects.get(position);

            viewHolder2.binding.subjectName.setText(subject.getSubject_name());

            // Marquee mode keeps the name on one selected line, since selection is what lets a
            // marquee-ellipsized TextView scroll; otherwise setting min and max lines to 2 gives
            // every card the same text height.
            if (marqueeEnabled) {
                viewHolder2.binding.subjectName.setSelected(true);
                viewHolder2.binding.subjectName.setSingleLine(true);
            } else {
                viewHolder2.binding.subjectName.setSingleLine(false);
                viewHolder2.binding.subjectName.setMinLines(2);
                viewHolder2.binding.subjectName.setMaxLines(2);
            }

            // Logo height is taken from the dp200 dimension on tablets and from dp100 otherwise,
            // always at full width; these new LinearLayout params replace any the logo already
            // had.
            if (AppUtils.isTablet(viewHolder2.binding.getRoot().getContext())) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        viewHolder2.binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.dp200));
                viewHolder2.binding.subjectLogo.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        viewHolder2.binding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.dp100));
                viewHolder2.binding.subjectLogo.setLayoutParams(params);
            }

            AppUtils.loadImageInto(context, viewHolder2.binding.subjectLogo, subject.getSubject_logo());

            // Grid cards use ClickDispatcher with its own constant, unlike the list rows, which
            // use ClickDispatcher2.
            viewHolder2.binding.subjectCard.setOnClickListener(new ClickDispatcher(this, subject, 20));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the subjects list passed to the constructor, which is stored without copying.
        return subjects.size();
    }
}
