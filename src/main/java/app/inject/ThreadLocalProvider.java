package app.inject;

import supplier.ValueSupplier;

/**
 * Gives each thread its own value, created by the supplier on first access.
 *
 * @param <E> type of the value
 */
public class ThreadLocalProvider<E> implements ValueHolder<E> {
    public final ThreadLocal<E> local;

    public ThreadLocalProvider(final ValueSupplier<E> supplier) {
        // The supplier runs once per thread, on that thread's first get; a null result is kept
        // too.
        local = new ThreadLocal<E>() {
            @Override
            public E initialValue() {
                return supplier.get();
            }
        };
    }

    public E get() {
        return local.get();
    }
}
