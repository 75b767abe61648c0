/*
 * A generic ValueProvider subclass that only fixes the initial value through its constructor.
 */
package app.state;

import values.ValueProvider;

/**
 * A state whose observers hear of each new value; starts with the given one.
 */
public class ObservableState<T> extends ValueProvider<T> {
    public ObservableState(T value) {
        super(value);
    }
}
