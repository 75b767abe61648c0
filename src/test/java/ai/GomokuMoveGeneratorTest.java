/*
 * Checks the gomoku move generator on 3x3 tic-tac-toe boards. It must take an immediate win, block
 * a losing line, never lose at HARD against any sequence of replies, beat EASY over a series, and
 * return no move when its thread is interrupted. Positions are built by game, which replays moves
 * from flat row and column pairs. play runs one search with a fixed seed, so results repeat from
 * run to run.
 */
package ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.board.LineThreatTracker;
import app.gomoku.DefaultGomokuGame;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import game.GameState;
import logging.LogSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class GomokuMoveGeneratorTest {

    public static DefaultGomokuGame game(int size, GomokuRuleConfig rules, int... cells) {
        // The board is square, size by size, with the chosen rules. The threat tracker is sized
        // from the same config, so both agree on the dimension.
        GomokuDimensionConfig config = new GomokuDimensionConfig(Dimension.of(size, size), rules);
        DefaultGomokuGame game = new DefaultGomokuGame(new LogSettings(), config,
                new LineThreatTracker(config.getDimension()));
        // reset comes before any move, so every position starts from an empty board.
        game.reset();
        // cells is read two at a time as row and column, so 0, 0, 1, 0 plays (0,0) and then (1,0).
        // Sides alternate move by move, and an odd count of numbers throws on the missing column.
        for (int i = 0; i < cells.length; i += 2) {
            game.apply(GomokuPieceMove.create(Cell.of(cells[i], cells[i + 1])));
        }
        return game;
    }

    static Cell play(AIDifficulty difficulty, DefaultGomokuGame game) {
        // Seed 1 makes every random choice the same on each run. If generate returns null, play
        // returns a null cell rather than throwing.
        GomokuPieceMove move = new GomokuMoveGenerator(difficulty, new Random(1))
                .generate(GameState.of(game), game.getCurrentSide(), null);
        return move == null ? null : move.getCell();
    }

    @Test
    public void takesTheWinAndBlocksTheLine() {
        // X: (0,0) (0,1); O: (1,0) (1,1); X to move wins at (0,2) rather than block (1,2)
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // Every difficulty, EASY included, must take the win in this position.
            assertEquals(Cell.of(0, 2), play(difficulty, game(3, GomokuRuleConfig.TIC_TAC_TOE, 0, 0, 1, 0, 0, 1, 1, 1)));
        }
        // X: (0,0) (0,1); O: (1,1); O must block at (0,2)
        assertEquals(Cell.of(0, 2), play(AIDifficulty.MEDIUM, game(3, GomokuRuleConfig.TIC_TAC_TOE, 0, 0, 1, 1, 0, 1)));
        // Like MEDIUM just above, HARD must block. EASY is not held to blocking.
        assertEquals(Cell.of(0, 2), play(AIDifficulty.HARD, game(3, GomokuRuleConfig.TIC_TAC_TOE, 0, 0, 1, 1, 0, 1)));
    }

    @Test
    public void hardestNeverLosesOnThreeByThree() {
        // A single HARD generator with seed 2 plays each side in turn and is reused across the
        // whole game tree.
        GomokuMoveGenerator hard = new GomokuMoveGenerator(AIDifficulty.HARD, new Random(2));
        for (GameSide side : GameSide.values()) {
            assertNotLost(hard, side, game(3, GomokuRuleConfig.TIC_TAC_TOE));
        }
    }

    /** Every answer of the opponent to every move of the computer. */
    static void assertNotLost(GomokuMoveGenerator generator, GameSide side, DefaultGomokuGame game) {
        // At the end of a game, only a win by the opponent fails the check; a draw or a win for
        // side passes.
        if (game.getStatus().isOver()) {
            assertNotEquals(side.opponent(), game.getStatus().getWinner());
            return;
        }
        // On the generator's turn, only its one chosen move is followed. On the opponent's turn,
        // every legal move is tried, so the search covers every line of replies.
        List<GomokuPieceMove> moves = game.getCurrentSide() == side
                ? Arrays.asList(generator.generate(GameState.of(game), side, null))
                : game.getLegalMoves();
        for (GomokuPieceMove move : moves) {
            // apply and undo bracket the recursion so each sibling move starts from the same
            // position. This relies on undo exactly reversing apply.
            game.apply(move);
            assertNotLost(generator, side, game);
            game.undo();
        }
    }

    @Test
    public void hardestBeatsEasiestOverASeries() {
        MoveGenerator<GomokuPieceMove> easy = new GomokuMoveGenerator(AIDifficulty.EASY, new Random(3));
        MoveGenerator<GomokuPieceMove> hard = new GomokuMoveGenerator(AIDifficulty.HARD, new Random(4));
        int hardWins = 0;
        for (int round = 0; round < 20; round++) {
            // Over 20 rounds the first move alternates: HARD moves first on even rounds and second
            // on odd ones.
            GameSide hardSide = round % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
            DefaultGomokuGame game = game(3, GomokuRuleConfig.TIC_TAC_TOE);
            while (!game.getStatus().isOver()) {
                GameSide side = game.getCurrentSide();
                game.apply((side == hardSide ? hard : easy).generate(GameState.of(game), side, null));
            }
            // No round may end with HARD losing.
            assertNotEquals(hardSide.opponent(), game.getStatus().getWinner());
            hardWins += game.getStatus().getWinner() == hardSide ? 1 : 0;
        }
        // At least 6 of the 20 rounds must be won by HARD; draws count for neither side.
        assertTrue("hard won " + hardWins, hardWins >= 6);
    }

    @Test
    public void interruptedSearchHandsOnNoMove() {
        // The interrupt flag is set before the search starts, so the generator must notice it and
        // return null instead of a move.
        Thread.currentThread().interrupt();
        try {
            assertNull(play(AIDifficulty.HARD, game(3, GomokuRuleConfig.TIC_TAC_TOE)));
        } finally {
            // Thread.interrupted clears the flag again, so the test thread is not left interrupted
            // for later tests.
            Thread.interrupted();
        }
    }
}
