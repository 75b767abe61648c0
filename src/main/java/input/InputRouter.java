package input;

/**
 * Routes input between the board and the screens.
 */
public interface InputRouter {
}
