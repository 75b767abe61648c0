/*
 * An event filter over a raw Predicate that has two abstract methods, test and apply, so no lambda
 * fits it.
 */
package conditions;

import java.util.function.Predicate;

/** An event filter: test(event) is apply(event). */
@SuppressWarnings("rawtypes")
public interface Condition extends Predicate {
    boolean apply(Object event);
}
