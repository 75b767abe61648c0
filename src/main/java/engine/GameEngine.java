/*
 * The turn loop of one game. start stores the state and players; nextTurn issues a new key of the
 * form gameId#count and calls startTurn on the player of the side to move; moves come back through
 * validateMove or validateMoves. A move is applied only when its key and game id match the open
 * turn and the game finds it legal. play then applies it, closes the turn, builds the pending
 * network message, tells the listeners, and either opens the next turn or tells the players the
 * game is over. stop and undo close the turn and cancel thinking first.
 */
package engine;

import app.player.AiPlayer;
import app.player.HumanPlayer;
import app.player.MoveMessage;
import app.player.MoveSelector;
import app.player.Player;

import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.DimensionType;
import com.popoko.serializable.timecontrol.TimeProfile;

import game.GameState;
import logging.LogSettings;
import logging.Logger;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * Runs the turns of the current game, on the game thread: tells the player of the side to move
 * that its turn began, under a fresh turn key, and takes its move back through MoveSelector. A
 * move under any other key (the turn ended, was undone, or the game was replaced) is refused.
 */
public class GameEngine<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements MoveSelector<MOVE> {

    public final Logger logger;

    public final Provider<PlayerSetup> playerSetup;

    /**
     * An EnumMap keyed by side; start replaces both entries, so no player of an earlier game stays
     * on.
     */
    public final Map<GameSide, Player> players = new EnumMap<>(GameSide.class);

    /** Told of each move played, after the game took it. */
    public final List<Consumer<MOVE>> moveListeners = new ArrayList<>();

    /**
     * Null until the first start: validateMove, validateMoves, undo and currentPlayer return early
     * while it is null, but play and nextTurn need it set.
     */
    public GameState<COORD, DIM, MOVE> state;

    public String gameId;

    /**
     * The clock handed to each player when its turn starts; setTimeProfile swaps it without
     * opening a new turn.
     */
    public TimeProfile timeProfile;

    /** The key of the turn now played; null while no turn runs. */
    public String turnKey;

    /**
     * Never reset, so the count carries on across games; the gameId prefix keeps keys from
     * different games apart.
     */
    public int turnCount;

    public GameEngine(LogSettings logSettings, Provider<PlayerSetup> playerSetup) {
        this.logger = logSettings.getLogger(GameEngine.class);
        this.playerSetup = playerSetup;
    }

    /**
     * Plays the game with the players that the settings name (the computer at its difficulty, a
     * network opponent, people at this device).
     */
    public void start(String gameId, GameState<COORD, DIM, MOVE> state,
            TwoPlayerBoardGameSettings settings, TimeProfile timeProfile) {
        // Asks the provider for a new PlayerSetup on each start, then asks that setup once per
        // side with the same settings and game id.
        PlayerSetup setup = playerSetup.get();
        start(gameId, state, setup.create(settings, GameSide.FIRST, gameId),
                setup.create(settings, GameSide.SECOND, gameId), timeProfile);
    }

    /**
     * Stops the players of the game before and starts the turn of the side to move in this one.
     */
    public void start(String gameId, GameState<COORD, DIM, MOVE> state, Player first, Player second,
            TimeProfile timeProfile) {
        // stop runs before the fields change, so the old game's players are cancelled and any move
        // sent under the old key is refused.
        stop();
        this.gameId = gameId;
        this.state = state;
        this.timeProfile = timeProfile;
        players.put(GameSide.FIRST, first);
        players.put(GameSide.SECOND, second);
        // If the given state is already over, nextTurn opens no turn, so turnKey stays null and
        // every move is refused.
        nextTurn();
    }

    public GameState<COORD, DIM, MOVE> getState() {
        return state;
    }

    public void setTimeProfile(TimeProfile timeProfile) {
        this.timeProfile = timeProfile;
    }

    public Player currentPlayer() {
        // Null before any start; the side to move comes from the game, so the result follows each
        // apply and undo.
        return state == null ? null : players.get(state.game.getCurrentSide());
    }

    /**
     * The side to move is a person at this device, also once the game is over (an undo then goes
     * back to that turn); moves after the end are refused because no turn is open.
     */
    public boolean isHumanTurn() {
        return currentPlayer() instanceof HumanPlayer;
    }

