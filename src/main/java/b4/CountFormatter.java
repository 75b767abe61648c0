/*
 * Builds a label by appending a count and then a suffix to a builder that the caller supplies.
 */
package b4;

/** Appends a count and a suffix, e.g. ("Share +(", 5, ")") gives "Share +(5)". */
public final class CountFormatter {
    private CountFormatter() {
    }

    /**
     * Mutates the given builder, so reusing it appends again after the earlier text.
     */
    public static String format(StringBuilder prefix, int count, String suffix) {
        return prefix.append(count).append(suffix).toString();
    }
}
