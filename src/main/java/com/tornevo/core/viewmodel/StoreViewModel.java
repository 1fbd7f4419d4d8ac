/*
 * Drives the book store screens: each method starts one API call and, in its reply, passes the
 * products, categories or pincode answer to the screen. The first page of all products and a
 * teacher's products are also kept under their keys, so getProducts and getProductsByTeacherId can
 * show them before a fresh fetch replies. Product lists go through show, which ends loading and
 * picks the empty state for an empty list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.BookCategoryView;
import app.callbacks.ProductView;

import com.google.gson.JsonObject;
import com.tornevo.core.model.ProductDataItem;

import java.util.List;

/** The book store: products, products of a teacher or category, categories, pincode check, leads. */
public class StoreViewModel extends BaseViewModel {
    static final String PRODUCTS = "STORE_PRODUCT_LIST";
    static final String TEACHER_PRODUCTS = "TEACHER_PRODUCT_LIST";

    public StoreViewModel(Application application) {
        super(application);
    }

    /**
     * Ends loading before showing anything; an empty list calls showProductsEmpty instead of
     * showing rows.
     */
    private void show(ProductView view, List<ProductDataItem> products) {
        view.setProductLoading(false);
        if (products.isEmpty()) view.showProductsEmpty();
        else view.showProductList(products);
    }

    /** A page of products from start; the first page is kept, and only an empty first page is told as no products. */
    public void fetchProducts(ProductView view, int start, boolean refresh) {
        view.setProductLoading(true);
        enqueue(api().getProductList(start), view, body -> {
            // Only the first page replaces the kept list, so later pages never overwrite what
            // getProducts shows on the next visit.
            if (start == 0) save(PRODUCTS, orEmpty(body.getData()));
            if (start == 0) show(view, orEmpty(body.getData()));
            else { // a later page, empty at the end of the list: the screen drops its loading row
                view.setProductLoading(false);
                view.showProductList(orEmpty(body.getData()));
            }
        });
    }

    /** The kept products, shown at once. */
    public void getProducts(ProductView view) {
        List<ProductDataItem> products = loadList(PRODUCTS, ProductDataItem.class);
        // An empty kept list leaves the screen untouched, so it waits for fetchProducts to reply.
        if (!products.isEmpty()) view.showProductList(products);
    }

    public void fetchProductsByTeacherId(ProductView view, String teacherId) {
        view.setProductLoading(true);
        enqueue(api().getProductsByTeacherId(teacherId), view, body -> {
            // Every reply replaces the kept list, so the last teacher fetched is what
            // getProductsByTeacherId shows next.
            save(TEACHER_PRODUCTS, orEmpty(body.getData()));
            show(view, orEmpty(body.getData()));
        });
    }

    public void getProductsByTeacherId(ProductView view) {
        List<ProductDataItem> products = loadList(TEACHER_PRODUCTS, ProductDataItem.class);
        if (!products.isEmpty()) view.showProductList(products);
    }

    public void getNewBooks(ProductView view, String category, String subCategory) {
        view.setProductLoading(true);
        enqueue(api().getProductsByCategory(category, subCategory), view, body -> show(view, orEmpty(body.getData())));
    }

    public void getCategorizedBooks(BookCategoryView view) {
        enqueue(api().getProductCategories(), view, body -> view.showBooks(orEmpty(body.getData())));
    }

    public void getSubCategoryBooks(BookCategoryView view, String category) {
        enqueue(api().getProductSubCategories(category), view, body -> view.showSubCategories(orEmpty(body.getData())));
    }

    /** Whether the store delivers to the pincode. */
    public void verifyPincode(String pincode, ProductView view) {
        // A status of 200 in the reply body is taken as deliverable; the message goes to the
        // screen either way.
        enqueue(api().verifyPincode(pincode), view, body -> view.showProductStatus(body.getStatus() == 200, body.getMessage()));
    }

    /** Records the user's interest in an item. */
    public void postDemoLeads(String itemId, String itemType, String source) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("item_id", itemId);
        body.addProperty("item_type", itemType);
        body.addProperty("source", source);
        // No screen is passed and the reply handler does nothing, so the lead is sent and nothing
        // is shown.
        enqueue(api().postDemoLead(body), null, reply -> { });
    }
}
