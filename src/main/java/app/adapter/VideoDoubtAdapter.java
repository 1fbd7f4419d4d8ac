/*
 * Shows a user's video doubts as cards, one per VideoDoubtUserDataModel held by an AsyncListDiffer
 * that uses VideoDoubtDiffCallback. Each bind fills in exam, subject, topic, status, reason and
 * photo, and sets fixed colours on several text views. It then colours the status and shows or
 * hides sections based on the lower-cased status text. applyTextColor resolves every colour from
 * resources, and the photo and solution button get click handlers built with the binding and the
 * row's data.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.PdfElementBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.text.StringUtils2;
import app.util.AppUtils;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

import java.util.Locale;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {
    /**
     * Built from DoubtCallbackFactory.instance and read at once in the constructor, so the
     * callback exists as soon as the adapter does.
     */
    public final Lazy callbackLazy;
    /**
     * Owns the displayed list, which starts empty and changes only through lists submitted to it.
     */
    public final AsyncListDiffer<VideoDoubtUserDataModel> differ;

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final PdfElementBinding binding;

        public DoubtViewHolder(final View view) {
            super(view);
            // id always holds the id of the current lookup, so the exception names the first
            // missing view; for example, a layout lacking R.id.status fails with that name.
            int id = R.id.exam;
            TextView textView = ViewBindings.findChildViewById(view, id);

            if (textView != null) {
                // The image and info ids come from a different R class than the others.
                id = com.razorpay.R.id.image;
                ImageView circleImageView = ViewBindings.findChildViewById(view, id);

                if (circleImageView != null) {
                    id = com.razorpay.R.id.info;
                    TextView info = ViewBindings.findChildViewById(view, id);

                    if (info != null) {
                        id = R.id.reason;
                        TextView reason = ViewBindings.findChildViewById(view, id);

                        if (reason != null) {
                            id = R.id.reason_layout;
                            LinearLayout buyBtn = ViewBindings.findChildViewById(view, id);

                            if (buyBtn != null) {
                                id = R.id.status;
                                TextView status = ViewBindings.findChildViewById(view, id);

                                if (status != null) {
                                    id = R.id.status_layout;
                                    LinearLayout statusLayout = ViewBindings.findChildViewById(view, id);

                                    if (statusLayout != null) {
                                        id = R.id.subject;
                                        TextView studyItemName = ViewBindings.findChildViewById(view, id);

                                        if (studyItemName != null) {
                                            id = R.id.teacher;
                                            TextView studyItemViewBtn = ViewBindings.findChildViewById(view, id);

                                            if (studyItemViewBtn != null) {
                                                id = R.id.teacher_layout;
                                                LinearLayout studyItemLayout = ViewBindings.findChildViewById(view, id);

                                                if (studyItemLayout != null) {
                                                    id = R.id.topic;
                                                    TextView studyItemRoot = ViewBindings.findChildViewById(view, id);

                                                    if (studyItemRoot != null) {
                                                        id = R.id.view_solution;
                                                        Button solutionButton = ViewBindings.findChildViewById(view, id);

                                                        if (solutionButton != null) {
                                                            // The root must be a CardView, and the thirteen
                                                            // views are handed to PdfElementBinding in this
                                                            // fixed order.
                                                            CardView cardView = (CardView) view;
                                                            binding = new PdfElementBinding(
                                                                cardView,
                                                                textView,
                                                                circleImageView,
                                                                info,
                                                                reason,
                                                                buyBtn,
                                                                status,
                                                                statusLayout,
                                                                studyItemName,
                                                                studyItemViewBtn,
                                                                studyItemLayout,
                                                                studyItemRoot,
                                                                solutionButton
                                                            );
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
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            ));
        }
    }

    public VideoDoubtAdapter() {
        this.callbackLazy = LazyKt.lazy(DoubtCallbackFactory.instance);
        this.differ = new AsyncListDiffer<>(this, (VideoDoubtDiffCallback) this.callbackLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // Size of the differ's current list, the same list onBindViewHolder reads by index.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int index) {
        DoubtViewHolder doubtViewHolder = (DoubtViewHolder) recyclerViewHolder;
        VideoDoubtUserDataModel data = this.differ.getCurrentList().get(index);
        PdfElementBinding b = doubtViewHolder.binding;
        String statusText = data.getStatusText();
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the lower-casing independent of the device language, so matching
        // against "pending", "solved" and the other statuses behaves the same everywhere;
        // getStatusText must not return null.
        String lowerStatus = statusText.toLowerCase(locale);

        ((LinearLayout) b.mrpLayout).setVisibility(View.GONE);

        // Sets fixed colours on five text views, black on four and blue on buyBtn, each resolved
        // through applyTextColor.
        applyTextColor(b.demoBtn, R.color.black, (CardView) b.shareLayout);
        applyTextColor(b.studyItemViewBtn, R.color.black, (CardView) b.shareLayout);
        applyTextColor((TextView) b.studyItemRoot, R.color.black, (CardView) b.shareLayout);
        applyTextColor((TextView) b.studyItemLayout, R.color.black, (CardView) b.shareLayout);
        applyTextColor(b.buyBtn, R.color.blue, (CardView) b.shareLayout);

        // Loads getPhoto into image with Glide, requested through the card view.
        Glide.with((CardView) b.shareLayout).load(data.getPhoto()).into(b.image);
        b.demoBtn.setText(data.getExam());
        b.studyItemViewBtn.setText(data.getSubject());
        ((TextView) b.studyItemRoot).setText(data.getTopic());
        b.studyItemName.setText(data.getStatusText());

        TextView statusView = b.studyItemName;
        String statusText2 = data.getStatusText();
        CardView card = (CardView) b.shareLayout;
        String statusKey = statusText2.toLowerCase(locale);

        // Colours the status after lower-casing: "Rejected by Admin" becomes "rejected by admin"
        // and turns red, "accepted" is green, "solved" blue and "rejected" red, while any other
        // status gets no colour from this switch.
        switch (statusKey) {
            case "accepted":
                applyTextColor(statusView, R.color.green, card);
                break;
            case "rejected by admin":
                applyTextColor(statusView, R.color.red, card);
                break;
            case "solved":
                applyTextColor(statusView, R.color.blue, card);
                break;
            case "rejected":
                applyTextColor(statusView, R.color.red, card);
                break;
            default:
                break;
        }

        // The reason section, b.root, appears only when the reason is non-empty, and its text goes
        // into buyBtn.
        if (!AppUtils.isNullOrEmpty(data.getReason())) {
            b.root.setVisibility(View.VISIBLE);
            b.buyBtn.setText(data.getReason());
        } else {
            b.root.setVisibility(View.GONE);
        }

        // demo shows for "pending" and for any status that StringUtils2.startsWith matches against
        // "rejected", for example "rejected by admin"; "accepted" or "solved" hide it.
        if (!lowerStatus.equals("pending") && !StringUtils2.startsWith(lowerStatus, "rejected", false)) {
            ((LinearLayout) b.demo).setVisibility(View.GONE);
        } else {
            ((LinearLayout) b.demo).setVisibility(View.VISIBLE);
        }

        // The studyItemLinear button needs both a solved status and a non-empty video URL, so a
        // solved doubt without a URL keeps it hidden.
        if (lowerStatus.equals("solved") && !AppUtils.isNullOrEmpty(data.getVideoUrl())) {
            ((Button) b.studyItemLinear).setVisibility(View.VISIBLE);
        } else {
            ((Button) b.studyItemLinear).setVisibility(View.GONE);
        }

        // mrp is visible only for the "accepted" status.
        if (lowerStatus.equals("accepted")) {
            b.mrp.setVisibility(View.VISIBLE);
        } else {
            b.mrp.setVisibility(View.GONE);
        }

        // Both handlers receive the binding and this row's data rather than the adapter, each with
        // its own constant; they are rebuilt on every bind, so a recycled card never acts on an
        // earlier row's data.
        b.image.setOnClickListener(new DispatchClickListener(b, data, 7));
        ((Button) b.studyItemLinear).setOnClickListener(new LockClickListener(b, data, 9));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView attaches each card itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_video_doubt_item_layout, viewGroup, false);
        return new DoubtViewHolder(view);
    }

    // Resolves the colour resource against a fresh theme of the card's resources.
    public final void applyTextColor(TextView view, int colorRes, CardView card) {
        Resources resources = card.getResources();
        // A new Theme object is created on every call, and each bind calls this at least five
        // times.
        Resources.Theme theme = card.getResources().newTheme();
        view.setTextColor(ResourcesCompat.getColor(resources, colorRes, theme));
    }
}
