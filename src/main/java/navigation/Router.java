package navigation;

/**
 * Routes between screens; the last dependency of DefaultBoardView.
 */
public class Router {
}
