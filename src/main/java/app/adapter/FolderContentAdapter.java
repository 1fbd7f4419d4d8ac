/*
 * Renders one folder's mixed content list in a RecyclerView and starts the matching viewer or
 * player when a row is tapped. getItemViewType maps each AllRecordModel's material type to a view
 * type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the row
 * and attaches click listeners. A tapped video ends up in showRecord, which stores the item in
 * selectedModel and then picks a playback route: a web player, a quality picker, an asynchronous
 * media-quality fetch that calls back into showHlsQualities, a player-choice dialog, or
 * StreamingActivity. The quality dialogs reuse the injected Dialog and the qualityBinding that is
 * inflated while video rows are bound.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.callbacks.AllRecordView;
import app.callbacks.DebouncedClickListener;
import app.callbacks.HlsQualityView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.listeners.ActionClickListener;
import app.listeners.CourseOptionClickListener;
import app.listeners.ClickHandler;
import app.listeners.ViewClickHandler;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.ChapterItemBinding;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.QuizItemBinding;
import app.ui.binding.TestLayoutBinding;
import app.ui.binding.FolderVideoItemBinding;
import kotlin.text.StringsKt;
import app.ui.binding.UpSellDialogBinding;
import app.ui.binding.LoadingItemBinding;
import app.view.ViewFinder;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the HLS, record-quality and quality-button callbacks, so the quality adapters it
 * creates and the host's media-quality fetch all report back to this same adapter instance, which
 * then reads selectedModel to know which item the choice belongs to.
 */
public final class FolderContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityView, HlsQualityAdapter.QualityListener, QualityAdapter.QualityListener, AllRecordView, QualityButtonAdapter.QualityListener {
    public final PositionView downloadManager;


