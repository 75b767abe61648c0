package app.animation;

/**
 * What a move did, as the board animates it.
 */
public interface MoveAnimation {
}
