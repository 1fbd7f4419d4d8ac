package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a only books tab ordering class, as the server sends it (read by Gson).
 */
public class OnlyBooksTabOrderingClass implements Serializable {

    @SerializedName("e_book")
    private boolean eBook;

    @SerializedName("store")
    private boolean store;

    @SerializedName("web_store")
    private boolean webStore;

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
