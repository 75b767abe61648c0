/*
 * Keeps the board's on-screen state in step with gomoku-style moves. animate() inserts the moved
 * piece's actor into the board content straight away, then runs a chained action that updates the
 * last-move display, ripples the placed cell, plays drop-and-bounce steps for any flipped pieces
 * and finally calls the caller's callback. refresh() redraws the last-move indication from the
 * rules' state: in CARO mode by setting a numeric state on every cell, in other modes through a
 * RecentMarker image. refresh also runs whenever RefreshListener sees a REFRESH_VIEW event, so
 * boardActor must be assigned before events or moves arrive.
 */
package app.di;

import app.actions.Action;
import app.actions.ActionStep;
import app.actions.NamedAction;
import app.actions.Parallel;
import app.actions.StepPair;
import app.actions.Sequence;
import app.actors.PieceActor;
import app.actors.RecentMarker;
import app.animation.MoveAnimation;
import app.animation.MoveAnimator;
import app.gameboard.Board;
import app.board.BoardActor;
import app.board.BoardCellRef;
import app.board.BoardContent;
import app.board.PieceBounceAction;
import app.board.PieceDropAction;
import app.board.PieceRippleAction;
import app.board.PieceScaler;
import app.board.WaitAction;
import app.boardtext.BoardText;
import events.CommandEvent;
import events.Event;
import events.EventBus;
import app.gomoku.GomokuMoveResult;
import app.piece.GomokuPiece;
import app.layout.BoardData;
import logging.LogSettings;
import app.gomoku.GomokuGame;
import mb.ScreenSize;
import app.pieces.PieceResult;
import app.refresh.Refresher;
import app.indexing.IndexUtils;
import app.tasks.ListenerTask;
import app.tasks.NoopAction;
import app.theme.BoardTheme;
import app.timing.DelayAction;
import values.ValueProvider;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Animates moves on the board actor and marks the last moved cell.
 */
public class BoardView implements MoveAnimator {
    /**
     * Ripple colours; BLUE_FIRST and BLUE_ACCENT hold the same value, so a first-side ripple in
     * CARO looks like a second-side ripple in other modes.
     */
    public static final Color BLUE_FIRST = Color.valueOf("#25bfff");
    public static final Color PINK_SECOND = Color.valueOf("#fe8484");
    public static final Color RED_SECOND = Color.valueOf("#ee3538");
    public static final Color BLUE_ACCENT = Color.valueOf("#25bfff");

    /**
     * Not set by the constructor; animate and refresh dereference it, so it must be assigned
     * before either runs.
     */
    public BoardActor<GomokuPiece> boardActor;
    public boolean animating;
    public final EventBus<Event> eventBus;
    public final GomokuGame rules;
    public final BoardTheme theme;
    public final GameKind mode;
    public final BoardText boardText;
    /**
     * Built only in GO mode and null otherwise; refresh reads it whenever the mode is not CARO.
     */
    public final RecentMarker<Cell> firstMarker;

    public BoardView(LogSettings logSettings, AssetManager assetManager,
                     ValueProvider<Board<GomokuPiece, Cell, Dimension>> board, EventBus<Event> eventBus,
                     GomokuGame rules, BoardTheme theme, GameKind mode,
                     PieceScaler<GomokuPiece> scaler, BoardText boardText) {
        this.eventBus = eventBus;
        this.rules = rules;
        this.theme = theme;
        this.mode = mode;
        this.boardText = boardText;
        board.observe(new ListenerTask(this, 7));
        // The marker starts with the first side's image and is sized by the scaler's factor for
        // the FIRST piece; refresh swaps the image name later.
        this.firstMarker = mode != GameKind.GO
            ? null
            : new RecentMarker<>(logSettings, assetManager, "GomokuFirstRecent.png", scaler.scaleOf(GomokuPiece.FIRST));
        // From here on every REFRESH_VIEW event reaches refresh; nothing in this class
        // unsubscribes the listener.
        eventBus.subscribe(new RefreshListener(this));
    }

