package app.inject;

/**
 * Wraps a value; instances are made by a {@link Creator}.
 *
 * @param <E> type of the wrapped value
 */
public interface ValueCreator<E> {
    /** The wrapped value. */
    E get();

    /**
     * Implemented by InstanceCreator, which wraps each value in an InstanceHolder.
     */
    interface Creator {
        <E> ValueCreator<E> create(E value);
    }
}
