/*
 * A class with a private constructor, used only as a namespace for nested model types.
 */
package app.screens;

/**
 * Screen models.
 */
public final class ScreenModel {
    private ScreenModel() {
    }

    /** A task kept to run later, when enabled. */
    public static final class Deferred {
        public Deferred(boolean enabled, Runnable task) {
        }
    }
}
