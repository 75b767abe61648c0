/*
 * Ties one engine to the game in play and reports the outcome on the event bus. The game is always
 * read from engine.state, so it is null until a game starts, and the helpers check for that. After
 * every engine move a listener posts one board event, then a result event if that move ended the
 * game; surrender posts the same result event itself after stopping the engine. The match driver
 * reads the side and the move list through lambdas, so it always follows whatever game the engine
 * currently holds.
 */
package game;

import app.gomoku.DefaultGomokuGame;
import app.player.Player;
import app.status.GameStatus;
import clock.MatchDriver;
import clock.MatchGame;
import clock.Scheduler;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.timecontrol.TimeProfile;
import com.popoko.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import engine.GameEngine;
import app.player.GameResult;
import events.BoardEvent;
import events.Event;
import events.EventBus;
import events.EventType;
import network.GameResultSource;
import values.ValueProvider;

import java.util.Collections;
import java.util.function.Function;

/**
 * The game in play: the engine that runs its turns, its settings, the match clock and the match.
 */
public class GameSession<TYPE, COORD, DIM, MOVE> implements MatchGame {
    public final GameEngine<Cell, Dimension, GomokuPieceMove> engine;
    public final Scheduler scheduler;
    public final MatchDriver driver;
    public final EventBus<Event> eventBus;
    /** A new game for the settings (their board and rules). */
    public final Function<TwoPlayerBoardGameSettings, DefaultGomokuGame> newGame;
    public final ValueProvider<TwoPlayerBoardGameSettings> settings;
    /**
     * Starts with no id and no match, so the session counts as offline until a game is played.
     */
    public final ValueProvider<MatchState> matchState = new ValueProvider<>(new MatchState(null, null));
    public final PlayerState players = new PlayerState();
    /** Surrender while the game runs against the computer or online. */
    public final SurrenderRule rules = () -> !isOver() && getSettings().getType() != GameSettingsType.TWO_PLAYER;

    public GameSession(GameEngine<Cell, Dimension, GomokuPieceMove> engine, Scheduler scheduler, EventBus<Event> eventBus,
                       Function<TwoPlayerBoardGameSettings, DefaultGomokuGame> newGame,
                       TwoPlayerBoardGameSettings settings) {
        this.engine = engine;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.newGame = newGame;
        this.settings = new ValueProvider<>(settings);
        // Before the first game the driver sees side FIRST and an empty move list rather than
        // null.
        this.driver = new MatchDriver(this, () -> game() == null ? GameSide.FIRST : game().getCurrentSide(),
                () -> game() == null ? Collections.emptyList() : game().getMoves(), scheduler);
        engine.moveListeners.add(move -> {
            boolean over = isOver();
            // LINE_THREATENED replaces MOVE_PLAYED only while the game goes on; a finishing move
            // posts MOVE_PLAYED first, then the result.
            eventBus.post(new BoardEvent(!over && game().threatensWin() ? EventType.LINE_THREATENED
                    : EventType.MOVE_PLAYED));
            if (over) {
                postResult();
            }
        });
    }

    /** Tells the bus how the game ended for this device: won, lost or drawn. */
    public void postResult() {
        // Any result other than WIN or LOSS, including null, posts GAME_DRAWN.
        GameResult result = new GameResultSource(() -> engine).getResult().result;
        eventBus.post(new Event(result == GameResult.WIN ? EventType.GAME_WON
                : result == GameResult.LOSS ? EventType.GAME_LOST : EventType.GAME_DRAWN));
    }

    public TwoPlayerBoardGameSettings getSettings() {
        return settings.get();
    }

    /** The game in play, or null before the first. */
    public DefaultGomokuGame game() {
        return engine.state == null ? null : (DefaultGomokuGame) engine.state.game;
    }

    public void setTimeProfile(TimeProfile timeProfile) {
        // The driver and the engine each keep the profile, so both are set together to stay in
        // step.
        driver.timeProfile = timeProfile;
        engine.setTimeProfile(timeProfile);
    }

    @Override
    public boolean isOver() {
        DefaultGomokuGame game = game();
        return game == null || game.getStatus().isOver();
    }

    /** The side gives up: the other side wins and the turns stop. */
    @Override
    public void surrenderForSide(GameSide side) {
        DefaultGomokuGame game = game();
        if (game == null || game.getStatus().isOver()) {
            return;
        }
        // The status is set before the engine stops and the players are told, so by then the game
        // already reports as over.
        game.status = GameStatus.wonBy(side.opponent());
        engine.stop();
        for (Player player : engine.players.values()) {
            player.onGameOver();
        }
        postResult();
    }

    /** The game in play as it is saved. */
    public TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove> currentState() {
        DefaultGomokuGame game = game();
        // Without a time profile, the save gets -1 for both sides.
        TimeProfile time = driver.timeProfile != null ? driver.timeProfile : new TwoPlayerImmutableTimeProfile(-1, -1);
        // Requires a game in play: game() is null before the first start, and this line
        // dereferences it.
        return new TwoPlayerBoardGameState<>(getSettings(), game.dimension, game.moves, "", time);
    }
}
