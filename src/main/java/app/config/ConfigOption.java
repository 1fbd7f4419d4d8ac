package app.config;

/** One option of the code table that {@link AppConfig} keeps. */
public final class ConfigOption {
}
