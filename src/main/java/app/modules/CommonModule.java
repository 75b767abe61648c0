package app.modules;

/**
 * Module whose providers only null-check it; holds no state.
 */
public class CommonModule {
}
