package app.checks;

/** State check. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException when the condition is false. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
