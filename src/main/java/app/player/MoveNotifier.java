/*
 * Receives a move message together with a forSelf flag set by the caller.
 */
package app.player;

public interface MoveNotifier {
    void notifyMove(MoveMessage moveMessage, boolean forSelf);
}
