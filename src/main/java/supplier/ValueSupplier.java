/*
 * A single-method generic interface, so a lambda can implement it.
 */
package supplier;

/**
 * Supplies a value read again on every call, so that restyling sees the current theme.
 */
public interface ValueSupplier<T> {
    T get();
}
