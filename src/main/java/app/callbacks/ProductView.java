/*
 * Callbacks for products: a loading flag, the product list, an empty signal, and a status whose
 * flag is a boxed Boolean and so may be null.
 */
package app.callbacks;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductView extends ScreenView {
    void setProductLoading(boolean loading);

    void showProductList(List<ProductDataItem> products);

    void showProductsEmpty();

    void showProductStatus(Boolean success, String message);
}
