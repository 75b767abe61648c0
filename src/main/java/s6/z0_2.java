package s6;

/** Precondition check. */
public final class z0_2 {
    private z0_2() {
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void v(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
