/*
 * Static holder for a set of ConfigOption and an int offset; the class cannot be created.
 */
package app.config;

import java.util.HashSet;

/**
 * The code table WorkerHelpers.nextIndex reads: its options and the offset its codes start at
 * (code = offset + index - 1).
 */
public final class AppConfig {
    /**
     * The set reference is final, but its contents can still change at any time.
     */
    public static final HashSet<ConfigOption> options = new HashSet<>();
    /**
     * An int field, so it is 0 until someone assigns it.
     */
    public static int codeOffset;

    private AppConfig() {
    }
}
