/*
 * Compares testimonial models for DiffUtil with Intrinsics.areEqual, a null-safe equals, in both
 * callbacks, so item identity and content use the same test. An item that is no longer equal to
 * its old version is therefore treated as removed and re-inserted, not changed in place.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestimonialsDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class TestimonialDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TestimonialsDataModel oldModel;
        TestimonialsDataModel newModel;
        oldModel = (TestimonialsDataModel) oldItem;
        newModel = (TestimonialsDataModel) newItem;
        return Intrinsics.areEqual(oldModel, newModel);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TestimonialsDataModel oldModel;
        TestimonialsDataModel newModel;
        oldModel = (TestimonialsDataModel) oldItem;
        newModel = (TestimonialsDataModel) newItem;
        return Intrinsics.areEqual(oldModel, newModel);
    }
}
