/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package text;

/** Joins asset path parts. */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** For example ("square", "blue", "_0.png") gives "squareblue_0.png". */
    public static String join(String prefix, String name, String suffix) {
        // Parts are concatenated with no separator, and a null part appears as "null".
        return prefix + name + suffix;
    }

    public static String build(String prefix, String name, String suffix) {
        return join(prefix, name, suffix);
    }
}
