/*
 * Tests DefaultGomokuGame rules directly: a win with its line, refusal of occupied or off-board
 * cells, a draw on a full board, undo down to an empty board, blocked squares carried by a seed
 * entry, and a daily opening. game() builds a square board with its own LineThreatTracker and
 * resets it before returning, and in the blocked-squares test the seed entry is already present
 * after that reset. Moves are made with playMove, and the status, side to move, last cell and
 * legal moves are read back.
 */
package app.gomoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.board.LineThreatTracker;
import app.status.GameStatus;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.Collections;

import logging.LogSettings;
import n2.MoveResult;

import org.junit.Test;

public class DefaultGomokuGameTest {

    static DefaultGomokuGame game(int size, GomokuRuleConfig rules) {
        GomokuDimensionConfig config = new GomokuDimensionConfig(Dimension.of(size, size), rules);
        DefaultGomokuGame game = new DefaultGomokuGame(new LogSettings(), config,
                new LineThreatTracker(config.getDimension()));
        game.reset();
        return game;
    }

    static GomokuPieceMove move(int row, int column) {
        return GomokuPieceMove.create(Cell.of(row, column));
    }

    @Test
    public void ticTacToeThreeInARowWinsWithTheLine() {
        DefaultGomokuGame game = game(3, GomokuRuleConfig.TIC_TAC_TOE);
        // Trace: X (0,0), O (1,0), X (0,1), O (1,1), X (0,2); X's last stone completes the top
        // row, reported as a single line in cell order.
        game.playMove(move(0, 0));
        game.playMove(move(1, 0));
        game.playMove(move(0, 1));
        assertEquals(GameSide.SECOND, game.getCurrentSide());
        game.playMove(move(1, 1));
        MoveResult result = game.playMove(move(0, 2));

        assertEquals(GameStatus.FIRST_WON, game.getStatus());
        assertEquals(Collections.singletonList(Arrays.asList(Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2))),
                result.winningLines);
        assertEquals(Cell.of(0, 2), game.getLastCell());
        // nothing may be played once the game is over
        assertFalse(game.isLegalMove(move(2, 2)));
    }

    @Test
    public void occupiedAndOffBoardCellsAreRefused() {
        DefaultGomokuGame game = game(3, GomokuRuleConfig.TIC_TAC_TOE);
        game.playMove(move(1, 1));
        assertFalse(game.isLegalMove(move(1, 1)));
        // (3,0) lies off a 3x3 board; with one stone placed, 8 of the 9 cells remain legal.
        assertFalse(game.isLegalMove(move(3, 0)));
        assertTrue(game.isLegalMove(move(0, 0)));
        assertEquals(8, game.getLegalMoves().size());
        try {
            // apply throws instead of returning false, and the move count stays at 1.
            game.apply(move(1, 1));
            throw new AssertionError("occupied cell accepted");
        } catch (IllegalArgumentException expected) {
            // refused
        }
        assertEquals(1, game.getNumMoves());
    }

    @Test
    public void fullBoardWithoutALineIsADraw() {
        DefaultGomokuGame game = game(3, GomokuRuleConfig.TIC_TAC_TOE);
        // Alternating sides gives X (0,0), (0,2), (1,0), (2,1), (2,2) and O (0,1), (1,1), (1,2),
        // (2,0): no row, column or diagonal of three, and the status is checked as ongoing before
        // every move.
        int[][] cells = {{0, 0}, {0, 1}, {0, 2}, {1, 1}, {1, 0}, {1, 2}, {2, 1}, {2, 0}, {2, 2}};
        for (int[] cell : cells) {
            assertEquals(GameStatus.ONGOING, game.getStatus());
            game.playMove(move(cell[0], cell[1]));
        }
        assertEquals(GameStatus.DRAW, game.getStatus());
    }

    @Test
    public void undoTakesBackMovesUntilNoneAreLeft() {
        DefaultGomokuGame game = game(3, GomokuRuleConfig.TIC_TAC_TOE);
        game.playMove(move(0, 0));
        game.playMove(move(1, 0));
        game.playMove(move(0, 1));
        game.playMove(move(1, 1));
        game.playMove(move(0, 2));

        // Taking back the winning move reopens the game with X to move and (0,2) free again.
        assertTrue(game.undo());
        assertEquals(GameStatus.ONGOING, game.getStatus());
        assertEquals(GameSide.FIRST, game.getCurrentSide());
        assertEquals(Cell.of(1, 1), game.getLastCell());
        assertTrue(game.isLegalMove(move(0, 2)));
        while (game.canUndo()) {
            game.undo();
        }
        assertNull(game.getLastCell());
        assertFalse(game.undo());
        // the board is empty again and the first side can play the same cell
        game.playMove(move(0, 0));
        assertEquals(GameSide.SECOND, game.getCurrentSide());
    }

    @Test
    public void blockedSquaresComeBackFromTheSeedEntry() {
        GomokuRuleConfig rules = new GomokuRuleConfig(5, 5);
        DefaultGomokuGame game = game(15, rules);
        GomokuPieceMove seed = game.getMoves().get(0);
        assertTrue(seed.isInitialSeed());
        assertEquals(0, game.getNumMoves());
        // 225 cells less 220 legal moves leaves 5 cells unplayable, though no move has been
        // counted.
        assertEquals(220, game.getLegalMoves().size());

        DefaultGomokuGame replay = game(15, rules);
        // Applying only the seed gives the same blocked set, so the squares come from the seed
        // entry alone.
        replay.apply(seed);
        assertEquals(game.blockedSquares, replay.blockedSquares);

        Cell blocked = null;
        // Keeps the last blocked cell found; the count above shows there is at least one.
        for (Cell cell : game.dimension) {
            if (game.isBlocked(cell)) {
                blocked = cell;
            }
        }
        assertFalse(game.isLegalMove(GomokuPieceMove.create(blocked)));
        assertFalse(game.isPlayable(blocked));
        // the seed entry is not a move: nothing to undo, and the first side moves first
        assertFalse(game.undo());
        assertEquals(GameSide.FIRST, game.getCurrentSide());
    }

    @Test
    public void dailyOpeningIsTheSameAllDay() {
        GomokuRuleConfig rules = new GomokuRuleConfig(5, 0);
        DefaultGomokuGame game = game(15, rules);
        DefaultGomokuGame other = game(15, rules);
        long day;
        // Repeats if the day number, milliseconds since the epoch divided by 86,400,000, changed
        // during the body, so both openings come from one day; other starts with a stone at (7,7)
        // yet ends with the same moves.
        do {
            day = System.currentTimeMillis() / 86_400_000L;
            game.playDailyOpening();
            other.playMove(move(7, 7));
            other.playDailyOpening();
        } while (day != System.currentTimeMillis() / 86_400_000L);

        // Six moves leave FIRST to move.
        assertEquals(6, game.getNumMoves());
        assertEquals(game.getMoves(), other.getMoves());
        assertEquals(GameSide.FIRST, game.getCurrentSide());
    }
}
