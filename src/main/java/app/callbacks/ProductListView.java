/*
 * Delivers products as a list of any ProductDataItem subtype, or hides them.
 */
package app.callbacks;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends ScreenView {
    void showProducts(List<? extends ProductDataItem> products);

    void hideProducts();
}