    /**
     * Holder for upcoming items. It checks every child view the ItemCardBinding needs and fails
     * fast if the layout lacks one.
     */
    public final class UpcomingHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public UpcomingHolder(View itemView) {
            super(itemView);
            // missingId is set just before each lookup, so when a lookup returns null the chain
            // stops with missingId naming that view. For example, if the play view is absent, the
            // exception names play rather than a later id.
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.main_layout);
                    if (mainLayout != null) {
                        missingId = R.id.play;
                        LinearLayout play = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.play);
                        if (play != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                missingId = R.id.upcoming_date;
                                TextView upcomingDate = (TextView) ViewFinder.findChildViewById(itemView, R.id.upcoming_date);
                                if (upcomingDate != null) {
                                    missingId = R.id.upcoming_layout;
                                    LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.upcoming_layout);
                                    if (upcomingLayout != null) {
                                        missingId = R.id.upcomingtext;
                                        TextView upcomingText = (TextView) ViewFinder.findChildViewById(itemView, R.id.upcomingtext);
                                        if (upcomingText != null) {
                                            missingId = R.id.view;
                                            TextView viewButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.view);
                                            if (viewButton != null) {
                                                missingId = R.id.view_2;
                                                TextView view2Button = (TextView) ViewFinder.findChildViewById(itemView, R.id.view_2);
                                                if (view2Button != null) {
                                                    missingId = R.id.viewpdfbutton;
                                                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.viewpdfbutton);
                                                    if (viewPdfButton != null) {
                                                        missingId = R.id.youtubevideobutton;
                                                        LinearLayout youtubeVideoButton = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                R.id.youtubevideobutton);
                                                        if (youtubeVideoButton != null) {
                                                            // The root view is cast to RelativeLayout, so the
                                                            // inflated layout's root must be one. All twelve
                                                            // children must be found before the binding is
                                                            // built.
                                                            binding = new ItemCardBinding((RelativeLayout) itemView, icon, lock, mainLayout,
                                                                    play, title, upcomingDate, upcomingLayout, upcomingText, viewButton, view2Button,
                                                                    viewPdfButton, youtubeVideoButton);
                                                            // Returning here skips the throw below. The code
                                                            // after the nested ifs is reached only when some
                                                            // lookup came back null.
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
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // exception message is readable.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for playable video rows. It uses the same fail-fast lookup chain as UpcomingHolder,
     * across seventeen child views.
     */
    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final FolderVideoItemBinding binding;

        public VideoHolder(View itemView) {
            super(itemView);
            int missingId = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewFinder.findChildViewById(itemView, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                missingId = R.id.duration;
                TextView duration = (TextView) ViewFinder.findChildViewById(itemView, R.id.duration);
                if (duration != null) {
                    missingId = R.id.duration_layout;
                    LinearLayout durationLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.duration_layout);
                    if (durationLayout != null) {
                        missingId = com.razorpay.R.id.icon;
                        ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
                        if (icon != null) {
                            missingId = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                            if (lock != null) {
                                missingId = R.id.main_layout;
                                LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.main_layout);
                                if (mainLayout != null) {
                                    missingId = R.id.play;
                                    LinearLayout play = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.play);
                                    if (play != null) {
                                        missingId = R.id.study_material1;
                                        TextView studyMaterial1 = (TextView) ViewFinder.findChildViewById(itemView, R.id.study_material1);
                                        if (studyMaterial1 != null) {
                                            missingId = R.id.study_material2;
                                            TextView studyMaterial2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.study_material2);
                                            if (studyMaterial2 != null) {
                                                missingId = com.razorpay.R.id.time;
                                                TextView time = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.time);
                                                if (time != null) {
                                                    missingId = R.id.time_layout;
                                                    LinearLayout timeLayout = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                            R.id.time_layout);
                                                    if (timeLayout != null) {
                                                        missingId = com.razorpay.R.id.title;
                                                        TextView title = (TextView) ViewFinder.findChildViewById(itemView,
                                                                com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            missingId = R.id.upcoming_date;
                                                            TextView upcomingDate = (TextView) ViewFinder.findChildViewById(itemView,
                                                                    R.id.upcoming_date);
                                                            if (upcomingDate != null) {
                                                                missingId = R.id.upcoming_layout;
                                                                LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                        R.id.upcoming_layout);
                                                                if (upcomingLayout != null) {
                                                                    missingId = R.id.videoplayed;
                                                                    ImageView videoPlayed = (ImageView) ViewFinder.findChildViewById(itemView,
                                                                            R.id.videoplayed);
                                                                    if (videoPlayed != null) {
                                                                        missingId = R.id.view;
                                                                        TextView viewButton = (TextView) ViewFinder.findChildViewById(itemView,
                                                                                R.id.view);
                                                                        if (viewButton != null) {
                                                                            missingId = R.id.view_2;
                                                                            TextView view2Button = (TextView) ViewFinder.findChildViewById(itemView,
                                                                                    R.id.view_2);
                                                                            if (view2Button != null) {
                                                                                // onBindViewHolder reaches these views through the
                                                                                // binding's own field names (logoView, iconView,
                                                                                // labelView, valueView and so on). Those names come
                                                                                // from the constructor's parameter order, not from
                                                                                // the local variable names here, so reordering these
                                                                                // arguments changes which view each bind step
                                                                                // touches.
                                                                                binding = new FolderVideoItemBinding((RelativeLayout) itemView, attemptQuiz,
                                                                                        duration, durationLayout, icon, lock, mainLayout,
                                                                                        play, studyMaterial1, studyMaterial2, time, timeLayout,
                                                                                        title, upcomingDate, upcomingLayout, videoPlayed, viewButton,
                                                                                        view2Button);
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
                            }
                        }
                    }
                }
            }
            // Reached only when one of the seventeen lookups failed; missingId still holds the id
            // that was being looked up at that moment.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * PDF rows and DocHolder rows both inflate the same pdf layout and share ChapterItemBinding,
     * so any change to that layout affects both types.
     */
    public final class PdfHolder extends RecyclerView.ViewHolder {
        public final ChapterItemBinding binding;

        public PdfHolder(View itemView) {
            super(itemView);
            binding = ChapterItemBinding.bind(itemView);
        }
    }

    public final class DocHolder extends RecyclerView.ViewHolder {
        public final ChapterItemBinding binding;

        public DocHolder(View itemView) {
            super(itemView);
            binding = ChapterItemBinding.bind(itemView);
        }
    }

    /**
     * Link rows share the folder layout and CourseCardBinding3 with FolderHolder. onBindViewHolder
     * hides the count labels for links to make the shared layout fit.
     */
    public final class LinkHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 binding;

        public LinkHolder(View itemView) {
            super(itemView);
            binding = CourseCardBinding3.bind(itemView);
        }
    }

    public final class TestHolder extends RecyclerView.ViewHolder {
        public final AttemptItemBinding binding;

        public TestHolder(View itemView) {
            super(itemView);
            binding = AttemptItemBinding.bind(itemView);
        }
    }

    /**
     * Holder for image rows. It needs four child views, found in the same fail-fast order as the
     * other hand-written holders.
     */
    public final class ImageHolder extends RecyclerView.ViewHolder {
        public final UpSellDialogBinding binding;

        public ImageHolder(View itemView) {
            super(itemView);
            int missingId = R.id.lock;
            ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
            if (lock != null) {
                missingId = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(itemView, R.id.thumbnail);
                if (thumbnail != null) {
                    missingId = R.id.thumbnail_layout;
                    RelativeLayout thumbnailLayout = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.thumbnail_layout);
                    if (thumbnailLayout != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                        if (title != null) {
                            binding = new UpSellDialogBinding((RelativeLayout) itemView, lock, thumbnail, thumbnailLayout, title, 11);
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class QuizHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public QuizHolder(View itemView) {
            super(itemView);
            binding = QuizItemBinding.bind(itemView);
        }
    }

    /**
     * Binding the layout checks that it matches, but no reference is kept because loading rows get
     * no data.
     */
    public final class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }

    /**
     * Coding-test holder built by hand, so it can use the coding-test layout with
     * ChapterItemBinding.
     */
    public final class CodingTestHolder extends RecyclerView.ViewHolder {
        public final ChapterItemBinding binding;

        public CodingTestHolder(View itemView) {
            super(itemView);
            int missingId = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    missingId = R.id.main_layout;
                    // main_layout has to be present, but the binding constructor has no slot for
                    // it, so the view is only checked and then dropped.
                    if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.main_layout) != null) {
                        missingId = com.razorpay.R.id.time;
                        TextView time = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.time);
                        if (time != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                missingId = R.id.view;
                                TextView viewButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.view);
                                if (viewButton != null) {
                                    binding = new ChapterItemBinding((RelativeLayout) itemView, icon, lock, time, title, viewButton, 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class FolderHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding3 binding;

        public FolderHolder(View itemView) {
            super(itemView);
            binding = CourseCardBinding3.bind(itemView);
        }
    }

    /**
     * These feature flags are read once in the constructor. A configuration change made later
     * takes effect only in a new adapter instance.
     */
    public final boolean pdfEnabled;
    public final boolean showPlayedStatus;
    public final boolean showDate;
    public final boolean directPlay;
    public final boolean hasFullAccess;
    public final boolean showDownloadButton;
    public final boolean hideCount;
    /**
     * Folder rows use the literal 0 in getItemViewType and onCreateViewHolder rather than a named
     * constant. typeNone (-1) matches no create branch, so it falls through to a loading row.
     */
    public final int typeCodingTest = 9;
    public final int typeDoc = 8;
    public final int typeLink = 7;
    public final int typeQuiz = 6;
    public final int typeImage = 5;
    public final int typeTest = 4;
    public final int typeUpcoming = 3;
    public final int typeNone = -1;
    /**
     * Written by showRecord before any routing. The HLS callbacks (onQualitySelected,
     * showHlsQualities) take no item argument and read the item from here.
     */
    public AllRecordModel selectedModel;

    /**
     * Inflated again every time a video row is bound, so the last inflation wins. It is assigned
     * nowhere else, so the quality dialogs need at least one video row to have been bound first.
     */
    public TestLayoutBinding qualityBinding;

    public TestLayoutBinding getQualityBinding() {
        return qualityBinding;
    }

    public AllRecordModel getSelectedModel() {
        return selectedModel;
    }

    /**
     * The list that getItemCount, getItemViewType and onBindViewHolder all index. search() swaps
     * in a new list instead of changing this one in place.
     */
    public ArrayList<AllRecordModel> items = new ArrayList<>();
    /** The full list behind a search, and the filtered list search() last showed. */
    public ArrayList<AllRecordModel> allItems, searchResults;

    /** Shows only the items whose title contains the query (case ignored); an empty query shows all. */
    public void search(String query) {
        // Comparing by identity tells whether items is still the last search result. On the first
        // search, or after items was replaced from outside, the current list becomes the new full
        // list. Example: with ten items, a search for "alg" shows three. A second search for "al"
        // then filters all ten again, not the three.
        if (items != searchResults) {
            allItems = items;
        }
        // Locale.ROOT keeps case folding the same on every device locale. A query of only spaces
        // trims to empty and shows every item.
        String needle = query.trim().toLowerCase(java.util.Locale.ROOT);
        searchResults = new ArrayList<>();
        for (AllRecordModel item : allItems) {
            // Items with a null title appear only for an empty query.
            if (needle.isEmpty() || (item.getTitle() != null && item.getTitle().toLowerCase(java.util.Locale.ROOT).contains(needle))) {
                searchResults.add(item);
            }
        }
        items = searchResults;
        // The backing list has been replaced, so every row is refreshed instead of sending
        // per-item change events.
        notifyDataSetChanged();
    }
    
    public final int typeVideo = 2;
    public final int typePdf = 1;
    public final Activity activity;
    public final Context context;
    public final Dialog dialog;
    public final ContentListener listener;

    /**
     * Callbacks the host screen provides. In this adapter they gate playback on screenshot
     * blocking, hand the chosen item to the player screens via saveSelectedModel, fetch media
     * qualities asynchronously (with this adapter as the callback), and report quiz progress for
     * test rows.
     */
    public interface ContentListener {
        boolean isScreenshotBlocked();

        void setStatus(String moduleId, boolean status);

        void saveSelectedModel(AllRecordModel model);

        void fetchMediaQualities(String mediaId, HlsQualityView listener);

        void openLink(String link);

        void openModel(AllRecordModel model);

        boolean hasQuizId(String quizId);

        TestPaperModel getTestPaper(String quizId);
    }
    
    public final RecordActionView progressTracker;

    /**
     * The dialog passed in is shared by the quality list, the HLS quality list and the
     * player-choice dialog; each one replaces its content view before showing it.
     */
    public FolderContentAdapter(ContentListener listener, Dialog dialog, Context context, boolean hasFullAccess, RecordActionView progressTracker, PositionView downloadManager, Activity activity) {
        super();
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.hasFullAccess = hasFullAccess;
        this.progressTracker = progressTracker;
        this.downloadManager = downloadManager;
        this.activity = activity;

        AppConfig config = AppConfig.INSTANCE;
        directPlay = AppConfig.isDirectPlayEnabled();
        // hideCount is true only when the app config is loaded and the folder-count setting is
        // exactly "1"; a missing config counts as false.
        hideCount = config.hasAppConfig() && Objects.equals("1", config.getConfigModel().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES());
        showDate = AppConfig.isShowDateEnabled();
        showPlayedStatus = AppConfig.isShowPlayedStatusEnabled();
        // The download button shows when the config is absent, when the setting is empty, or when
        // it is "1". Any other value, such as "0", hides it.
        showDownloadButton = !config.hasAppConfig() || AppUtils.isNullOrEmpty(config.getConfigModel().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON()) || Objects.equals("1", config.getConfigModel().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON());
        pdfEnabled = AppConfig.isPdfEnabled();
    }

    /**
     * Dispatches on the holder's class, not on the view type. Because holders are recycled, each
     * branch sets visibility and alpha explicitly for both states, so that nothing from a previous
     * item carries over.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FolderHolder) {
            FolderHolder folderHolder = (FolderHolder) holder;
            AllRecordModel item = items.get(position);
            // Uses the same rule as isLocked. With a non-empty free flag, a row is locked only
            // when the user lacks full access and the flag is "0". With an empty flag, it is
            // locked whenever access is not full. Example: without full access, flag "1" is
            // unlocked and flag "0" is locked; with full access nothing is locked.
            boolean isPaid = !AppUtils.isNullOrEmpty(item.getFreeFlag().toString()) ?
                    (!hasFullAccess && Objects.equals(item.getFreeFlag().toString(), "0")) :
                    (!hasFullAccess);
            CourseCardBinding3 binding = folderHolder.binding;

            if (isPaid) {
                binding.mainLayout.setVisibility(View.VISIBLE);
            } else {
                // Alpha is reset to fully opaque only on the unlocked branch.
                binding.rootView.setAlpha(1.0F);
                binding.mainLayout.setVisibility(View.GONE);
            }

            ((TextView) binding.lockIcon).setText(item.getTitle());

            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                // Glide loads asynchronously into the recycled ImageView. The fallback branch
                // loads the folder drawable, so a reused holder never keeps the previous
                // thumbnail.
                Glide.with(binding.rootView.getContext()).load(item.getThumbnail()).into((ImageView) binding.enterIcon);
            } else {
                Glide.with(binding.rootView.getContext()).load(R.drawable.ic_folder).into((ImageView) binding.enterIcon);
            }

            if (hideCount) {
                binding.freeContentLabel.setVisibility(View.GONE);
            } else {
                binding.freeContentLabel.setVisibility(View.VISIBLE);

                // Each non-empty, non-"0" count adds a segment. Example: videos "5", files "0" and
                // tests "2" give "5 video(s), 2 test(s)".
                String counts = "";

                if (!AppUtils.isNullOrEmpty(item.getVideosCount()) && !Objects.equals(item.getVideosCount(), "0")) {
                    counts += (item.getVideosCount() + " video(s), ");
                }

                if (!AppUtils.isNullOrEmpty(item.getFilesCount()) && !Objects.equals(item.getFilesCount(), "0")) {
                    counts += (item.getFilesCount() + " file(s), ");
                }

                if (!AppUtils.isNullOrEmpty(item.getTestsCount()) && !Objects.equals(item.getTestsCount(), "0")) {
                    counts += (item.getTestsCount() + " test(s)");
                }

                binding.freeContentLabel.setText(counts);
            }

            // Singular or plural follows the exact string: "1" gives "1 free content", and "3"
            // gives "3 free contents".
            if (!AppUtils.isNullOrEmpty(item.getFreeContentCount()) && !Objects.equals(item.getFreeContentCount(), "0")) {
                binding.iconImage.setVisibility(View.VISIBLE);
                ((TextView) binding.iconImage).setText(
                        Objects.equals(item.getFreeContentCount(),
                                "1"
                        ) ? (item.getFreeContentCount() + " free content") : (item.getFreeContentCount() + " free contents")
                );
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }

            // The listeners take the computed isPaid and the item. The trailing integer is passed
            // unchanged to the listener class, which uses it to pick the action to run.
            binding.viewLabel.setOnClickListener(new RecordActionListener(isPaid, this, item, 1));
            binding.rootView.setOnClickListener(new CourseOptionClickListener(binding, 22));
        } else if (holder instanceof PdfHolder) {
            PdfHolder pdfHolder = (PdfHolder) holder;
            AllRecordModel item = items.get(position);
            boolean isPaid = !AppUtils.isNullOrEmpty(item.getFreeFlag().toString()) ?
                    (!hasFullAccess && Objects.equals(item.getFreeFlag().toString(), "0")) :
                    (!hasFullAccess);

            ChapterItemBinding binding = pdfHolder.binding;

            binding.title.setText(item.getTitle());

            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                Glide.with(binding.getRootLayout()).load(item.getThumbnail()).into(binding.icon);
            } else {
                Glide.with(binding.getRootLayout()).load(R.drawable.ic_folder_pdf).into(binding.icon);
            }

            if (isPaid) {
                binding.lock.setVisibility(View.VISIBLE);
            } else {
                binding.getRootLayout().setAlpha(1.0F);
                binding.lock.setVisibility(View.GONE);
            }

            // A PDF whose date has not yet passed, or whose live status is "2", is shown as not
            // yet available. It gets a red "Accessible on" text, and its click is replaced by a
            // dialog-dismiss listener. The early return skips the normal click and colour setup
            // below.
            if ((!AppUtils.isNullOrEmpty(item.getDateAndTime()) && !AppUtils.isDateExpiredFlexible(item.getDateAndTime())) || Objects.equals(item.getLiveStatus(), "2")) {
                binding.viewCount.setVisibility(View.GONE);
                binding.time.setVisibility(View.VISIBLE);
                binding.time.setText(String.format("Accessible on : %s", item.getDateAndTime()));
                // The original text colours are stored in the tag only when the tag is still
                // empty, so the red colour set next is never saved as the original.
                if (binding.time.getTag() == null) {
                    binding.time.setTag(binding.time.getTextColors());
                }
                binding.time.setTextColor(ContextCompat.getColor(binding.getRootLayout().getContext(), R.color.red));
                binding.getRootLayout().setOnClickListener(new DialogDismissClickListener(this, 1));
                return;
            }

            if (showDate) {
                binding.time.setText(item.getDateAndTime());
                binding.time.setVisibility(View.VISIBLE);
            } else {
                binding.time.setVisibility(View.GONE);
            }

            binding.viewCount.setVisibility(View.VISIBLE);
            // Restores the colours saved by the not-yet-available branch when this holder is
            // reused for a PDF that is available now.
            if (binding.time.getTag() instanceof ColorStateList) {
                binding.time.setTextColor((ColorStateList) binding.time.getTag());
            }
            binding.viewCount.setOnClickListener(new RecordClickListener3(isPaid, this, item, 0));
            binding.getRootLayout().setOnClickListener(new ViewClickHandler(binding, 11));
        } else if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            AllRecordModel item = items.get(position);
            boolean isPaid = !AppUtils.isNullOrEmpty(item.getFreeFlag().toString()) ?
                    (!hasFullAccess && Objects.equals(item.getFreeFlag().toString(), "0")) :
                    (!hasFullAccess);
            // Re-inflated on every video bind, which gives the quality dialog methods a fresh
            // layout from the current context.
            qualityBinding = TestLayoutBinding.inflateSelectQuality(LayoutInflater.from(context));

            FolderVideoItemBinding binding = videoHolder.binding;

            // thumbnailOf uses the item's own thumbnail when present and otherwise derives one
            // from the file link.
            AppUtils.loadImageInto(binding.getRelativeRoot().getContext(), binding.logoView, thumbnailOf(item));

            if (isPaid) {
                binding.iconView.setVisibility(View.VISIBLE);
            } else {
                binding.getRelativeRoot().setAlpha(1.0F);
                binding.iconView.setVisibility(View.GONE);
            }

            // The played marker needs both the feature flag and is_played equal to "1", ignoring
            // case.
            if (showPlayedStatus && !AppUtils.isNullOrEmpty(item.getIs_played()) && StringsKt.equals(item.getIs_played(), "1", true)) {
                binding.labelView.setVisibility(View.VISIBLE);
            } else {
                binding.labelView.setVisibility(View.GONE);
            }

            binding.valueView.setText(item.getTitle());

            if (item.getLiveStatus().equals("2")) {
                videoHolder.binding.spinnerLayout.setVisibility(View.VISIBLE);
                videoHolder.binding.footerView.setText(activity.getResources().getString(R.string.premieres) + " " + item.getDateAndTime());
            } else {
                videoHolder.binding.spinnerLayout.setVisibility(View.GONE);
            }

            // With showDate on, the footer shows the plain date and is made visible even when the
            // premieres text was just set above, so the date replaces that text.
            if (showDate) {
                videoHolder.binding.footerView.setText(item.getDateAndTime());
                videoHolder.binding.spinnerLayout.setVisibility(View.VISIBLE);
            }

            // Each optional detail row (time allowed, duration) is shown only when its value is
            // non-empty, and is hidden otherwise so a reused holder doesn't show stale text.
            if (!AppUtils.isNullOrEmpty(item.getMaxTimeAllowed())) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.timeView.setText("Time Allowed : " + item.getMaxTimeAllowed());
            } else {
                binding.actionLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(item.getDuration())) {
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.descriptionView.setText("Duration : " + item.getDuration());
            } else {
                binding.detailsLayout.setVisibility(View.GONE);
            }

            if (AppConfig.isAttemptQuizEnabled()) {
                // The quiz title id must be a numeric string here; Integer.parseInt throws on
                // anything else. An empty id or a value of 0 or less hides the button.
                if (!AppUtils.isNullOrEmpty(item.getQuizTitleId()) && Integer.parseInt(item.getQuizTitleId()) > 0) {
                    binding.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    binding.attemptQuiz.setVisibility(View.GONE);
                }
            } else {
                binding.attemptQuiz.setVisibility(View.GONE);
            }

            // The listener is attached even when the button is hidden, because the lines above
            // choose only the button's visibility.
            binding.attemptQuiz.setOnClickListener(new RecordActionListener(isPaid, this, item, 2));
            binding.play.setOnClickListener(new DebouncedClickListener(new VideoPlayAction(isPaid, this, position, item)));

            // The four PDF-link cases pick the visible buttons and their actions. With neither
            // link, view, play and extraView are all hidden. With only the first, view opens with
            // mode 1. With only the second, view uses the action listener with mode 3. With both,
            // view uses mode 2 and extraView mode 4.
            if (AppUtils.isNullOrEmpty(item.getPdfLink()) && AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                binding.view.setVisibility(View.GONE);
                binding.play.setVisibility(View.GONE);
                binding.extraView.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(item.getPdfLink()) && AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.extraView.setVisibility(View.GONE);

                binding.view.setOnClickListener(new RecordClickListener3(isPaid, this, item, 1));
            } else if (AppUtils.isNullOrEmpty(item.getPdfLink()) && !AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.extraView.setVisibility(View.GONE);

                binding.view.setOnClickListener(new RecordActionListener(isPaid, this, item, 3));
            } else if (!AppUtils.isNullOrEmpty(item.getPdfLink()) && !AppUtils.isNullOrEmpty(item.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.extraView.setVisibility(View.VISIBLE);

                binding.view.setOnClickListener(new RecordClickListener3(isPaid, this, item, 2));
                binding.extraView.setOnClickListener(new RecordActionListener(isPaid, this, item, 4));
            }

            // hasOthers requires play, view and the quiz button all to be visible. Example: a
            // study-material link and a PDF link with the quiz hidden give hasOthers false, so
            // nameView shows and listView stays hidden. Only when all three are visible does
            // listView replace nameView.
            final boolean hasStudyMaterial = !AppUtils.isNullOrEmpty(item.getStudyMaterialLink());
            final boolean hasOthers = binding.play.getVisibility() == View.VISIBLE && binding.view.getVisibility() == View.VISIBLE && binding.attemptQuiz.getVisibility() == View.VISIBLE;
            binding.nameView.setVisibility(hasStudyMaterial && !hasOthers ? View.VISIBLE : View.GONE);

            binding.listView.setVisibility(hasStudyMaterial && hasOthers ? View.VISIBLE : View.GONE);


            // The same listener instance serves both study-material views, because only one of
            // them is visible at a time.
            RecordClickListener3 clickListener = new RecordClickListener3(isPaid, this, item, 3);
            binding.nameView.setOnClickListener(clickListener);
            binding.listView.setOnClickListener(clickListener);

            binding.getRelativeRoot().setOnClickListener(new DebouncedClickListener(new LayoutClickAction(binding)));
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            //nothing to do
        } else if (holder instanceof TestHolder) {
            // Test rows take their lock state from isLocked, and their status text from the host's
            // saved quiz state for the item's quiz title id.
            TestHolder testHolder = (TestHolder) holder;
            AllRecordModel item = items.get(position);

            ((TextView) testHolder.binding.titleText).setText(item.getTitle());

            ImageView lock = (ImageView) testHolder.binding.lockIcon;

            if (!isLocked(item)) {
                lock.setAlpha(1.0F);
                lock.setVisibility(View.GONE);
            } else {
                lock.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                Glide.with(testHolder.binding.mainLayout.getContext()).load(item.getThumbnail()).into(testHolder.binding.icon);
            } else {
                Glide.with(testHolder.binding.mainLayout.getContext()).load(R.drawable.ic_folder_test).into(testHolder.binding.icon);
            }

            // The whole row opens the test through the document listener, and the result or resume
            // area uses the quiz listener. The two differ only by listener class.
            testHolder.binding.root.setOnClickListener(new DocumentClickListener(this, item, 1));
            testHolder.binding.dataLayout.setOnClickListener(new QuizClickListener(this, item, 1));

            if (listener.hasQuizId(item.getQuizTitleId())) {
                testHolder.binding.dataLayout.setVisibility(View.VISIBLE);
            } else {
                testHolder.binding.dataLayout.setVisibility(View.GONE);
            }

            // getTestPaper is called only after hasQuizId returns true, because && short-circuits.
            // A completed paper shows view results, an unfinished known paper shows resume, and an
            // unknown one shows attempt.
            if (listener.hasQuizId(item.getQuizTitleId()) && listener.getTestPaper(item.getQuizTitleId()).isCompleted()) {
                ((TextView) testHolder.binding.statusLayout).setText(activity.getResources().getString(R.string.view_results));
            } else if (listener.hasQuizId(item.getQuizTitleId())) {
                ((TextView) testHolder.binding.statusLayout).setText(activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) testHolder.binding.statusLayout).setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            AllRecordModel item = items.get(position);

            UpSellDialogBinding binding = imageHolder.binding;

            binding.title.setText(item.getTitle());

            if (!isLocked(item)) {
                binding.getRoot().setAlpha(1.0F);
                binding.lock.setVisibility(View.GONE);
            } else {
                binding.lock.setVisibility(View.VISIBLE);
            }

            // With no thumbnail, the app logo is shown and the click listener is cleared, so a
            // reused holder can't open the previous image.
            if (AppUtils.isNullOrEmpty(item.getThumbnail())) {
                Glide.with(binding.getRoot().getContext()).load(R.drawable.app_logo).into(binding.thumbnail);
                binding.getRoot().setOnClickListener(null);
            } else {
                Glide.with(binding.getRoot().getContext()).load(item.getThumbnail()).into(binding.thumbnail);
                binding.getRoot().setOnClickListener(new ClickHandler(this, item, binding, 17));
            }
        } else if (holder instanceof UpcomingHolder) {
            UpcomingHolder upcomingHolder = (UpcomingHolder) holder;
            AllRecordModel item = items.get(position);

            ItemCardBinding binding = upcomingHolder.binding;

            // Upcoming rows use the raw thumbnail with no fallback derived from the link, and
            // prefix the date with the upcoming-video string resource.
            AppUtils.loadImageInto(binding.getRelativeRoot().getContext(), binding.imageView, item.getThumbnail());

            ((TextView) binding.primaryTextView).setText(item.getTitle());

            ((TextView) binding.thirdTextView).setText(
                    String.format(
                            "%s %s",
                            AppUtils.getStringRes(R.string.upcoming_video_text),
                            item.getDateAndTime()
                    )
            );

            // Tapping an upcoming row goes only to a dialog listener; nothing here starts
            // playback.
            binding.getRelativeRoot().setOnClickListener(new DialogClickListener(this, 0));
        } else if (holder instanceof QuizHolder) {
            QuizHolder quizHolder = (QuizHolder) holder;
            AllRecordModel item = items.get(position);

            QuizItemBinding binding = quizHolder.binding;

            binding.solutionText.setText(item.getTitle());

            // The trailing icon shows a lock for locked quizzes and an arrow otherwise, set as the
            // view's background drawable.
            binding.quizImage2.setBackground(
                    isLocked(item) ?
                            ContextCompat.getDrawable(
                                    binding.getRootLayout().getContext(),
                                    R.drawable.ic_lock_white
                            ) :
                            ContextCompat.getDrawable(
                                    binding.getRootLayout().getContext(),
                                    R.drawable.ic_icons8_right_arrow
                            )
            );

            // The image is loaded only when a thumbnail exists; the else case leaves the view as
            // it is.
            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                Glide.with(binding.quizImage)
                        .load(item.getThumbnail())
                        .into(binding.quizImage);
            }

            binding.getRootLayout().setOnClickListener(new QuizClickListener(this, item, 0));
        } else if (holder instanceof LinkHolder) {
            LinkHolder linkHolder = (LinkHolder) holder;
            AllRecordModel item = items.get(position);

            CourseCardBinding3 binding = linkHolder.binding;

            ((TextView) binding.lockIcon).setText(item.getTitle());

            // Links use isLocked directly, which gives the same result as the isPaid expression
            // used in other branches.
            if (isLocked(item)) {
                binding.mainLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rootView.setAlpha(1.0F);
                binding.mainLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                Glide.with(binding.rootView.getContext()).load(item.getThumbnail()).into((ImageView) binding.enterIcon);
            } else {
                // Only the fallback quick-links icon gets the black colour filter; a loaded
                // thumbnail branch sets no filter.
                Glide.with(binding.rootView.getContext()).load(R.drawable.ic_quick_links).into((ImageView) binding.enterIcon);
                ((ImageView) binding.enterIcon).setColorFilter(ContextCompat.getColor(binding.rootView.getContext(), R.color.black));
            }

            // Link rows share the folder layout but have no counts, so both count labels are
            // hidden.
            binding.freeContentLabel.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);

            binding.viewLabel.setOnClickListener(new ActionClickListener(this, item, binding, 20));
            binding.rootView.setOnClickListener(new ViewClickHandler(binding, 10));
        } else if (holder instanceof CodingTestHolder) {
            CodingTestHolder codingTestHolder = (CodingTestHolder) holder;
            AllRecordModel item = items.get(position);

            boolean isPaid = !AppUtils.isNullOrEmpty(item.getFreeFlag().toString()) ?
                    (!hasFullAccess && Objects.equals(item.getFreeFlag().toString(), "0")) :
                    (!hasFullAccess);

            ChapterItemBinding binding = codingTestHolder.binding;

            binding.title.setText(item.getTitle());

            if (isPaid) {
                binding.lock.setVisibility(View.VISIBLE);
            } else {
                binding.getRootLayout().setAlpha(1.0F);
                binding.lock.setVisibility(View.GONE);
            }

            // viewCount carries the open action with isPaid; the root click is handled separately
            // by the course-option listener.
            binding.viewCount.setOnClickListener(new RecordActionListener(isPaid, this, item, 0));
            binding.getRootLayout().setOnClickListener(new CourseOptionClickListener(binding, 21));
        } else if (holder instanceof DocHolder) {
            DocHolder docHolder = (DocHolder) holder;
            AllRecordModel item = items.get(position);

            ChapterItemBinding binding = docHolder.binding;

            // Document rows fall back to the document drawable and, like PDFs, show the date only
            // when showDate is set.
            if (!AppUtils.isNullOrEmpty(item.getThumbnail())) {
                Glide.with(binding.getRootLayout()).load(item.getThumbnail()).into(binding.icon);
            } else {
                Glide.with(binding.getRootLayout()).load(R.drawable.ic_folder_document).into(binding.icon);
            }

            if (isLocked(item)) {
                binding.lock.setVisibility(View.VISIBLE);
            } else {
                binding.getRootLayout().setAlpha(1.0F);
                binding.lock.setVisibility(View.GONE);
            }

            if (showDate) {
                binding.time.setText(item.getDateAndTime());
                binding.time.setVisibility(View.VISIBLE);
            } else {
                binding.time.setVisibility(View.GONE);
            }

            binding.title.setText(item.getTitle());

            binding.viewCount.setOnClickListener(new DocumentClickListener(this, item, 0));
            binding.getRootLayout().setOnClickListener(new CourseOptionClickListener(binding, 20));
        }
    }

    /**
     * The order of checks matters. The upcoming test runs first, so a video whose date (format
     * dd-MM-yyyy hh:mm aa) has not yet passed becomes upcoming. Live status "2" makes an item of
     * any material type upcoming; a PDF with status "2", for example, renders as an upcoming card.
     * Type names are matched ignoring case, so "Pdf" gives typePdf. A null item gives typeNone,
     * which shows a loading row.
     */
    @Override
    public int getItemViewType(int position) {
        AllRecordModel item = items.get(position);
        if (item == null) {
            return typeNone;
        }

        if ((!AppUtils.isNullOrEmpty(item.getDateAndTime()) && StringsKt.equals(item.getMaterialType(), "video", true) && !AppUtils.isDateExpiredWithFormat(item.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) || Objects.equals(item.getLiveStatus(), "2")) {
            return typeUpcoming;
        } else if (StringsKt.equals(item.getMaterialType(), "pdf", true)) {
            return typePdf;
        } else if (StringsKt.equals(item.getMaterialType(), "video", true)) {
            return typeVideo;
        } else if (StringsKt.equals(item.getMaterialType(), "test", true)) {
            return typeTest;
        } else if (StringsKt.equals(item.getMaterialType(), "image", true)) {
            return typeImage;
        } else if (StringsKt.equals(item.getMaterialType(), "quiz", true)) {
            return typeQuiz;
        } else if (StringsKt.equals(item.getMaterialType(), "link", true)) {
            return typeLink;
        } else if (StringsKt.equals(item.getMaterialType(), "doc", true)) {
            return typeDoc;
        } else if (StringsKt.equals(item.getMaterialType(), "coding_test", true)) {
            return typeCodingTest;
        } else {
            // any other material type is shown as a folder
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Types that share a layout: folders and links use the folder layout, and PDFs and documents
     * use the pdf layout. typeNone and any unmatched value fall through to the loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false);
            return new FolderHolder(view);
        } else if (viewType == typePdf) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false);
            return new PdfHolder(view);
        } else if (viewType == typeVideo) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_video, parent, false);
            return new VideoHolder(view);
        } else if (viewType == typeUpcoming) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_upcoming_video, parent, false);
            return new UpcomingHolder(view);
        } else if (viewType == typeTest) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_content, parent, false);
            return new TestHolder(view);
        } else if (viewType == typeImage) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_content, parent, false);
            return new ImageHolder(view);
        } else if (viewType == typeQuiz) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false);
            return new QuizHolder(view);
        } else if (viewType == typeLink) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false);
            return new LinkHolder(view);
        } else if (viewType == typeDoc) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false);
            return new DocHolder(view);
        } else if (viewType == typeCodingTest) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_coding_test, parent, false);
            return new CodingTestHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingHolder(view);
        }
    }


    /**
     * Plays the chosen HLS URL for selectedModel, with no secondary URL and quality switching off.
     * It then runs the close icon's click listener, the same code a tap on that icon would run.
     */
    @Override
    public void onQualitySelected(HlsQualityModel quality) {
        playStreaming(getSelectedModel(), quality.getUrl(), "", false);
        ((View) getQualityBinding().icon).callOnClick();
    }

    /**
     * Same flow for a live-stream choice: plays the stream's path for selectedModel. The passed
     * record argument is not read; selectedModel is used instead.
     */
    @Override
    public void onQualitySelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
        playStreaming(getSelectedModel(), liveStreamModel.getPath(), "", false);
        ((View) getQualityBinding().icon).callOnClick();
    }

    @Override
    public void onLiveQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    /**
     * Called back after listener.fetchMediaQualities, so it relies on showRecord having set
     * selectedModel first. It tries the fetched HLS list, then the item's download links, then the
     * same last-resort routes as showRecord: a web view for link-only videos, the player choice
     * for ytFlag 1, or direct streaming of both download links.
     */
    @Override
    public void showHlsQualities(List<HlsQualityModel> list) {
        List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();

        // A non-empty HLS list is saved as the app's quality set. With direct play on, pickHlsUrl
        // picks the URL. Otherwise the list is shown in the quality dialog, built on the current
        // qualityBinding.
        if (!AppUtils.isNullOrEmptyList(list)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualities(list));

            if (directPlay) {
                playStreaming(getSelectedModel(), AppUtils.pickHlsUrl(list), "", false);
            } else {
                // The shared dialog's content is replaced every time, so whichever chooser ran
                // last decides what it shows.
                dialog.setContentView(getQualityBinding().linearRoot());
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                HlsQualityAdapter qualityAdapter = new HlsQualityAdapter(list, this);
                ((RecyclerView) getQualityBinding().footer).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) getQualityBinding().footer).setAdapter(qualityAdapter);
                ((View) getQualityBinding().icon).setOnClickListener(new DialogDismissClickListener(this, 0));
                dialog.show();
            }
        } else if (!AppUtils.isNullOrEmptyList(downloadLinks)) {
            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(downloadLinks));

            // With direct play, the quality matching the user's saved preference is chosen from
            // the download links and played at once, with no dialog.
            if (directPlay) {
                QualityModel model = AppUtils.getUserQualityModel(downloadLinks);

                saveQualityAndPlay(model, getSelectedModel());
            } else {
                showQualityList(downloadLinks, getSelectedModel());
            }
        } else {
            if (getSelectedModel().getYtFlag() == 2 && StringsKt.contains(getSelectedModel().getFileLink(), "vimeo.com", false) && hasNoDownloadLink(getSelectedModel())) {
                openWebView(getSelectedModel());
                return;
            }

            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerDialog(getSelectedModel());
            } else {
                playStreaming(getSelectedModel(), getSelectedModel().getDownloadLink(), getSelectedModel().getDownloadLink2(), true);
            }
        }
    }

    /**
     * Saves the chosen quality name as the user's preference, so later direct plays pick it
     * through getUserQualityModel. It then plays the item and runs the close icon's listener.
     */
    @Override
    public void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel model) {
        AppUtils.saveUserQuality(qualityModel.getQuality());
        saveQualityAndPlay(qualityModel, model);
        ((View) getQualityBinding().icon).callOnClick();
    }

    /**
     * Opens the second PDF link. The decryption key is added only when the second PDF's encrypted
     * flag is exactly "1"; otherwise the viewer gets no key extra.
     */
    public void openSecondPdf(AllRecordModel item) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);

        intent.putExtra("url", item.getPdfLink2());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSaveFlag());

        if (Objects.equals("1", item.getIsPdf2Encrypted())) {
            intent.putExtra("key", item.getPdf2EncryptionKey());
        }

        activity.startActivity(intent);
    }

    /**
     * Same as openSecondPdf, but for the first PDF link and its own encryption flag and key.
     */
    public void openPdf(AllRecordModel item) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);

        intent.putExtra("url", item.getPdfLink());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSaveFlag());

        if (Objects.equals("1", item.getIsPdfEncrypted())) {
            intent.putExtra("key", item.getPdfEncryptionKey());
        }

        activity.startActivity(intent);
    }

    /**
     * Falls back to a thumbnail URL derived from the video id extracted from the file link when
     * the item has no thumbnail of its own.
     */
    public String thumbnailOf(@NonNull final AllRecordModel item) {
        return !AppUtils.isNullOrEmpty(item.getThumbnail()) ? item.getThumbnail() : AppUtils.getYoutubeThumbnailMq(AppUtils.extractYoutubeId(item.getFileLink()));
    }

    /**
     * The first matching rule wins. A player token opens the new web player. Recording type "3"
     * with download links goes through quality selection. An embed URL opens the web player. A
     * media id starts an asynchronous fetch. Download links go through quality selection. Anything
     * else falls back. An item with both a token and an embed URL therefore takes the token route.
     */
    @Override
    public void showRecord(AllRecordModel item) {
        if (item == null) return;

        // Set before the screenshot check, because the asynchronous HLS callbacks read the item
        // from selectedModel.
        selectedModel = item;

        if (listener.isScreenshotBlocked()) {
            Toast.makeText(context, AppUtils.getStringRes(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }

        // IS_FOLDER is written only after the screenshot gate passes, and before any route runs.
        AppUtils.getPrefs(activity).edit().putBoolean("IS_FOLDER", true).apply();

        List<QualityModel> downloadLinks = item.getDownload_links();

        if (!AppUtils.isNullOrEmpty(item.getVideo_player_token())) {
            Logger2.log("Playing Webview");

            if (progressTracker != null) {
                progressTracker.showTimedMessage(item.getId(), item.getYtFlag());
            }
            // The intent carries no extras. The model passed to saveSelectedModel, with its image
            // URL filled in, is the only item data handed on here.
            item.setImageUrl(thumbnailOf(item));
            listener.saveSelectedModel(item);
            activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isNullOrEmpty(item.getRecordingType()) && Objects.equals(item.getRecordingType(), "3") && !AppUtils.isNullOrEmptyList(downloadLinks)) {
            Logger2.log("Playing DRM");

            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(downloadLinks));

            if (directPlay) {
                QualityModel recordModel = AppUtils.getUserQualityModel(downloadLinks);
                saveQualityAndPlay(recordModel, item);
            } else {
                showQualityList(downloadLinks, item);
            }
        } else if (!AppUtils.isNullOrEmpty(item.getEmbedUrl())) {
            Logger2.log("Playing Webview");

            if (progressTracker != null) {
                progressTracker.showTimedMessage(item.getId(), item.getYtFlag());
            }
            item.setImageUrl(thumbnailOf(item));
            listener.saveSelectedModel(item);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isNullOrEmpty(item.getMediaId())) {
            Logger2.log("Playing Media ID");

            // Returns at once. The result arrives later in showHlsQualities, which is why
            // selectedModel must already be set.
            listener.fetchMediaQualities(item.getMediaId(), this);
        } else if (!AppUtils.isNullOrEmptyList(downloadLinks)) {
            Logger2.log("Playing Qualities");

            AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality(downloadLinks));

            if (directPlay) {
                QualityModel recordModel = AppUtils.getUserQualityModel(downloadLinks);
                saveQualityAndPlay(recordModel, item);
            } else {
                showQualityList(downloadLinks, item);
            }
        } else {
            // A ytFlag of 2, a file link containing "vimeo.com" (case-sensitive) and no usable
            // download link send the item to openWebView. The return keeps it out of the player
            // choice and direct streaming below.
            if (item.getYtFlag() == 2 && StringsKt.contains(item.getFileLink(), "vimeo.com", false) && hasNoDownloadLink(item)) {
                Logger2.log("Playing Vimeo");
                openWebView(item);
                return;
            }

            // ytFlag 1 lets the user pick a player; any other value streams the two download links
            // directly, with quality switching on.
            if (item.getYtFlag() == 1) {
                Logger2.log("Playing Popup");
                showPlayerDialog(item);
            } else {
                Logger2.log("Playing direct");
                playStreaming(item, item.getDownloadLink(), item.getDownloadLink2(), true);
            }
        }
    }

    /**
     * WebViewActivity opens only when the file link contains "event". For other links, only the
     * progress tracker is notified and no screen is started.
     */
    public void openWebView(AllRecordModel item) {
        if (progressTracker != null) {
            progressTracker.showTimedMessage(item.getId(), item.getYtFlag());
        }
        if (StringsKt.contains(item.getFileLink(), "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", item.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /**
     * A link counts as unusable when it is empty, equals "0" (ignoring case), or contains an
     * apostrophe. The result is true only when both links are unusable. Example: "0" and empty
     * give true; "0" and a normal URL give false.
     */
    public boolean hasNoDownloadLink(final AllRecordModel item) {
        return (AppUtils.isNullOrEmpty(item.getDownloadLink()) || StringsKt.equals(item.getDownloadLink(), "0", true) || StringsKt.contains(item.getDownloadLink(), "'", false)) && (AppUtils.isNullOrEmpty(item.getDownloadLink2()) || StringsKt.equals(item.getDownloadLink2(), "0", true) || StringsKt.contains(item.getDownloadLink2(), "'", false));
    }

    /**
     * The same rule as the inline isPaid checks in onBindViewHolder: a non-empty flag locks only
     * on "0", and an empty flag locks whenever access is not full.
     */
    public boolean isLocked(AllRecordModel item) {
        return !AppUtils.isNullOrEmpty(item.getFreeFlag().toString()) ? (!hasFullAccess && Objects.equals(item.getFreeFlag().toString(), "0")) : (!hasFullAccess);
    }

    public void showQualityList(List<? extends QualityModel> downloadLinks, AllRecordModel item) {
        // Returns before touching the dialog when the activity is finishing, since showing a
        // dialog on a finishing activity's window can fail.
        if (activity.isFinishing()) return;

        AppUtils.saveVideoQualities(AppUtils.toCustomQualitiesQuality((List<QualityModel>) downloadLinks));

        dialog.setContentView(getQualityBinding().linearRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The unchecked casts accept a list of any QualityModel subtype and treat it as
        // List<QualityModel> for the adapter and the saved-quality conversion.
        QualityAdapter qualityAdapter = new QualityAdapter((List<QualityModel>) downloadLinks, item, this);
        ((RecyclerView) getQualityBinding().footer).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) getQualityBinding().footer).setAdapter(qualityAdapter);
        ((View) getQualityBinding().icon).setOnClickListener(new DialogClickListener(this, 1));
        dialog.show();
    }

    /**
     * Writes the chosen URLs and the quality-switch flag onto the item, then hands it over through
     * saveSelectedModel, since the intent carries no extras. Example: from the fallback route,
     * first is downloadLink, second is downloadLink2 and quality switching is on. From a quality
     * choice, second is empty and quality switching is off.
     */
    public void playStreaming(AllRecordModel item, String first, String second, boolean multiplePlayer) {
        if (progressTracker != null) {
            progressTracker.showTimedMessage(item.getId(), item.getYtFlag());
        }
        item.setShowQualities(multiplePlayer);
        item.setCurrentUrl(first);
        item.setSecondaryUrl(second);
        item.setImageUrl(thumbnailOf(item));

        // Logs the whole model after the URLs are set, so the log shows exactly what the streaming
        // screen will receive.
        Logger2.log(item.toString());

        listener.saveSelectedModel(item);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Reuses the shared dialog with the player-choice layout. The third option is hidden when
     * neither download link is usable.
     */
    public void showPlayerDialog(AllRecordModel item) {
        dialog.setContentView(R.layout.select_player_layout);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        if (hasNoDownloadLink(item)) {
            player3.setVisibility(View.GONE);
        }

        // The first and third buttons use VideoDownloadClickListener with different argument
        // orders, so the two constructors decide their different behaviours. Both get the close
        // view, so they can use it to close the dialog.
        player1.setOnClickListener(new VideoDownloadClickListener(this, item, close));
        player2.setOnClickListener(new ActionClickListener(this, item, close, 21));

        player3.setOnClickListener(new VideoDownloadClickListener(item, close, this));
        close.setOnClickListener(new DialogClickListener(this, 2));
        dialog.show();
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY, then plays its path with no
     * secondary URL. apply() updates the in-memory preferences at once, so the streaming screen
     * can read the value even before it is written to disk.
     */
    public void saveQualityAndPlay(QualityModel recordModel, AllRecordModel item) {
        AppUtils.getPrefs(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(recordModel)).apply();
        playStreaming(item, recordModel.getPath(), "", false);
    }
}
