/*
 * Numbers the kinds of purchasable item with fixed int keys, read through getKey.
 */
package com.tornevo.core.model;

/**
 * Kind of item a payment is for. The key is the item type number sent to the server with an order
 * (1 course, 3 test series, 4 PDF notes, 5 store product and 10 folder course, as the feed and purchase screens number them).
 */
public enum PurchaseType {
    /**
     * The keys skip 6 to 9, so ordinal() can't stand in for getKey. For example, FolderCourse has
     * ordinal 5 but key 10.
     */
    Course(1),
    StudyMaterial(2),
    TestSeries(3),
    PdfNotes(4),
    Store(5),
    FolderCourse(10),
    Cart(11),
    Counselling(12),
    TestPass(13);

    /**
     * Set once per constant and never changed.
     */
    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
