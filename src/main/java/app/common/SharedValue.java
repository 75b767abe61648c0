package app.common;

import values.ValueProvider;

/**
 * A value shared between screens, empty until set.
 */
public class SharedValue<T> extends ValueProvider<T> {
}
