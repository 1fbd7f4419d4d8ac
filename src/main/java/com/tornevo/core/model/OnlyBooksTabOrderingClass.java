/*
 * Records which of the three book tabs are switched on. The flags can be set through the
 * constructor or changed later through setters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Which tabs the books screen shows: e-books, the store and the web store.
 */
public class OnlyBooksTabOrderingClass implements Serializable {

    /**
     * Each flag is a primitive boolean, so the no-argument constructor leaves all three false,
     * showing no tab.
     */
    private boolean eBook;

    private boolean store;

    private boolean webStore;

    public OnlyBooksTabOrderingClass() {
    }

    public OnlyBooksTabOrderingClass(boolean eBook, boolean store, boolean webStore) {
        this.eBook = eBook;
        this.store = store;
        this.webStore = webStore;
    }

    /**
     * The getters use the get prefix instead of is, so property-based tools may not match them to
     * the boolean fields.
     */
    public boolean getEBook() {
        return eBook;
    }

    public void setEBook(boolean eBook) {
        this.eBook = eBook;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
