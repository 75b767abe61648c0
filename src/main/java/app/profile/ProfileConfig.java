/*
 * Groups the player profile options; only the nested Settings, built from an on/off flag, can be
 * created.
 */
package app.profile;

/**
 * Player profile options.
 */
public final class ProfileConfig {
    private ProfileConfig() {}

    /** Whether the profile page is offered. */
    public static final class Settings {
        public Settings(boolean enabled) {
        }
    }
}