    @Override
    public void animate(MoveAnimation move, Runnable onComplete) {
        // Throws ClassCastException for any MoveAnimation that is not a GomokuMoveResult.
        GomokuMoveResult moveResult = (GomokuMoveResult) move;
        GameKind caro = GameKind.CARO;
        BoardActor<GomokuPiece> board = this.boardActor;
        PieceResult pieceResult = moveResult.move;
        int index = pieceResult.index;
        GomokuPiece piece = (GomokuPiece) pieceResult.piece;
        Cell cell = (Cell) pieceResult.cell;

        // Place the new piece actor into the board content.
        BoardContent<GomokuPiece> content = board.content;
        PieceActor pieceActor = new PieceActor<>(content.config.pieceStyle, piece);
        // The flat list slot comes from the cell and the board dimension through indexOf; the
        // pieces map is keyed by move index instead. All of this happens before any action runs.
        BoardData data = content.data;
        ((List) data.items).set(IndexUtils.indexOf(cell, (Dimension) data.dimension), pieceActor);
        content.pieces.put(index, pieceActor);
        content.addActor(pieceActor);
        // Positioned from the cell and the current layout metrics before any action in the chain
        // runs.
        content.positionPiece(cell, pieceActor, content.state.metrics);

        Refresher refresher = new Refresher(this, 3);
        NamedAction updateLastCell = new NamedAction(refresher, "Update last moved cell");
        this.eventBus.post(new CommandEvent(5));
        // Example: a FIRST piece gives BLUE_FIRST in CARO and RED_SECOND in any other mode; a
        // second-side piece gives PINK_SECOND in CARO and BLUE_ACCENT otherwise.
        Color rippleColor = pieceResult.piece == GomokuPiece.FIRST ? (this.mode == caro ? BLUE_FIRST : RED_SECOND) : (this.mode == caro ? PINK_SECOND : BLUE_ACCENT);
        Cell ripplePosition = (Cell) pieceResult.cell;
        StepPair ripple = StepPair.create(new BoardCellRef(board), new PieceRippleAction(board, ripplePosition, rippleColor, 0.25, 0.5, 0.2, false), "Ripple");
        Sequence placeAction = new Sequence(updateLastCell, updateLastCell, ripple);

        Action flipsAction = null;
        // With no flips, flipsAction stays null and the completion action follows placement
        // directly.
        if (!moveResult.flips.isEmpty()) {
            ArrayList list = new ArrayList<>();
            for (Integer flip : moveResult.flips) {
                int flipIndex = flip;
                ScreenSize state = board.getState();
                // Each flipped index gets its own drop-then-bounce pair labelled with that index;
                // the bounce receives the board state read while the chain is being built, not
                // when it plays.
                list.add(StepPair.create(new PieceDropAction(board, flipIndex), new PieceBounceAction(board, state), "Up then drop and bounce " + flipIndex));
            }
            if (list.isEmpty()) {
                flipsAction = new NamedAction(NoopAction.INSTANCE, "Empty");
            } else {
                flipsAction = new Parallel(list);
            }
        }

        Action completeAction = new NamedAction(onComplete, "Completed");
        // With flips, the callback is put beside the flip animations in a Parallel, behind a
        // half-second wait, instead of after them in the sequence.
        if (flipsAction != null) {
            ActionStep[] steps = new ActionStep[2];
            StepPair wait = StepPair.create(new DelayAction(board, 1), new WaitAction(board, 0.5F), "Wait");
            steps[0] = new Sequence(wait, wait, completeAction);
            steps[1] = flipsAction;
            completeAction = new Parallel(Arrays.asList(steps));
        }
        // Starts the chain; onComplete is reached only through this chain, so it fires only if the
        // chain runs to its end.
        new Sequence(placeAction, placeAction, completeAction).run();
    }

    /**
     * Derives everything from the rules object rather than from the last animated move, so it can
     * run at any time once boardActor is set.
     */
    public final void refresh() {
        GameKind caro = GameKind.CARO;
        BoardActor<GomokuPiece> actor = this.boardActor;

        // CARO: every cell of the board dimension is reset to 2 if blocked, else 0, and the last
        // cell is then raised to 1. Example: after a move at c, blocked cells show 2, c shows 1,
        // all others 0.
        if (this.mode == caro) {
            for (Cell position : rules.getBoard().getDimension()) {
                actor.setCell(
                    theme.toPosition(position),
                    rules.isBlocked(position) ? 2 : 0
                );
            }
        } else {
            // Other modes: the marker actor is removed and its cell cleared first, so a game with
            // no last cell or one that is over ends up with no marker.
            RecentMarker<Cell> marker = this.firstMarker;
            Actor markerActor = marker.actor;
            if (markerActor != null) {
              markerActor.remove();
              marker.actor = null;
              marker.cell = null;
            }
        }

        Cell cell = rules.getLastCell();
        if (cell != null) {
            if (this.mode == caro) {
                actor.setCell(theme.toPosition(cell), 1);
            } else if (!rules.getStatus().isOver()) {
                String text = this.boardText.text();
                // Non-empty board text takes precedence over the marker, which is not placed in
                // that case.
                if (text == null || text.isEmpty()) {
                    // The marker image shows the side that moves next.
                    this.firstMarker.imageName = rules.getCurrentSide().opponent() == GameSide.FIRST ? "GomokuFirstRecent.png" : "GomokuSecondRecent.png";
                    this.firstMarker.place(this.boardActor, theme.toPosition(cell));
                    this.firstMarker.show(this.boardActor);
                    Actor shown = this.firstMarker.actor;
                    if (shown != null) {
                        shown.setVisible(true);
                    }
                } else {
                    Actor hidden = this.firstMarker.actor;
                    if (hidden != null) {
                        hidden.setVisible(false);
                    }
                }
            }
        }
    }
}
