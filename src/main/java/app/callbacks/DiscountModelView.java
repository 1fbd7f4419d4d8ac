/*
 * Callbacks for one DiscountModel result, plus retry and hideLoading2 state changes.
 */
package app.callbacks;

import com.tornevo.core.model.DiscountModel;

public interface DiscountModelView extends ScreenView {
    void showDiscount(DiscountModel discount);

    void showRetry();

    void hideLoading2();
}
