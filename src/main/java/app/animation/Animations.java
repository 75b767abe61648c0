/*
 * A holder for board animation option types; it cannot be instantiated.
 */
package app.animation;

/**
 * Board animation options.
 */
public final class Animations {
    private Animations() {}

    /** Whether moves on the board are animated. */
    public static final class Settings {
        public Settings(boolean enabled) {
        }
    }
}
