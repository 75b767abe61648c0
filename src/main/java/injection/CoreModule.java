package injection;

/**
 * Module whose providers only null-check it; holds no state.
 */
public class CoreModule extends Module {
}
