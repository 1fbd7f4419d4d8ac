/*
 * One listener class handles clicks for many screens. The constructor pairs a target object with a
 * kind number, and onClick casts the target to the type that kind expects and acts on it. Most
 * list and binding kinds pass the tap on to another view of the same row or card. The player kinds
 * either switch orientation or build share text that is handed to AppUtils.shareAppLogo, and the
 * adapter kinds dismiss the adapter's dialog. The caller must pass a target of the matching type,
 * or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapter.CaAdapter;
import app.adapter.ComboAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.adapter.LiveClassAdapter;
import app.adapter.LiveClassAdapter3;
import app.adapter.LiveVideoAdapter3;
import app.adapter.NavigationLiveClassAdapter;
import app.adapter.RecommendedVideosAdapter;
import app.adapter.RecordListAdapter;
import app.adapter.RecordListAdapter2;
import app.adapter.YoutubeClassAdapter;
import app.view.ViewFinder;
import app.ui.WebViewFragment;
import app.ui.binding.CardGridBinding;
import app.ui.binding.CardItemHolder;
import app.ui.binding.CardLabelBinding;
import app.ui.binding.ChapterItemBinding;
import app.ui.binding.CourseCardBinding3;
import app.ui.binding.HomeCardBinding;
import app.ui.binding.PlayItemBinding;
import app.ui.binding.VariantItemBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.button.MaterialButton;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Cast according to kind; nothing checks the type before the cast.
     */
    public final Object target;
    /**
     * Kinds 0 to 11 and 13 to 28 have their own cases; 12 and any other value go to the default
     * case.
     */
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int id = this.kind;

        switch (id) {
            case 0:  // UpTeacherDetailsActivity
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity)target;
                // Only shows the details view; nothing here hides it again.
                activity.detailsView.setVisibility(View.VISIBLE);
                break;

            case 1:  // VideoDoubtPlayerActivity
                VideoDoubtPlayerActivity doubtActivity = (VideoDoubtPlayerActivity)target;
                int unusedDoubtVariable = VideoDoubtPlayerActivity.initValue;
                Intrinsics.checkNotNullParameter(doubtActivity, "this$0");
                // In landscape this requests -1 (unspecified), otherwise 6 (sensor landscape). The
                // flag is then flipped so the next tap undoes the change; kind 2 does the same for
                // the JS player.
                doubtActivity.setRequestedOrientation(doubtActivity.isLandscape ? -1 : 6);
                doubtActivity.isLandscape = !doubtActivity.isLandscape;
                break;

            case 2:  // VideoJsPlayer
                VideoJsPlayer jsPlayer = (VideoJsPlayer)target;
                int jsInitValue = VideoJsPlayer.initValue;
                Intrinsics.checkNotNullParameter(jsPlayer, "this$0");
                jsPlayer.setRequestedOrientation(jsPlayer.isLandscape ? -1 : 6);
                jsPlayer.isLandscape = !jsPlayer.isLandscape;
                break;

            case 3:  // YoutubePlayer2Activity
                YoutubePlayer2Activity ytActivity = (YoutubePlayer2Activity)target;
                int ytInitValue = YoutubePlayer2Activity.initValue;
                Intrinsics.checkNotNullParameter(ytActivity, "this$0");

                String videoId = ytActivity.videoId;
                // videoId is required; when it is null, Intrinsics.throwUninitializedPropertyAccessException is called and the following throw
                // null ends the click with an exception before any text is built.
                if (videoId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoId");
                    throw null;
                }

                String videoUrl = android.support.v4.media.ViewHelpers.concat("https://www.youtube.com/watch?v=", videoId);

                // The share_video_l string is formatted with the fixed app name as its argument,
                // and the opening quote for the title is added after it.
                String shareLabel = ytActivity.getApplication().getResources().getString(R.string.share_video_l, "Bright Path Classes");
                StringBuilder shareText = new StringBuilder()
                        .append(shareLabel)
                        .append(" \"");

                String title = ytActivity.title;
                // The title is checked only after the label is built, so a missing title throws
                // partway through and nothing is shared.
                if (title == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }

                // The finished text is the label, the quoted title, the share_video_r part, a
                // newline, the watch prompt, a space and the link, a newline, then the download
                // line.
                shareText
                        .append(title)
                        .append("\" ")
                        .append(ytActivity.getApplication().getResources().getString(R.string.share_video_r))
                        .append('\n')
                        .append(ytActivity.getApplication().getResources().getString(R.string.share_video_watch))
                        .append(' ')
                        .append(videoUrl)
                        .append('\n')
                        .append(ytActivity.getApplication().getResources().getString(R.string.download_the));

                AppUtils.shareAppLogo(ytActivity, shareText.toString());
                break;

            case 4:  // YoutubePlayerActivity
                YoutubePlayerActivity ytPlayer = (YoutubePlayerActivity)target;

                // A YouTube item shares a watch link built from its id; any other item shares its
                // videoUrl as it is.
                String shareUrl = ytPlayer.isYoutube
                        ? android.support.v4.media.ViewHelpers.concat("https://www.youtube.com/watch?v=", ytPlayer.videoId)
                        : ytPlayer.videoUrl;

                // Same layout as kind 3 but with no null checks: string concatenation writes a
                // null title or URL as the text null.
                String shareString = ytPlayer.getApplication().getResources()
                        .getString(R.string.share_video_l, "Bright Path Classes") +
                        " \"" + ytPlayer.title + "\" " +
                        ytPlayer.getApplication().getResources().getString(R.string.share_video_r) + "\n" +
                        ytPlayer.getApplication().getResources().getString(R.string.share_video_watch) + " " + shareUrl + "\n" +
                        ytPlayer.getApplication().getResources().getString(R.string.download_the);

                AppUtils.shareAppLogo(ytPlayer, shareString);
                break;

            case 5:  // CaAdapter.CaViewHolder
                CaAdapter.CaViewHolder caViewHolder = (CaAdapter.CaViewHolder)target;
                // The item layout is disabled at once, and a task holding this holder is posted to
                // run 2500 ms later.
                caViewHolder.itemLayout.setEnabled(false);

                new Handler().postDelayed(new androidx.activity.PostedActionTask(caViewHolder, 20), 2500);

                // getAdapterPosition returns -1 (RecyclerView's NO_POSITION) when the holder is no
                // longer bound to an item; the tap then opens nothing.
                if (caViewHolder.adapter.listener != null && caViewHolder.getAdapterPosition() != -1) {
                    CaAdapter.CaItemListener listener = caViewHolder.adapter.listener;
                    CaModel current = caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition());
                    // The listener is the fragment that lists the items (current affairs or blogs).
                    Fragment fragment = (Fragment) listener;

                    Objects.requireNonNull(fragment);
                    Timber.d("onViewClick");
                    FragmentManager fragmentManager_ = fragment.getParentFragmentManager();
                    // Opens a WebViewFragment for the item's PDF link in fragment_container,
                    // through the parent fragment manager, under the tag WebViewFragment.
                    WebViewFragment webFrag = WebViewFragment.newInstance(current.getPdfLink());
                    ViewFinder.openFragment(fragmentManager_, R.id.fragment_container, webFrag, "WebViewFragment");
                }
                break;

            case 6:  // ComboAdapter.ComboViewHolder
                ComboAdapter.ComboViewHolder comboHolder = (ComboAdapter.ComboViewHolder)target;
                // callOnClick runs only the card's click listener. performClick, which other kinds
                // use, also plays the click sound and sends the accessibility event.
                comboHolder.cardView.callOnClick();
                break;

            case 7:  // CurrentAffairsAdapter.CurrentAffairsViewHolder
                CurrentAffairsAdapter.CurrentAffairsViewHolder affairsHolder = (CurrentAffairsAdapter.CurrentAffairsViewHolder)target;
                Context context = affairsHolder.adapter.context;

                // From Android 13 the check is skipped; below it, a result of 0 means the
                // permission is granted; only then is the share text built.
                boolean hasPermission = Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

                if (hasPermission) {
                    // The source name is compared ignoring case, so daily or DAILY also pick the
                    // daily label, which takes the app name. Any other name uses the monthly
                    // label, which takes no argument.
                    String greeting = affairsHolder.adapter.sourceName.equalsIgnoreCase("Daily")
                            ? affairsHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Bright Path Classes")
                            : affairsHolder.adapter.context.getResources().getString(R.string.monthly_article_l);

                    // The item is looked up by adapter position each time. The message is the
                    // label, the quoted title, a newline, the PDF link, a newline and the download
                    // line.
                    String message = greeting + " \"" +
                            affairsHolder.adapter.caItems.get(affairsHolder.getAdapterPosition()).getTitle() +
                            "\" \n" +
                            affairsHolder.adapter.caItems.get(affairsHolder.getAdapterPosition()).getPdfLink() + "\n" +
                            affairsHolder.adapter.context.getResources().getString(R.string.download_the);

                    Timber.d("Link - %s", affairsHolder.adapter.caItems.get(affairsHolder.getAdapterPosition()).getPdfLink());
                    Timber.d("text - %s", message);

                    AppUtils.shareAppLogo(affairsHolder.adapter.context, message);
                } else {
                    // Nothing is shared on this tap; the outcome of the request reaches the
                    // activity under request code 9.
                    ActivityCompat.requestPermissions(
                            affairsHolder.adapter.activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            9
                    );
                }
                break;

            case 8:  // ExamSpecialAdapter.LiveViewHolder
                ExamSpecialAdapter.LiveViewHolder examLiveHolder = (ExamSpecialAdapter.LiveViewHolder)target;
                ExamSpecialAdapter adapter = examLiveHolder.adapter;
                ExamSpecialListener listener = adapter.listener;

                // With no listener set the tap does nothing; otherwise the item at the holder's
                // position is cast to ExamSpecialModel and passed on.
                if (listener != null) {
                    listener.onExamSpecial((ExamSpecialModel) adapter.items.get(examLiveHolder.getAdapterPosition()));
                }
                break;

            case 9:  // NavigationLiveClassAdapter.LiveClassViewHolder
                NavigationLiveClassAdapter.LiveClassViewHolder navHolder = (NavigationLiveClassAdapter.LiveClassViewHolder)target;
                // The binding's cardView field is used as a Button, and clicking it runs that
                // button's own handler.
                Button watchBtn = (Button) navHolder.binding.cardView;
                watchBtn.performClick();
                break;

            case 10:  // CourseCardBinding3
                CourseCardBinding3 courseBinding3 = (CourseCardBinding3)target;
                Intrinsics.checkNotNullParameter(courseBinding3, "$this_apply");
                Object viewLabel = courseBinding3.viewLabel;
                ((TextView)viewLabel).callOnClick();
                break;

            case 11:  // ChapterItemBinding
                ChapterItemBinding chapterBinding = (ChapterItemBinding)target;
                Intrinsics.checkNotNullParameter(chapterBinding, "$this_apply");
                // Passes the tap on to the chapter's viewCount view through callOnClick.
                chapterBinding.viewCount.callOnClick();
                break;

            case 13:  // LiveClassAdapter3.YoutubeLiveViewHolder
                LiveClassAdapter3.YoutubeLiveViewHolder ytLiveHolder = (LiveClassAdapter3.YoutubeLiveViewHolder)target;
                LinearLayout cardLayout = (LinearLayout) ytLiveHolder.binding.mainLayout;
                cardLayout.performClick();
                break;

            case 14:  // YoutubeClassAdapter
                ((YoutubeClassAdapter)target).dialog.dismiss();
                break;

            case 15:  // YoutubeClassAdapter.VideoRowViewHolder
                YoutubeClassAdapter.VideoRowViewHolder videoRowHolder = (YoutubeClassAdapter.VideoRowViewHolder)target;
                videoRowHolder.videoButton.performClick();
                break;

            case 16:  // CardGridBinding
                CardGridBinding cardGridBinding = (CardGridBinding)target;
                Intrinsics.checkNotNullParameter(cardGridBinding, "$this_apply");
                cardGridBinding.button.callOnClick();
                break;

            case 17:  // PlayItemBinding
                PlayItemBinding binding = (PlayItemBinding)target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Button playButton = binding.playButton;
                playButton.performClick();
                break;

            case 18:  // LiveClassAdapter.LiveClassViewHolder
                LiveClassAdapter.LiveClassViewHolder liveClassViewHolder = (LiveClassAdapter.LiveClassViewHolder)target;
                Button watchButton_ = liveClassViewHolder.watchButton;
                watchButton_.performClick();
                break;

            case 19:  // HomeCardBinding
                // Clicks the view returned by getCard, so that view's own listener decides what
                // happens next.
                HomeCardBinding homeCardBinding = (HomeCardBinding)target;
                Intrinsics.checkNotNullParameter(homeCardBinding, "$this_apply");
                CardView homeCard = homeCardBinding.getCard();
                homeCard.performClick();
                break;

            // Same steps as kind 19, so both numbers click the home card.
            case 20:  // HomeCardBinding
                HomeCardBinding homeCard2Binding = (HomeCardBinding)target;
                Intrinsics.checkNotNullParameter(homeCard2Binding, "$this_apply");
                CardView homeCard2 = homeCard2Binding.getCard();
                homeCard2.performClick();
                break;

            case 21:  // CardItemHolder
                CardItemHolder cardItemHolder1 = (CardItemHolder)target;
                Intrinsics.checkNotNullParameter(cardItemHolder1, "$this_apply");
                CardView itemCard1 = cardItemHolder1.getCard();
                itemCard1.performClick();
                break;

            // Same steps as kind 21.
            case 22:  // CardItemHolder
                CardItemHolder cardItemHolder2 = (CardItemHolder)target;
                Intrinsics.checkNotNullParameter(cardItemHolder2, "$this_apply");
                CardView itemCard2 = cardItemHolder2.getCard();
                itemCard2.performClick();
                break;

            case 23:  // CardLabelBinding
                CardLabelBinding labelBinding2 = (CardLabelBinding)target;
                Intrinsics.checkNotNullParameter(labelBinding2, "$this_apply");
                CardView labelCard2 = labelBinding2.cardView;
                labelCard2.performClick();
                break;

            case 24:  // VariantItemBinding
                VariantItemBinding variantBinding = (VariantItemBinding)target;
                Intrinsics.checkNotNullParameter(variantBinding, "$this_apply");
                CardView cardView = variantBinding.getCardView();
                cardView.callOnClick();
                break;

            case 25:  // RecordListAdapter
                ((RecordListAdapter)target).dialog.dismiss();
                break;

            case 26:  // RecordListAdapter.UpcomingViewHolder
                RecordListAdapter.UpcomingViewHolder upcomingViewHolder = (RecordListAdapter.UpcomingViewHolder)target;
                Context playContext = upcomingViewHolder.adapter.activity;
                // The text comes from AppUtils.getStringRes, and a short toast is shown with the
                // adapter's activity as context; nothing is played.
                String notLive = AppUtils.getStringRes(R.string.video_not_live_now);
                Toast.makeText(playContext, notLive, Toast.LENGTH_SHORT).show();
                break;

            case 27:  // RecordListAdapter2
                RecordListAdapter2 adapter2 = (RecordListAdapter2)target;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.dialog.dismiss();
                break;

            case 28:  // RecommendedVideosAdapter.RecommendedVideoViewHolder
                RecommendedVideosAdapter.RecommendedVideoViewHolder recVideoHolder = (RecommendedVideosAdapter.RecommendedVideoViewHolder)target;
                RecommendedVideosAdapter adapter3 = recVideoHolder.adapter;
                ExamSpecialListener listener3 = adapter3.itemListener;

                // Same pattern as kind 8, using the adapter's itemListener; a null listener makes
                // the tap do nothing.
                if (listener3 != null) {
                    listener3.onExamSpecial(adapter3.items.get(recVideoHolder.getAdapterPosition()));
                }
                break;

            // Kind 12 and any number above 28 land here, so the target must then be a
            // LiveVideoAdapter3.
            default:  // LiveVideoAdapter3
                ((LiveVideoAdapter3)target).dialog.dismiss();
                break;
        }

    }
}
