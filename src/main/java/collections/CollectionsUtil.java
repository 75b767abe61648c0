package collections;

import c7.g0_2;
import java.util.Set;

/** Set factory. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /** Immutable set of six elements and the others, in the order given. */
    @SafeVarargs
    public static <E> Set<E> setOf(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        Object[] all = new Object[6 + others.length];
        all[0] = e1;
        all[1] = e2;
        all[2] = e3;
        all[3] = e4;
        all[4] = e5;
        all[5] = e6;
        System.arraycopy(others, 0, all, 6, others.length);
        return g0_2.q(all.length, all.length, all);
    }
}
