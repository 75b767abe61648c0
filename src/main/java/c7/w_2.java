package c7;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** Immutable list that keeps the order of the elements it was built from. */
public class w_2<E> extends AbstractList<E> implements RandomAccess {
    /** Class-initialisation marker read by the injection code; carries no data. */
    public static final int n = 0;

    private final Object[] elements;

    w_2(Object[] elements) {
        this.elements = elements;
    }

    @SafeVarargs
    public static <E> w_2<E> s(E... elements) {
        return new w_2<>(elements.clone());
    }

    @SafeVarargs
    public static <E> w_2<E> y(E... elements) {
        return new w_2<>(elements.clone());
    }

    @SafeVarargs
    public static <E> w_2<E> z(E... elements) {
        return new w_2<>(elements.clone());
    }

    /** Twelve elements followed by the others, in that order. */
    @SafeVarargs
    public static <E> w_2<E> A(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12,
            E... others) {
        Object[] all = Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12},
                12 + others.length);
        System.arraycopy(others, 0, all, 12, others.length);
        return new w_2<>(all);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
