/*
 * Factory that wraps a given value in an InstanceHolder; the module argument is accepted but not
 * kept.
 */
package app.inject;

import holders.InstanceHolder;

public class InstanceCreator implements ValueCreator.Creator {
    public InstanceCreator(ApplicationModule module) {
    }

    @Override
    public <E> ValueCreator<E> create(E value) {
        return new InstanceHolder<E>(value);
    }
}
