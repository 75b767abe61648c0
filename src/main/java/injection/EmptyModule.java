/*
 * A Module subclass that adds no members, so it has only Module's inherited behavior.
 */
package injection;

public class EmptyModule extends Module {
}
