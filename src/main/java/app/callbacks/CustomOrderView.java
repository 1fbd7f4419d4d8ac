/*
 * Screen that shows or hides a custom order and is told once an order is placed.
 */
package app.callbacks;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends ScreenView {

    void showCustomOrder(CustomOrderModel model);

    void onCustomOrderPlaced();

    void hideCustomOrder();
}
