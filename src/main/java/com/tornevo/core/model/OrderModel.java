/*
 * Bundles a cart item with its numeric type and id for ordering.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/** An item being ordered from the cart: the item itself (a course, book...), its type and id. */
public class OrderModel implements Serializable {
    /**
     * The item is stored as a Serializable but getItem returns Object, so callers must cast it to
     * the concrete type that matches itemType.
     */
    private Serializable item;
    private int itemType;
    private int itemId;

    public OrderModel(Serializable item, int itemType, int itemId) {
        this.item = item;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public Object getItem() {
        return item;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }
}
