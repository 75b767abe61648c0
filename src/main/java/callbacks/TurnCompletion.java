/*
 * Runnable that bundles an owner, a turn key and a move, and dispatches on caseId. Case 2 offers
 * an AI move to the owner's move selector and only logs when the selector refuses it; every other
 * id does nothing.
 */
package callbacks;

import app.player.AiPlayer;

import com.popoko.serializable.move.PieceMove;

/**
 * Lambda group of the turn callbacks. Case 2 (AiPlayer, run by its game-thread executor): hands
 * the computer's move to the game through the player's MoveSelector, which refuses it when the
 * turn key is stale (undo, a new game or a later turn); a refused move, or none, is dropped.
 */
public final class TurnCompletion implements Runnable {

    public final Object owner;

    public final String turnKey;

    public final PieceMove move;

    public final int caseId;

    public TurnCompletion(Object owner, String turnKey, PieceMove move, int caseId) {
        this.owner = owner;
        this.turnKey = turnKey;
        this.move = move;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 2:
                AiPlayer<PieceMove> player = (AiPlayer<PieceMove>) owner;
                // A null move is skipped without touching the selector; passing the turn key and
                // the player's name lets validateMove refuse a move that belongs to an outdated
                // turn.
                if (move != null && !player.moveSelectorProvider.get().validateMove(turnKey, player.name, move)) {
                    player.logger.info("Dropped the AI move %s of the stale turn %s", move, turnKey);
                }
                break;
        }
    }
}
