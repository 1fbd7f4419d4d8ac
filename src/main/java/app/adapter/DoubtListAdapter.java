/*
 * Shows a list of doubts in a RecyclerView, one card per DoubtListDataModel. Binding looks up the
 * doubt's exam name in the exams list and fills in the user name, relative time and text. It shows
 * the exam label, secondary button, image and audio icon only when their data is present. Per-row
 * DoubtClickListener and ClickDispatcher objects, built around this adapter and the row's model,
 * handle taps. The view holder resolves every view of the item layout once and fails fast with the
 * name of the first missing view.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;
import app.ui.binding.PdfProductBinding;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DoubtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Searched by exam id on every bind; when it is empty, no row shows an exam label.
     */
    public final List<DoubtExamDataModel> exams;
    public final List<DoubtListDataModel> doubts;
    /**
     * Callbacks for the delete, record video and comments actions, kept here for the row listeners
     * that receive this adapter.
     */
    public final DoubtActionListener listener;

    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtActionListener listener, List<DoubtExamDataModel> exams) {
        super();
        
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.support.v4.media.ViewHelpers.inflateChecked(parent, R.layout.doubt_item_layout, parent, false, "inflate(...)");
        return new DoubtViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtViewHolder doubtViewHolder = (DoubtViewHolder) holder;
        // position indexes doubts directly, so it must lie in 0..getItemCount()-1.
        DoubtListDataModel model = this.doubts.get(position);
        PdfProductBinding binding = doubtViewHolder.binding;
        
        String examName = "";
        try {
            List list = this.exams;
            Collection destination = new ArrayList();
            for (Object element : list) {
                // areEqual compares null-safely, so a null exam id matches only an exam whose id
                // is also null.
                if (Intrinsics.areEqual(((DoubtExamDataModel) element).getId(), model.getExamId())) {
                    destination.add(element);
                }
            }
            
            List filteredList = (List) destination;
            // With no matching exam the filtered list is empty and get(0) throws
            // IndexOutOfBoundsException, which the catch swallows, so examName keeps "" (e.g.
            // doubt exam id "7" against exams "3" and "5"); with several matches, the first in
            // list order wins.
            examName = ((DoubtExamDataModel) filteredList.get(0)).getExamName();
            
        } catch (Exception e) {
            // Handle exception silently
        }
        
        ((TextView) binding.actionArea).setText(model.getUserName());
        ((TextView) binding.badge).setText(AppUtils.timeAgo(model.getDatetime()));
        binding.title.setText(model.getDoubt());
        
        // The label is hidden either when there are no exams at all or when no name was found for
        // this doubt; both branches set visibility so a recycled holder never keeps the previous
        // row's state.
        if (AppUtils.isNullOrEmptyList(this.exams) || AppUtils.isNullOrEmpty(examName)) {
            ((TextView) binding.price).setVisibility(View.GONE);
        } else {
            ((TextView) binding.price).setVisibility(View.VISIBLE);
            ((TextView) binding.price).setText(examName);
        }
        
        // The secondary button appears only when the doubt's user id equals the session's user id;
        // areEqual also counts two null ids as equal.
        if (Intrinsics.areEqual(model.getUserId(), UserSession.getInstance().getUserId())) {
            ((ImageView) binding.secondaryButton).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.secondaryButton).setVisibility(View.GONE);
        }
        
        // A null or empty image hides the card; otherwise Glide loads the image asynchronously, so
        // the picture may appear after the card is already visible.
        if (AppUtils.isNullOrEmpty(model.getImage())) {
            ((CardView) binding.buttonLayer).setVisibility(View.GONE);
        } else {
            Glide.with(binding.getCard()).load(model.getImage()).into((ImageView) binding.status);
            ((CardView) binding.buttonLayer).setVisibility(View.VISIBLE);
        }
        
        ((ImageView) binding.secondaryButton).setOnClickListener(new DoubtClickListener(this, model));
        // Listeners are replaced on every bind, so a recycled holder always acts on the model at
        // its current position.
        binding.getCard().setOnClickListener(new ClickDispatcher(this, model, 22));
        
        // The audio icon gets a listener only when audio exists; while GONE it takes no taps, so
        // any earlier listener left on it has no effect.
        if (AppUtils.isNullOrEmpty(model.getAudio())) {
            ((ImageView) binding.content).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.content).setVisibility(View.VISIBLE);
            ((ImageView) binding.content).setOnClickListener(new DoubtClickListener(model, this));
        }
    }
    
    @Override
    public int getItemCount() {
        // The row count comes from doubts alone; exams does not change it.
        return this.doubts.size();
    }
    
    /**
     * The actions a row can request: deleting a doubt by id, opening a record's video and opening
     * a doubt's comments.
     */
    public interface DoubtActionListener {
        void deleteDoubt(String doubtId);
        void openRecordVideo(AllRecordModel record);
        void openDoubtComments(DoubtListDataModel doubt);
    }

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final PdfProductBinding binding;

        /**
         * Looks up each required child in turn; once all ten are found, they are wrapped in a
         * PdfProductBinding and the constructor returns early.
         */
        public DoubtViewHolder(View view) {
            super(view);
            
            // Find views; id tracks the view being looked up for the error message
            int id = R.id.audio;
            ImageView audioView = (ImageView) ViewFinder.findViewInChildren(view, R.id.audio);
            
            if (audioView != null) {
                id = R.id.delete;
                ImageView deleteView = (ImageView) ViewFinder.findViewInChildren(view, R.id.delete);
                
                if (deleteView != null) {
                    id = R.id.dot;
                    ImageView dotView = (ImageView) ViewFinder.findViewInChildren(view, R.id.dot);
                    
                    if (dotView != null) {
                        // The root itself is cast to CardView, so a layout with another root type
                        // fails here with ClassCastException; the same view is passed twice to the
                        // binding.
                        CardView cardView = (CardView) view;
                        id = R.id.doubt_image;
                        ImageView doubtImage = (ImageView) ViewFinder.findViewInChildren(view, R.id.doubt_image);
                        
                        if (doubtImage != null) {
                            id = R.id.doubt_text;
                            TextView doubtText = (TextView) ViewFinder.findViewInChildren(view, R.id.doubt_text);
                            
                            if (doubtText != null) {
                                id = R.id.doubt_tile;
                                LinearLayout titleLayout = (LinearLayout) ViewFinder.findViewInChildren(view, R.id.doubt_tile);
                                
                                if (titleLayout != null) {
                                    id = R.id.exam_name;
                                    TextView examName = (TextView) ViewFinder.findViewInChildren(view, R.id.exam_name);
                                    
                                    if (examName != null) {
                                        id = R.id.image_card;
                                        CardView imageCard = (CardView) ViewFinder.findViewInChildren(view, R.id.image_card);
                                        
                                        if (imageCard != null) {
                                            // This lookup uses the time id from com.razorpay.R,
                                            // not from the app's own R class.
                                            id = com.razorpay.R.id.time;
                                            TextView timeText = (TextView) ViewFinder.findViewInChildren(view, com.razorpay.R.id.time);
                                            
                                            if (timeText != null) {
                                                id = R.id.username;
                                                TextView username = (TextView) ViewFinder.findViewInChildren(view, R.id.username);
                                                
                                                if (username != null) {
                                                    this.binding = new PdfProductBinding(cardView, audioView, deleteView, dotView, 
                                                                                       cardView, doubtImage, doubtText, titleLayout, 
                                                                                       examName, imageCard, timeText, username);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // This is reached only when a lookup returned null, and id then holds that first
            // missing view; e.g. with audio and delete found but dot absent, the message names
            // R.id.dot.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
