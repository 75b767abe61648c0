/*
 * ValueCreator whose get always returns the value fixed at construction, null included.
 */
package holders;

import app.inject.ValueCreator;

/**
 * Holds one value, given at creation.
 */
public class InstanceHolder<E> implements ValueCreator<E> {
    public final E value;

    public InstanceHolder(E value) {
        this.value = value;
    }

    public E get() {
        return value;
    }
}
