/*
 * Screen that receives a loaded order model, besides the callbacks it inherits from ScreenView.
 */
package app.callbacks;

import com.tornevo.core.model.OrderModel;

public interface OrderView extends ScreenView {

    void onOrderLoaded(OrderModel model);
}
