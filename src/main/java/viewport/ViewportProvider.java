package viewport;

/**
 * The board's viewport binding (BoardControllerProvider case 1); no caller reads a member yet.
 */
public final class ViewportProvider {
}
