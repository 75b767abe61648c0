/*
 * Each constant carries the lowercase string key it is stored under.
 */
package app.base;

/**
 * Keys of the values the app's bundle carries.
 */
public enum BundleKey {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    PACKAGE_ID("package_id"),
    ICON("icon");

    public final String key;

    BundleKey(String key) {
        this.key = key;
    }
}
