/*
 * Raw Predicate, so EventSubscription treats it as a filter key.
 */
package functions;

import java.util.function.Predicate;

/**
 * An event filter; test and apply agree.
 */
public interface Filter extends Predicate {
    boolean apply(Object event);
}
