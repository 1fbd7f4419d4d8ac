/*
 * Delivers featured discounts as a list or one at a time; unlike DiscountModelView, it does not
 * extend ScreenView.
 */
package app.callbacks;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface DiscountView {
    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscounts);

    void showFeaturedDiscount(FeaturedDiscountDataModel featuredDiscount);
}
