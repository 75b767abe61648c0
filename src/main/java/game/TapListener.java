package game;

/**
 * The board's tap listener; bound by ListenerProvider case 0.
 */
public class TapListener {
}
