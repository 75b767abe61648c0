/*
 * Groups the background music options; only the nested Settings type, built from an on/off flag,
 * can be created.
 */
package app.music;

/**
 * Background music options.
 */
public final class MusicPlayer {
    private MusicPlayer() {}

    /** Whether background music plays. */
    public static final class Settings {
        public Settings(boolean enabled) {
        }
    }
}
