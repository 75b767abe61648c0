/*
 * Bundles one session with what an online update needs: its match-state holder, the bus, a parser,
 * the autosaver and two small adapters over the session. The game and session fields are the same
 * object, and matchStateHolder is the session's own holder, so a change made through one is seen
 * through the other. MatchTracker reads the match id and turn key fresh on each call, and
 * NetworkMoves passes the moves that arrived straight to the engine's validateMoves.
 */
package game;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import engine.GameEngine;
import events.Event;
import events.EventBus;
import logging.Logger;
import notation.MoveDecoders;
import values.ValueProvider;

import java.util.List;

/**
 * What BoardScreen.onMatchUpdated works with to follow an online match.
 */
public class OnlineGameController<TYPE, COORD, DIM, MOVE> {
    /** The match in play: its id and the key under which the local side now moves. */
    public static class MatchTracker {
        public final GameSession<?, ?, ?, ?> session;

        public MatchTracker(GameSession<?, ?, ?, ?> session) {
            this.session = session;
        }

        public String currentMatchId() {
            return session.matchState.get().matchId;
        }

        public String localPlayer() {
            // Read from the engine at call time, so it gives the engine's current value rather
            // than one saved at construction.
            return session.engine.turnKey;
        }
    }

    /** Plays the opponent's moves that arrived: all of them, or none when one is refused. */
    public static class NetworkMoves {
        public final GameEngine<Cell, Dimension, GomokuPieceMove> engine;

        public NetworkMoves(GameEngine<Cell, Dimension, GomokuPieceMove> engine) {
            this.engine = engine;
        }

        @SuppressWarnings("unchecked")
        public boolean applyMoves(String turnKey, String matchId, List<?> moves) {
            // Returns the answer from validateMoves unchanged; the cast relies on callers passing
            // Gomoku moves.
            return engine.validateMoves(turnKey, matchId, (List<GomokuPieceMove>) moves);
        }
    }

    public final Logger log;
    public final GameSession<TYPE, COORD, DIM, MOVE> session;
    public final GameSession<TYPE, COORD, DIM, MOVE> game;
    public final ValueProvider<MatchState> matchStateHolder;
    public final EventBus<Event> eventBus;
    public final MatchTracker matchTracker;
    public final StateParser stateParser;
    /**
     * Each controller makes its own set of decoders rather than receiving one.
     */
    public final MoveDecoders decoders = new MoveDecoders();
    public final Autosaver autosaver;
    public final NetworkMoves networkPlayer;

    public OnlineGameController(Logger log, GameSession<TYPE, COORD, DIM, MOVE> session, EventBus<Event> eventBus,
                                StateParser stateParser, Autosaver autosaver) {
        this.log = log;
        this.session = session;
        this.game = session;
        this.matchStateHolder = session.matchState;
        this.eventBus = eventBus;
        this.matchTracker = new MatchTracker(session);
        this.stateParser = stateParser;
        this.autosaver = autosaver;
        this.networkPlayer = new NetworkMoves(session.engine);
    }
}
