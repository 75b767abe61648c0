// Stand-in for the game server's client (turn-based online play): keeps the moves and results this
// device sends, hands each move to a listener in place of the server, and attaches the payload
// (the match data) that its source gives.
package network;

import app.player.MoveMessage;
import app.player.MoveSink;
import messages.ResultMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class NetworkClient implements MoveSink {

    /** What getPayload returns: the match data to send with a move. */
    public Supplier<byte[]> payloadSource = () -> null;

    /** Told of each move sent, as the server would be. */
    public Consumer<MoveMessage> moveListener = message -> { };

    public final List<MoveMessage> sentMoves = new ArrayList<>();

    public final List<ResultMessage> results = new ArrayList<>();

    public byte[] getPayload() {
        return payloadSource.get();
    }

    @Override
    public void onMove(MoveMessage networkMessage) {
        sentMoves.add(networkMessage);
        moveListener.accept(networkMessage);
    }

    @Override
    public void onResult(ResultMessage resultMessage) {
        results.add(resultMessage);
    }
}
