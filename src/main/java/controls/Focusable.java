/*
 * Focus callbacks; CellButton implements them by showing and hiding its frame.
 */
package controls;

/**
 * An actor that shows when the keyboard or gamepad focus lands on it and leaves it.
 */
public interface Focusable {
    void focusGained();

    void focusLost();
}
