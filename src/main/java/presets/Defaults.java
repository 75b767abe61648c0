package presets;

/**
 * The default sound presets.
 */
public final class Defaults {
    /** Read to initialise the class before Presets.DEFAULTS is used. */
    public static int count;
}
