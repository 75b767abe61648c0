package layout;

/**
 * Layout options of the board screen.
 */
public interface LayoutConfig {
}
