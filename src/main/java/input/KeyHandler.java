/*
 * Key press and release hooks, where a true press result means the key was handled.
 */
package input;

/**
 * Takes keys before the board does; true when it used the key.
 */
public interface KeyHandler {
    boolean keyPressed(int keycode);

    void keyReleased(int keycode);
}
