/*
 * Four constants, each paired with a fixed lowercase string; the enum has no lookup method, so
 * callers match text against getValue themselves.
 */
package com.tornevo.core.model;

/**
 * Test screens the app draws natively; a test's ui type names one of them by its value (any case).
 * A ui type matching none of them opens in the web view.
 */
public enum TestUiTypes {
    DEFAULT("default"),
    CTET("ctet"),
    KVS("kvs"),
    GATE("gate");

    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
