/*
 * A non-instantiable holder for two margin types. A Source produces a Value on demand, and each
 * Value wraps one Settings object as its margin.
 */
package world;

import app.settings.Settings;

/**
 * The screen margins in pixels, as the platform computes them.
 */
public final class WorldPxMargin {
    private WorldPxMargin() {
    }

    /** Computes the margins. */
    public interface Source {
        Value create();
    }

    /** One computed set of margins. */
    public static final class Value {
        public final Settings margin;

        public Value(Settings margin) {
            this.margin = margin;
        }
    }
}
