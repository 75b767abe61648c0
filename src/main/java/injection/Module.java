package injection;

/**
 * Base of the injection modules; holds no state.
 */
public class Module {
}
