package d;

/** Small string helpers. */
public final class TextUtils {
    private TextUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
