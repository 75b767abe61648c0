/*
 * Flavour enum whose predicates drive menu and store choices. Because the ordinal matters, new
 * constants must go at the end.
 */
package platform;

/**
 * The platform flavour the program runs as. The order matters: store selection reads the
 * ordinal (0 and 1 Google Play, 2 Amazon, the rest their own store).
 */
public enum FeatureFlags {
    GOOGLE,
    GOOGLE_INSTANT,
    AMAZON,
    IOS,
    OSX;

    /** The instant app offers a reduced menu. */
    public boolean isLimited() {
        return this == GOOGLE_INSTANT;
    }

    /** Whether the store can restore earlier purchases from a button. */
    public boolean supportsRestore() {
        // Only the two Apple flavours offer a restore button.
        return this == IOS || this == OSX;
    }

    /** Desktop has room for twelve save slots; the others keep eight. */
    public boolean isExtended() {
        return this == OSX;
    }

    /** Whether the flavour sells through its own storefront. */
    public boolean isEnabled() {
        // Every flavour except the instant app counts as enabled, AMAZON and IOS included.
        return this != GOOGLE_INSTANT;
    }
}
