/*
 * Generic marker interface declaring no methods; ThreadLocalProvider adds its own get.
 */
package app.inject;

public interface ValueHolder<E> {
}
