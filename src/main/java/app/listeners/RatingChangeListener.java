/*
 * Stores a rating bar's value as a whole number in one of three places chosen by kind. Kind 0
 * writes NewStreamingActivity's selectedRating, kind 1 writes StreamingActivity's teacherRating,
 * and any other kind writes a Kotlin IntRef.
 */
package app.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref.IntRef;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.StreamingActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    // Chooses which object receives the rating.
    public final int kind;
    public final Object target;

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (this.kind) {
            case 0:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                // The int cast drops the fraction, so 3.5 stars stores 3. The target must be the
                // type this kind expects, or the cast throws ClassCastException.
                newStreamingActivity.selectedRating = (int) rating;
                break;
            case 1:
                ((StreamingActivity) this.target).teacherRating = (int) rating;
                break;
            // Any kind other than 0 or 1 expects an IntRef target.
            default:
                IntRef userRating = (IntRef) this.target;
                userRating.element = (int) rating;
                break;
        }
    }

    public RatingChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
