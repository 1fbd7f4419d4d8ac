/*
 * A single static check that throws NullPointerException when AppConfig.options is null; the class
 * holds no state and cannot be created.
 */
package app.checks;

import app.config.AppConfig;

import java.util.Objects;

/** Checked before the code table of {@link AppConfig} is read: its option set must be there. */
public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static void ensureReady() {
        Objects.requireNonNull(AppConfig.options);
    }
}
