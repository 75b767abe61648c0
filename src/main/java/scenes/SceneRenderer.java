/*
 * Implementations lay out their side panels again each time refresh is called.
 */
package scenes;

/**
 * The panels beside the board, laid out again for a new size.
 */
public interface SceneRenderer {
    void refresh();
}
