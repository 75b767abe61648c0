package gestures;

/**
 * The board's drag listener; bound by ListenerProvider case 1.
 */
public class DragListener {
}
