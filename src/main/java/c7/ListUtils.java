package c7;

import java.util.List;

/** List factory. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Immutable list of the elements in the given order. */
    @SafeVarargs
    public static <E> List<E> listOf(E... elements) {
        return w_2.s(elements);
    }
}
