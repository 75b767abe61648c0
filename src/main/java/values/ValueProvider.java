/*
 * An observable holder that also serves as a javax.inject Provider. get returns whatever was last
 * set. set pushes each new value to every observer, and pushes it to the one-shot callbacks only
 * once a non-null value arrives. Both lists are copy-on-write, so their iterators walk a snapshot.
 * Observers or callbacks added during a notification therefore never disturb the loop in progress.
 */
package values;

import javax.inject.Provider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** A mutable value holder that tells its observers of each new value. */
public class ValueProvider<T> implements Provider<T> {
    /** The current value, null until set. */
    public T value;

    private final List<Consumer<? super T>> observers = new CopyOnWriteArrayList<>();
    private final List<Consumer<? super T>> pending = new CopyOnWriteArrayList<>();

    public ValueProvider() {
    }

    public ValueProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    /** Stores the value, then hands it to every observer and, when not null, to every waiting callback. */
    public void set(T value) {
        this.value = value;
        for (Consumer<? super T> observer : observers) {
            observer.accept(value);
        }
        // Observers do receive null, but waiting callbacks never do; they keep waiting for a
        // non-null value.
        if (value != null) {
            for (Consumer<? super T> callback : pending) {
                // Each callback is removed before it runs, so it fires only once even if it calls
                // set again itself. The snapshot iterator keeps the loop stable despite the
                // removal.
                pending.remove(callback);
                callback.accept(value);
            }
        }
    }

    /** Calls the observer with every value set from now on. */
    public void observe(Consumer<? super T> observer) {
        observers.add(observer);
    }

    /** Calls the callback once with the value: now when there is one, else on the first non-null set. */
    public void whenAvailable(Consumer<? super T> callback) {
        // The value is read once into a local, so the null check and the call see the same value.
        T current = value;
        if (current != null) {
            callback.accept(current);
        } else {
            pending.add(callback);
        }
    }
}
