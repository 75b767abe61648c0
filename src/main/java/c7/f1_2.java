package c7;

import java.util.Collections;

/** Immutable set of one element. */
public final class f1_2<E> extends g0_2<E> {
    public f1_2(E element) {
        super(Collections.singleton(element));
    }
}
