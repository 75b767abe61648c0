package controls;

/**
 * The board's key listener; bound by ListenerProvider case 2.
 */
public class KeyListener {
}
