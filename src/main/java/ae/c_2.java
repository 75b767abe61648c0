package ae;

/** Null-safe equality. */
public final class c_2 {
    private c_2() {
    }

    /** True when both are null or a equals b. */
    public static boolean V(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
