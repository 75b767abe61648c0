package app.music;

/**
 * Background music options.
 */
public final class MusicPlayer {

    private MusicPlayer() {}

    /** Whether background music plays. */
    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
