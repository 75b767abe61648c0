package util;

import java.util.Objects;

/**
 * Small helpers of the board screen.
 */
public final class Common {

    private Common() {}

    /** Null-safe equality. */
    public static boolean sameValue(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
