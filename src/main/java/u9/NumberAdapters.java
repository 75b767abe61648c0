/*
 * Holds the shared static check that DoubleAdapter and FloatAdapter call before writing.
 */
package u9;

/** The owner of the number adapters, with the check they apply before writing. */
public class NumberAdapters {

    /** Refuses NaN and infinite values, which JSON cannot hold. */
    public static void checkValidFloatingPoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            // For example, NaN gives the message "NaN is not a valid JSON number".
            throw new IllegalArgumentException(value + " is not a valid JSON number");
        }
    }
}
