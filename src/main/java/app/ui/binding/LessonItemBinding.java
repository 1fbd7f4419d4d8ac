/*
 * Holds the views of a lesson item in one of two shapes, chosen by which constructor runs and
 * recorded in kind as 0 or 1. The two shapes share field names but store different view and nested
 * binding types in several fields. Fields whose type differs between the shapes are declared as
 * View or Object, and kind tells a reader which casts are valid. Both constructors only store
 * their arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.tornevo.core.youtube.YTubePlayerView;

import app.ui.binding.PricingPlansBinding;

public final class LessonItemBinding {
    /**
     * Set to 0 by the first constructor and to 1 by the second; no other value is assigned in this
     * class.
     */
    public final int kind;
    public final LinearLayout root;
    /**
     * A LinearLayout in kind 0, a Button in kind 1.
     */
    public final View header;
    public final LinearLayout content;
    public final ImageView thumbnail;
    public final ImageView playButton;
    public final LinearLayout infoLayout;
    /**
     * Object because kind 0 stores a LiveChatBinding here and kind 1 stores a ScrollView.
     */
    public final Object noteText;
    /**
     * A TextView in kind 0, an EditText in kind 1.
     */
    public final TextView titleText;
    /**
     * A TextView in kind 0, a nested AnswerPanelBinding in kind 1.
     */
    public final Object overlay;
    public final TextView durationText;
    /**
     * An ImageView in kind 0, a Button in kind 1.
     */
    public final View divider;
    public final LinearLayout statusLayout;
    public final LinearLayout actionLayout;
    /**
     * topBar and bottomBar are ImageViews in kind 0 and RelativeLayouts in kind 1.
     */
    public final View topBar;
    public final View bottomBar;
    /**
     * An ImageView in kind 0, a Button in kind 1.
     */
    public final View controlView;
    public final TextView lessonTitle;
    public final LinearLayout chapterLayout;
    /**
     * A CardView in kind 0, a nested ResultPanelBinding in kind 1.
     */
    public final Object cardView;
    /**
     * A QuestionBinding in kind 0 and a Button in kind 1; shareButton likewise holds a
     * ScreenBinding or a Button.
     */
    public final Object likeButton;
    public final Object shareButton;
    public final PricingPlansBinding toolbar;
    public final ImageView videoIcon;
    /**
     * An AppCompatSeekBar in kind 0 and a YTubePlayerView in kind 1.
     */
    public final View playerView;

    public LessonItemBinding(LinearLayout root, LiveChatBinding noteText, LinearLayout content, TextView lessonTitle,
            TextView titleText, ImageView thumbnail, ImageView playButton, CardView cardView,
            LinearLayout infoLayout, QuestionBinding likeButton, ScreenBinding shareButton,
            LinearLayout statusLayout, LinearLayout actionLayout, ImageView videoIcon, ImageView divider,
            LinearLayout chapterLayout, ImageView topBar, ImageView bottomBar, AppCompatSeekBar playerView,
            ImageView controlView, TextView overlay, LinearLayout header, TextView durationText,
            PricingPlansBinding toolbar) {
        // Fixes kind at 0 for this parameter shape before any field is stored.
        this.kind=0;
        this.root = root;
        this.noteText = noteText;
        this.content = content;
        this.lessonTitle = lessonTitle;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.videoIcon = videoIcon;
        this.divider = divider;
        this.chapterLayout = chapterLayout;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.playerView = playerView;
        this.controlView = controlView;
        this.overlay = overlay;
        this.header = header;
        this.durationText = durationText;
        this.toolbar = toolbar;
    }

    public LessonItemBinding(LinearLayout root, Button header, LinearLayout content, ImageView thumbnail,
            ImageView playButton, LinearLayout infoLayout, ScrollView noteText, EditText titleText,
            AnswerPanelBinding overlay, Button durationText, Button divider, LinearLayout statusLayout,
            LinearLayout actionLayout, RelativeLayout topBar, RelativeLayout bottomBar, Button controlView,
            TextView lessonTitle, LinearLayout chapterLayout, ResultPanelBinding cardView, Button likeButton,
            Button shareButton, PricingPlansBinding toolbar, ImageView videoIcon, YTubePlayerView playerView) {
        // Marks the kind 1 shape, in which several slots hold buttons, an EditText and a YouTube
        // player view.
        this.kind=1;
        this.root = root;
        this.header = header;
        this.content = content;
        this.thumbnail = thumbnail;
        this.playButton = playButton;
        this.infoLayout = infoLayout;
        this.noteText = noteText;
        this.titleText = titleText;
        this.overlay = overlay;
        this.durationText = durationText;
        this.divider = divider;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.controlView = controlView;
        this.lessonTitle = lessonTitle;
        this.chapterLayout = chapterLayout;
        this.cardView = cardView;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.videoIcon = videoIcon;
        this.playerView = playerView;
    }
}
