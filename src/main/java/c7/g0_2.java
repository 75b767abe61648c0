package c7;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Immutable set that keeps the order in which its elements were first given. */
public class g0_2<E> extends AbstractSet<E> {
    private final Set<E> elements;

    g0_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    /** Set of the first n of the given elements; expectedSize is only a sizing hint. */
    @SuppressWarnings("unchecked")
    public static <E> g0_2<E> q(int n, int expectedSize, Object... elements) {
        Set<E> set = new LinkedHashSet<>(Math.max(expectedSize, n) * 2);
        for (int i = 0; i < n; i++) {
            set.add((E) elements[i]);
        }
        return new g0_2<>(set);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
