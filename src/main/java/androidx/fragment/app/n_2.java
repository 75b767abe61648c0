/*
 * Static helpers that turn an index into a caption string or an icon character, plus one that
 * joins a text with a number.
 */
package androidx.fragment.app;

/**
 * The app's hidden strings. The texts are not decoded: each caption is a placeholder that shows its
 * index, and each icon code is the index written as one base-36 digit.
 */
public final class n_2 {
    private n_2() {
    }

    /** Caption placeholder, for example "[a12]". */
    public static String a(int index) {
        return "[a" + index + "]";
    }

    /** Icon code placeholder: the index as a base-36 digit character (10 is 'a', 18 is 'i'). */
    public static int b(int index) {
        // The char is returned widened to int, so b(10) gives 97; an index outside 0 to 35 gives
        // Character.forDigit's 0.
        return Character.forDigit(index, 36);
    }

    /** Caption placeholder, for example "[c3]". */
    public static String c(int index) {
        return "[c" + index + "]";
    }

    /** Concatenation of a text and a number. */
    public static String f(String text, int number) {
        return text + number;
    }
}
