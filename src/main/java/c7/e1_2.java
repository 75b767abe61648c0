package c7;

/** Immutable list of one element. */
public final class e1_2<E> extends w_2<E> {
    public e1_2(E element) {
        super(new Object[] {element});
    }
}
