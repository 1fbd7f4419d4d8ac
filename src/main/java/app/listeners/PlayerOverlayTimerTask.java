/*
 * Runs on a Timer thread and posts its work to the watermark text view, so the animation and the
 * layout change happen on the UI thread. Each run restarts an endless fade that takes 5 seconds in
 * each direction, and moves the watermark to a RelativeLayout rule picked at random from the
 * activity's positionProperties list.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.WebViewPlayerActivityNew;


import java.util.Objects;
import java.util.TimerTask;

public final class PlayerOverlayTimerTask extends TimerTask {
    public final WebViewPlayerActivityNew activity;

    public PlayerOverlayTimerTask(@NonNull final WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((activity.binding.watermark).watermarkText).post(new TimerTask() {
            @Override
            public void run() {
                final AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                fadeInAnimation.setDuration(5000);
                fadeInAnimation.setRepeatMode(Animation.REVERSE);
                // REVERSE together with INFINITE fades the text in over 5000 ms, out again over
                // 5000 ms, and repeats until the animation is cleared.
                fadeInAnimation.setRepeatCount(Animation.INFINITE);
                ((activity.binding.watermark).watermarkText).clearAnimation();
                ((activity.binding.watermark).watermarkText).startAnimation(fadeInAnimation);
                WebViewPlayerActivityNew player = PlayerOverlayTimerTask.this.activity;
                Objects.requireNonNull(player);
                // move the text to a randomly chosen position rule
                @NonNull final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // nextInt(size) gives an index from 0 to size-1, so a list of 4 picks one of
                // indices 0 to 3. That element is read as a Number and its int value becomes the
                // rule, and an empty list makes nextInt throw.
                layoutParams.addRule(((Number) Objects.requireNonNull(player.positionProperties).get(Objects.requireNonNull(player.random).nextInt(player.positionProperties.size()))).intValue());
                ((player.binding.watermark).watermarkText).setLayoutParams(layoutParams);
            }
        });
    }
}
