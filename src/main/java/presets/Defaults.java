package presets;

/**
 * The default sound presets.
 */
public final class Defaults {
}
