/*
 * Builds a game from settings or from a saved state and hands it to the session's engine. Both
 * paths end in play, which records the match state, sets the clock, picks a game id, starts the
 * engine and then stores the engine's current player. Restore checks the board size and every move
 * on a fresh game before any of this, so a rejected save leaves the game in play untouched.
 */
package game;

import app.gomoku.DefaultGomokuGame;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.timecontrol.TimeProfile;
import com.popoko.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import logging.Logger;
import online.OnlineMatch;
import persistence.StateStorage;

/**
 * Starts games: a new one for settings, or a saved one (its moves replayed) on the engine.
 */
public class GameLoader<TYPE, COORD, DIM, MOVE> {
    public final Logger log;
    public final StateParser parser;
    public final StateStorage storage;
    public final SettingsApplier settingsApplier;
    public final GameSession<TYPE, COORD, DIM, MOVE> session;
    /**
     * Counts games started by this loader without a match id, giving ids game1, game2 and so on.
     */
    private int gameCount;

    public GameLoader(Logger log, StateParser parser, StateStorage storage,
                      SettingsApplier settingsApplier, GameSession<TYPE, COORD, DIM, MOVE> session) {
        this.log = log;
        this.parser = parser;
        this.storage = storage;
        this.settingsApplier = settingsApplier;
        this.session = session;
    }

    /** A new game for the settings; matchId names an online match (null offline). */
    public void start(TwoPlayerBoardGameSettings settings, TimeProfile timeProfile, OnlineMatch match, String matchId) {
        play(session.newGame.apply(settings), settings, timeProfile, match, matchId);
    }

    /** Replays the saved game; false when one of its moves is not legal. */
    public boolean restore(TwoPlayerBoardGameState state, OnlineMatch match) {
        TwoPlayerBoardGameSettings settings = state.getGameSettings();
        DefaultGomokuGame game = session.newGame.apply(settings);
        if (!game.dimension.equals(state.getDimension())) {
            log.info("Saved game has another board: %s", state.getDimension());
            return false;
        }
        // Moves are checked in order against the position reached so far and then applied; the
        // first illegal one ends the restore with false.
        for (Object move : state.getMoves()) {
            if (!game.isLegalMove((GomokuPieceMove) move)) {
                log.info("Saved game has an illegal move: %s", move);
                return false;
            }
            game.apply((GomokuPieceMove) move);
        }
        TimeProfile saved = state.getTimeProfile();
        // Builds a new mutable profile from each side's saved remaining time, so the running game
        // does not share the saved profile object.
        TimeProfile time = new TwoPlayerMutableTimeProfile(saved.getRemainingMillis(GameSide.FIRST),
                saved.getRemainingMillis(GameSide.SECOND));
        settingsApplier.apply(settings, false);
        play(game, settings, time, match, match == null ? null : match.matchId);
        return true;
    }

    private void play(DefaultGomokuGame game, TwoPlayerBoardGameSettings settings, TimeProfile timeProfile,
                      OnlineMatch match, String matchId) {
        session.matchState.set(new MatchState(matchId, match));
        session.setTimeProfile(timeProfile);
        // The pre-increment makes the first offline id game1; a non-null matchId is used even when
        // its match is null.
        String gameId = matchId != null ? matchId : "game" + (++gameCount);
        session.engine.start(gameId, GameState.of(game), settings, timeProfile);
        // Read after engine.start, so it reflects the new game rather than the previous one.
        session.players.current = session.engine.currentPlayer();
    }
}
