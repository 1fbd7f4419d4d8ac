/*
 * Holds the application and, on proceed, makes it read its screenshot preferences again, so
 * screens opened afterwards get the updated flag.
 */
package com.tornevo.core;

/**
 * Start-up step after the splash screen's remote config check: the screenshot switch the pin
 * allowed is read again and applied to the screens that open next.
 */
public class StartupHandler {
    private final Appx app;

    public StartupHandler(Appx app) {
        this.app = app;
    }

    /** Goes on with start-up under the stored screenshot switch. */
    public void proceed() {
        app.refresh();
    }
}
