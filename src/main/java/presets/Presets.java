/*
 * Non-instantiable holder of the one shared Defaults instance.
 */
package presets;

/**
 * The sound presets the game ships with.
 */
public final class Presets {
    public static final Defaults DEFAULTS = new Defaults();

    private Presets() {
    }
}
