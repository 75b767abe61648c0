/*
 * Destination for outgoing move messages and game result messages.
 */
package app.player;

import messages.ResultMessage;

public interface MoveSink {
    void onMove(MoveMessage networkMessage);

    void onResult(ResultMessage resultMessage);
}
