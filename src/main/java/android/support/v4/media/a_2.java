package android.support.v4.media;

/** StringBuilder factory. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
