/*
 * Stores a rating bar's value on one of two screens, chosen by kind. Kind 0 casts the target to
 * PlayerRecordYoutube2Activity and sets selectedRating. Any other kind casts it to
 * VideoDownloadActivity and sets teacherRating. The value is only stored here, not sent anywhere.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final PaymentFlowActivity target;
    public final int kind;

    public RatingChangeListener2(PaymentFlowActivity obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (this.kind) {
            case 0: {
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) this.target;
                // The cast to int truncates: 3.5 stars is stored as 3.
                activity.selectedRating = (int) rating;
                return;
            }
            default:
                ((VideoDownloadActivity) this.target).teacherRating = (int) rating;
                return;
        }
    }
}
