package c7;

import java.util.Collections;

/** Immutable set; {@link #u} is the shared empty one. */
public final class y0_2<E> extends g0_2<E> {
    @SuppressWarnings("rawtypes")
    public static final y0_2 u = new y0_2<>();

    private y0_2() {
        super(Collections.emptySet());
    }
}
