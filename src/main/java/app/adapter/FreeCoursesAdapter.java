/*
 * Shows a list of YoutubeClassExamListModel exams as cards with a logo, a name and a category, and
 * wires a details button and a view button on each bind. The adapter keeps the list object it was
 * given without copying it, and it has no method to replace that list. Every row uses one layout
 * and one holder type.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickHandler;
import app.ui.binding.FreeCourseItemBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.YoutubeClassExamListModel;
import com.google.android.material.chip.Chip;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FreeCoursesAdapter extends RecyclerView.Adapter {

    /**
     * The same list object passed to the constructor, cast without copying; changes made to it
     * elsewhere show up only after the caller notifies the adapter.
     */
    public final List<YoutubeClassExamListModel> exams;

    public FreeCoursesAdapter(List<? extends YoutubeClassExamListModel> list) {
        this.exams = (List<YoutubeClassExamListModel>) list;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a FreeCourseViewHolder for every view
        // type.
        FreeCourseViewHolder freeCourseViewHolder = (FreeCourseViewHolder) holder;
        YoutubeClassExamListModel youtubeExam = exams.get(position);
        FreeCourseItemBinding binding = freeCourseViewHolder.u;
        AppUtils.loadImageInto(binding.getRoot().getContext(), binding.thumbnail, youtubeExam.getExam_logo());
        binding.title.setText(youtubeExam.getExam_name());
        // Handlers are rebuilt on each bind: the details handler gets the binding and this exam,
        // and the view handler gets only the binding.
        binding.detailsButton.setOnClickListener(new ClickDispatcher(binding, youtubeExam, 6));
        binding.viewButton.setOnClickListener(new ViewClickHandler(binding, 17));
        ((TextView) binding.category).setText(AppUtils.splitAndJoinWords(youtubeExam.getExam_category()));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // One layout is inflated regardless of viewType.
        View inflate = android.support.v4.media.ViewHelpers.inflateChecked(viewGroup, R.layout.horizontal_home_free_courses_item, viewGroup, false, "inflate(...)");
        return new FreeCourseViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return exams.size();
    }

    public final class FreeCourseViewHolder extends RecyclerView.ViewHolder {
        public final FreeCourseItemBinding u;

        public FreeCourseViewHolder(View view) {
            super(view);
            // id tracks the lookup in progress so that the throw names the first missing view; the
            // root, cast to CardView, fills two slots in the binding.
            int id = R.id.category;
            Chip chip = (Chip) ViewFinder.findView(view, R.id.category);
            if (chip != null) {
                CardView cardView = (CardView) view;
                id = R.id.price;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.price);
                if (textView != null) {
                    id = R.id.thumbnail;
                    ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.thumbnail);
                    if (imageView != null) {
                        id = com.razorpay.R.id.title;
                        TextView textView2 = (TextView) ViewFinder.findView(view, com.razorpay.R.id.title);
                        if (textView2 != null) {
                            id = R.id.viewButton;
                            Button button = (Button) ViewFinder.findView(view, R.id.viewButton);
                            if (button != null) {
                                this.u = new FreeCourseItemBinding(cardView, chip, cardView, textView, imageView, textView2, button);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
