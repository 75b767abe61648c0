/*
 * Move sink that discards every move and result it receives.
 */
package app.player;

import messages.ResultMessage;

public class NoOpMoveSink implements MoveSink {

    @Override
    public void onMove(MoveMessage networkMessage) {

    }

    @Override
    public void onResult(ResultMessage resultMessage) {

    }
}
