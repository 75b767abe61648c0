package suppliers;

/**
 * A supplier.ValueSupplier under its other import name.
 */
public interface ValueSupplier<T> extends supplier.ValueSupplier<T> {
}