    /** The computer searches for the side to move. */
    public boolean isThinking() {
        Player player = currentPlayer();
        // Counts as thinking only for an AiPlayer whose task exists and is not yet done.
        return player instanceof AiPlayer && ((AiPlayer<?>) player).pendingTask != null
                && !((AiPlayer<?>) player).pendingTask.isDone();
    }

    /** A move of a person at this device: taken only on their turn. */
    public boolean playHumanMove(MOVE move) {
        // Passes the engine's own key and game id, so those checks pass whenever a turn is open,
        // and the result depends on whose turn it is and on legality.
        return isHumanTurn() && validateMove(turnKey, gameId, move);
    }

    @Override
    public boolean validateMove(String turnKey, String gameId, MOVE move) {
        // The key and the game id must both match; Objects.equals lets a null game id match
        // another null.
        if (state == null || this.turnKey == null || !this.turnKey.equals(turnKey)
                || !Objects.equals(this.gameId, gameId)) {
            return false;
        }
        // An illegal move leaves the turn open, so the same player may still send a legal move
        // under the same key.
        if (!state.game.isLegalMove(move)) {
            logger.info("Refused the illegal move %s", move);
            return false;
        }
        play(move);
        return true;
    }

    /** All the moves in order, or none when one of them is refused. */
    @Override
    public boolean validateMoves(String turnKey, String gameId, List<MOVE> moves) {
        if (state == null || this.turnKey == null || !this.turnKey.equals(turnKey)
                || !Objects.equals(this.gameId, gameId)) {
            return false;
        }
        // Every move is tried on a copy first, so a refusal partway leaves the real game
        // untouched: with three moves and the second one illegal, none is applied.
        GameState<COORD, DIM, MOVE> trial = state.copy();
        for (MOVE move : moves) {
            if (!trial.game.isLegalMove(move)) {
                return false;
            }
            trial.game.apply(move);
        }
        // Each play closes the turn and opens the next one; the key is not checked again here, so
        // every move goes in even though the key changes after the first.
        for (MOVE move : moves) {
            play(move);
        }
        return true;
    }

    /** Takes back the last move and starts the turn of the side then to move. */
    public boolean undo() {
        if (state == null) {
            return false;
        }
        // Stopping first cancels the thinking player and closes the key before the position
        // changes.
        stop();
        boolean undone = state.game.undo();
        // The pending network message described the last move played, so it is cleared along with
        // that move.
        state.pendingMove = null;
        // A turn is reopened under a new key even when nothing was undone.
        nextTurn();
        return undone;
    }

    /** Ends the turn now played: the computer stops thinking, and a late move is refused. */
    public void stop() {
        // With the key null, validateMove and validateMoves refuse everything until nextTurn
        // issues a new one.
        turnKey = null;
        for (Player player : players.values()) {
            player.cancelThinking();
        }
    }

    public void play(MOVE move) {
        // The state is held in a local so that the check after the listeners can tell whether one
        // of them replaced it.
        GameState<COORD, DIM, MOVE> played = state;
        // Read before apply, so the message records the side that played this move.
        GameSide side = played.game.getCurrentSide();
        played.game.apply(move);
        // The turn is closed before the listeners run, so a move sent from a listener under the
        // old key is refused.
        turnKey = null;
        // the move as it goes to a network opponent, sent when its turn begins
        played.pendingMove = new MoveMessage(gameId, side.name(), played.game.getNumMoves(), null, 0,
                String.valueOf(move));
        // The listeners run over a copy of the list, so any of them may add or remove listeners
        // while it is being told.
        for (Consumer<MOVE> listener : new ArrayList<>(moveListeners)) {
            listener.accept(move);
        }
        if (played != state) {
            // a listener started another game
            return;
        }
        // When the game is over, every player is notified and no new turn opens, so turnKey stays
        // null.
        if (played.game.getStatus().isOver()) {
            for (Player player : players.values()) {
                player.onGameOver();
            }
        } else {
            nextTurn();
        }
    }

    public void nextTurn() {
        // A guard shared by start, play and undo: a finished game gets no new key.
        if (state.game.getStatus().isOver()) {
            return;
        }
        // Example: game id g7 with turnCount 4 gives the key g7#5, since the counter goes up
        // before it is used.
        turnKey = gameId + "#" + (++turnCount);
        // The player gets the key to send back with its move; if no player is registered for the
        // side to move, this throws NullPointerException.
        currentPlayer().startTurn(turnKey, state, timeProfile);
    }
}
