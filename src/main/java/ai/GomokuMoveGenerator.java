/*
 * Picks the computer's stone by searching a private copy of the game. generate sets a time budget,
 * then Search.run gathers candidate cells and choose tries an immediate win, then a random move,
 * then negamax searches of growing depth until time runs out or a sure result is found. Every node
 * plays and undoes on that one copy, and ply and the board arrays follow it. candidates ranks
 * cells with lineValue and evaluate scores the leaves; both weigh windows of winLength cells with
 * the same weights table. Time-outs and interrupts surface as Abort, caught in choose, which then
 * samples the ties of the deepest finished depth.
 */
package ai;

import app.board.LineThreatTracker;
import app.gameboard.ArrayPieceBoard;
import app.gomoku.DefaultGomokuGame;
import app.grid.IntGrid;
import app.status.GameStatus;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.timecontrol.TimeProfile;

import game.GameState;
import threat.CellState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Computer player of the line games (any board, any win length): an alpha-beta search with
 * iterative deepening over the legal moves of a copy of the game. Candidates are the tracker's
 * threatened cells, ordered by the lines each would make or break (read from the tracker's
 * neighbour patterns); the leaves are scored by the open lines on the board. The difficulty sets
 * the depth, the width, the time and how often a random move is played.
 */
public final class GomokuMoveGenerator implements MoveGenerator<GomokuPieceMove> {
    /** A won game; a win found at a smaller ply scores higher. */
    static final int WIN = 1_000_000;

    /** The side to move wins with its next stone, or cannot stop two winning cells. */
    static final int SURE = WIN / 2;

    /**
     * Larger than any score negamax returns, since wins are at most WIN; serves as the open bound
     * of the search window and the starting best.
     */
    static final int INFINITY = 2 * WIN;

    /** Row and column steps of the four line directions. */
    static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    /**
     * Shared with the other generators AiConfig makes; decides the random move and the pick among
     * equally scored best moves.
     */
    public final Random random;

    /**
     * Greatest search depth in plies; the deepening may stop earlier on time, on a sure score or
     * when no empty cells remain.
     */
    public final int maxDepth;

    /**
     * How many ranked candidates each searched node tries, the root included; the immediate-win
     * check and the random move use all candidates.
     */
    public final int width;

    /**
     * Time per move in milliseconds, before generate caps it by the clock.
     */
    public final long maxMillis;

    public final double randomMoveChance;

    public GomokuMoveGenerator(AIDifficulty difficulty, Random random) {
        this.random = random;
        // Any difficulty other than EASY and MEDIUM takes the default branch; there depth 64 is in
        // effect unlimited, so time or a sure score ends the deepening.
        switch (difficulty) {
            case EASY:
                maxDepth = 1;
                width = 8;
                maxMillis = 300;
                randomMoveChance = 0.35;
                break;
            case MEDIUM:
                maxDepth = 3;
                width = 10;
                maxMillis = 1000;
                randomMoveChance = 0.1;
                break;
            default:
                maxDepth = 64;
                width = 14;
                maxMillis = 3000;
                randomMoveChance = 0;
                break;
        }
    }

    @Override
    public GomokuPieceMove generate(GameState<?, ?, ?> state, GameSide side, TimeProfile timeProfile) {
        // The search plays and undoes moves on this new game, not on the state's own; the cast
        // requires the state to hold a DefaultGomokuGame.
        DefaultGomokuGame game = new DefaultGomokuGame((DefaultGomokuGame) state.game);
        // -1 marks no clock, which the next line turns into the full maxMillis.
        long remaining = timeProfile == null ? -1 : timeProfile.getRemainingMillis(side);
        // a twentieth of the clock at most, so the computer never runs out of time
        long millis = remaining < 0 ? maxMillis : Math.min(maxMillis, remaining / 20);
        // The deadline is in System.nanoTime units: with 10000 ms left on HARD, min(3000, 500)
        // gives 500 ms, so the deadline is 500,000,000 ns ahead.
        Cell cell = new Search(game, System.nanoTime() + millis * 1_000_000L).run();
        // A null from the search passes through as no move.
        return cell == null ? null : GomokuPieceMove.create(cell);
    }

    /** Thrown out of the search when the time is up or the thread is interrupted. */
    static final class Abort extends RuntimeException {
        Abort() {
            // No message and no cause, with suppression and the stack trace off, so throwing it
            // from deep in the recursion costs little.
            super(null, null, false, false);
        }
    }

    /**
     * One search: its own game copy and counters, so a late search cancelled by a newer one
     * shares nothing with it.
     */
    final class Search {
        final DefaultGomokuGame game;
        final Dimension dimension;
        final int rows;
        final int columns;
        final int winLength;
        /**
         * stateAt reads these arrays while play and unplay change the game, so they have to be the
         * arrays game's board and blocked squares are kept in.
         */
        final int[] pieces;
        final boolean[] blocked;
        /** The tracker's pattern grids, when it keeps the neighbours each window needs. */
        final IntGrid[] patterns;
        /**
         * weights[k] is the value of a window holding k stones of one side and none of the other;
         * weights[0] stays 0.
         */
        final int[] weights;
        /**
         * Scratch row for lineValue, reused on every call: the cell plus winLength - 1 cells on
         * each side, for example 9 cells for five in a row.
         */
        final int[] line;
        final long deadline;
        /** The best moves of the deepest finished search. */
        List<Cell> best;
        /**
         * Stays false during depth 1, so that depth always completes and leaves best set; only an
         * interrupt can stop it.
         */
        boolean mayTimeOut;
        /**
         * Counts negamax calls, so the clock and the interrupt flag are read once every 256 nodes.
         */
        int nodes;
        /**
         * Moves played below the root; win and sure scores subtract it, so nearer results lie
         * further from zero.
         */
        int ply;

        Search(DefaultGomokuGame game, long deadline) {
            this.game = game;
            this.deadline = deadline;
            dimension = game.dimension;
            rows = dimension.getNumberOfRows();
            columns = dimension.getNumberOfColumns();
            winLength = game.config.getRuleConfig().getNumberOfPiecesToWin();
            pieces = ((ArrayPieceBoard<?>) game.board).pieces.values;
            blocked = game.blockedSquares.values;
            // The pattern grids hold at most four neighbours on each side, so they serve only
            // lines of five or fewer; in every other case neighbour reads the board.
            if (game.history instanceof LineThreatTracker && winLength <= 5) {
                LineThreatTracker tracker = (LineThreatTracker) game.history;
                patterns = new IntGrid[] {tracker.upThreats, tracker.rightThreats,
                        tracker.upRightThreats, tracker.downRightThreats};
            } else {
                patterns = null;
            }
            // a window with k stones of one side weighs 8^k; a full one outweighs everything
            weights = new int[winLength + 1];
            // With winLength 5 the weights are 8, 64, 512 and 4096 for one to four stones and SURE
            // / 4 = 125000 for five; the shift is capped at 24 to stay within int for long lines.
            for (int k = 1; k <= winLength; k++) {
                weights[k] = k == winLength ? SURE / 4 : 1 << Math.min(3 * k, 24);
            }
            line = new int[2 * winLength - 1];
        }

        /** The chosen cell, or null when interrupted or the game has no move left. */
        Cell run() {
            // A finished game gets no move.
            if (game.getStatus().isOver()) {
                return null;
            }
            // The immediate-win check and the random move consider every candidate, not only width
            // of them.
            List<Cell> moves = candidates(Integer.MAX_VALUE);
            if (moves.isEmpty()) {
                return null;
            }
            Cell chosen = choose(moves);
            // a cancelled search hands on no move
            return Thread.currentThread().isInterrupted() ? null : chosen;
        }

        Cell choose(List<Cell> moves) {
            // A single candidate is played without a search, even at difficulties that have a
            // random chance.
            if (moves.size() == 1) {
                return moves.get(0);
            }
            // A cell that wins now is taken ahead of the random move and the search.
            for (Cell cell : moves) {
                if (winsNow(cell)) {
                    return cell;
                }
            }
            // EASY plays a uniformly random candidate on about 35 percent of its moves, but never
            // instead of a win that is available now.
            if (random.nextDouble() < randomMoveChance) {
                return moves.get(random.nextInt(moves.size()));
            }
            // Empty cells left; no depth beyond this is searched. On 3 by 3 after four moves with
            // no blocked squares, the depth is capped at 5.
            int empty = dimension.getSize() - game.getMoveCount()
                    - game.config.getRuleConfig().getNumBlockedSquares();
            try {
                for (int depth = 1; depth <= Math.min(maxDepth, empty); depth++) {
                    mayTimeOut = depth > 1;
                    // Outside wins, losses and sure positions, evaluate clamps scores to SURE / 4,
                    // so a magnitude of SURE / 2 or more means the outcome is decided and deeper
                    // search adds nothing.
                    if (Math.abs(searchRoot(depth)) >= SURE / 2) {
                        break;
                    }
                }
            } catch (Abort abort) {
                // out of time or interrupted: the deepest finished search answers
            }
            // The ties of the deepest finished depth are sampled uniformly; best stays null only
            // when an interrupt aborted depth 1.
            return best == null ? null : best.get(random.nextInt(best.size()));
        }

        boolean winsNow(Cell cell) {
            // Played and undone directly on the game, leaving ply untouched.
            game.apply(GomokuPieceMove.create(cell));
            boolean won = game.getStatus().getWinner() != null;
            game.undo();
            return won;
        }

        /** Scores the root moves; those scoring best (exactly) become best. */
        int searchRoot(int depth) {
            List<Cell> found = new ArrayList<>();
            int bestScore = -INFINITY;
            // The lower end of the root window is bestScore - 1, so a move equal to the best so
            // far still gets an exact score and joins found; a worse move may fail low and return
            // only a bound below bestScore.
            for (Cell cell : candidates(width)) {
                play(cell);
                int score = -negamax(depth - 1, -INFINITY, -(bestScore - 1));
                unplay();
                if (score > bestScore) {
                    bestScore = score;
                    found.clear();
                }
                if (score == bestScore) {
                    found.add(cell);
                }
            }
            // best changes only when a whole depth finishes; an Abort thrown inside keeps the
            // previous depth's list.
            best = found;
            return bestScore;
        }

        /** Fail-soft negamax from the view of the side to move. */
        int negamax(int depth, int alpha, int beta) {
            // Nodes 256, 512 and so on run the checks, so the search can overrun the deadline by
            // up to 255 nodes.
            if ((++nodes & 255) == 0) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new Abort();
                }
                if (mayTimeOut && System.nanoTime() > deadline) {
                    throw new Abort();
                }
            }
            GameStatus status = game.getStatus();
            if (status.isOver()) {
                // the last mover won, so the side to move lost
                return status.getWinner() == null ? 0 : -(WIN - ply);
            }
            if (depth == 0) {
                // Leaves are scored by evaluate from the view of the side to move.
                return evaluate();
            }
            int best = -INFINITY;
            // Children are tried in ranked order, so cutoffs tend to come early.
            for (Cell cell : candidates(width)) {
                play(cell);
                int score = -negamax(depth - 1, -beta, -alpha);
                unplay();
                // Fail-soft: best may end below alpha or above beta and is returned as it is.
                if (score > best) {
                    best = score;
                    if (score > alpha) {
                        alpha = score;
                        if (alpha >= beta) {
                            break;
                        }
                    }
                }
            }
            return best;
        }

        void play(Cell cell) {
            game.apply(GomokuPieceMove.create(cell));
            // ply must move in step with the game, so that WIN - ply and SURE - ply measure the
            // distance from the root.
            ply++;
        }

        void unplay() {
            game.undo();
            ply--;
        }

        /**
         * The playable cells near the stones (all playable cells on an empty board, or the one
         * nearest the centre on a big one), best first, at most limit of them.
         */
        List<Cell> candidates(int limit) {
            List<Cell> cells = new ArrayList<>();
            // The cells come from the history's threatened set, and those that are not playable
            // are dropped.
            for (Cell cell : game.history.getThreatenedCells()) {
                if (game.isPlayable(cell)) {
                    cells.add(cell);
                }
            }
            // When no threatened cell is playable, every playable cell becomes a candidate.
            if (cells.isEmpty()) {
                for (Cell cell : dimension) {
                    if (game.isPlayable(cell)) {
                        cells.add(cell);
                    }
                }
                // On an empty board with more than 25 playable cells, only the cell nearest the
                // centre is kept; on a tie the first found in the dimension's order wins.
                if (cells.size() > 25 && game.getMoveCount() == 0) {
                    Cell centre = cells.get(0);
                    for (Cell cell : cells) {
                        if (distanceToCentre(cell) < distanceToCentre(centre)) {
                            centre = cell;
                        }
                    }
                    cells.clear();
                    cells.add(centre);
                }
            }
            int me = stateOf(game.getCurrentSide());
            int[] scores = new int[cells.size()];
            Integer[] order = new Integer[cells.size()];
            for (int i = 0; i < cells.size(); i++) {
                int attack = 0;
                int defence = 0;
                for (int d = 0; d < 4; d++) {
                    attack += lineValue(cells.get(i), d, me);
                    // The opponent's code is taken as 3 - me.
                    defence += lineValue(cells.get(i), d, 3 - me);
                }
                // Attack counts double: attack 136 and defence 64 give 336, so a cell that builds
                // the mover's lines outranks one that only blocks lines of the same value.
                scores[i] = 2 * attack + defence;
                order[i] = i;
            }
            // Highest score first; sorting an Integer array is stable, so equal scores keep the
            // order the cells were found in.
            Arrays.sort(order, (a, b) -> Integer.compare(scores[b], scores[a]));
            List<Cell> sorted = new ArrayList<>();
            // Cuts the list to limit; Integer.MAX_VALUE keeps every cell.
            for (int i = 0; i < order.length && i < limit; i++) {
                sorted.add(cells.get(order[i]));
            }
            return sorted;
        }

        int distanceToCentre(Cell cell) {
            // Twice the Manhattan distance to the board's centre, which keeps even sizes integral:
            // on 4 by 4, cells (1,1) and (2,2) both give 2.
            return Math.abs(2 * cell.getRow() - rows + 1) + Math.abs(2 * cell.getColumn() - columns + 1);
        }

        /** The weight of the windows through an empty cell that a stone of side there would add to. */
        int lineValue(Cell cell, int direction, int side) {
            // Fills the 2 * reach + 1 cells centred on cell, then sums every winLength window that
            // contains the centre.
            int reach = winLength - 1;
            for (int k = -reach; k <= reach; k++) {
                // The centre reads as free because the cell is still empty when it is ranked.
                line[k + reach] = k == 0 ? CellState.FREE.ordinal() : neighbour(cell, direction, k);
            }
            int total = 0;
            for (int start = 0; start <= reach; start++) {
                // Starts at 1 for the stone imagined on the centre; a stone of the other side or
                // an outside cell sets it to 0 and ends the window.
                int count = 1;
                for (int i = start; i < start + winLength && count > 0; i++) {
                    if (i == reach) {
                        continue;
                    }
                    if (line[i] == side) {
                        count++;
                    } else if (line[i] != CellState.FREE.ordinal()) {
                        count = 0;
                    }
                }
                // For winLength 3 with side's stone one step back and the rest free, the windows
                // starting at 0, 1 and 2 count 2, 2 and 1, for a total of 64 + 64 + 8 = 136.
                total += weights[count];
            }
            return total;
        }

        /**
         * The CellState code of the cell k steps from cell along the direction: from the tracker's
         * pattern when it has one (blocked cells read as free there), else from the board.
         */
        int neighbour(Cell cell, int direction, int k) {
            if (patterns != null) {
                // the two-bit slot PatternEncoder.setPatternSlot writes for offset k
                int slot = k < 0 ? k + 4 : k + 3;
                return (patterns[direction].getValue(cell) >> (2 * slot)) & 0x3;
            }
            // Without patterns the code steps along DIRECTIONS: direction 3 with k = 2 gives row +
            // 2 and column - 2.
            int row = cell.getRow() + k * DIRECTIONS[direction][0];
            int column = cell.getColumn() + k * DIRECTIONS[direction][1];
            // Off the board reads as OUTSIDE, which ends a window in lineValue just as an opponent
            // stone does.
            if (row < 0 || row >= rows || column < 0 || column >= columns) {
                return CellState.OUTSIDE.ordinal();
            }
            return stateAt(row * columns + column);
        }

        /** The CellState code of a board index (row-major, as IndexUtils); blocked reads as outside. */
        int stateAt(int index) {
            if (blocked[index]) {
                return CellState.OUTSIDE.ordinal();
            }
            // A negative piece value means empty; any other stored value plus one is the code that
            // stateOf values are compared with.
            return pieces[index] < 0 ? CellState.FREE.ordinal() : pieces[index] + 1;
        }

        /**
         * The side to move's open windows less the opponent's; sure when it can win with its next
         * stone or the opponent holds two winning cells.
         */
        int evaluate() {
            int me = stateOf(game.getCurrentSide());
            int mine = 0;
            int theirs = 0;
            boolean iCanWin = false;
            int theirWinningCell = -1;
            boolean theyHaveTwo = false;
            // Every window of winLength cells in the four directions is visited exactly once, from
            // its first cell.
            for (int[] step : DIRECTIONS) {
                for (int row = 0; row < rows; row++) {
                    for (int column = 0; column < columns; column++) {
                        int endRow = row + (winLength - 1) * step[0];
                        int endColumn = column + (winLength - 1) * step[1];
                        // Windows whose last cell falls off the board are skipped; the row step is
                        // never negative, so only the end row can run past the top.
                        if (endRow >= rows || endColumn < 0 || endColumn >= columns) {
                            continue;
                        }
                        int own = 0;
                        int other = 0;
                        int free = -1;
                        boolean dead = false;
                        for (int i = 0; i < winLength && !dead; i++) {
                            int index = (row + i * step[0]) * columns + column + i * step[1];
                            int state = stateAt(index);
                            if (state == me) {
                                own++;
                            } else if (state == CellState.FREE.ordinal()) {
                                free = index;
                            } else if (state == CellState.OUTSIDE.ordinal()) {
                                dead = true;
                            } else {
                                other++;
                            }
                        }
                        // A window with an outside cell or with stones of both sides can never be
                        // completed and counts for neither side.
                        if (dead || (own > 0 && other > 0)) {
                            continue;
                        }
                        mine += weights[own];
                        theirs += weights[other];
                        // own == winLength - 1 with no opponent stone leaves exactly one free
                        // cell, so the mover wins on the next move.
                        if (own == winLength - 1) {
                            iCanWin = true;
                        }
                        if (other == winLength - 1) {
                            // Two such windows with different free cells are two wins the mover
                            // cannot both block; the same cell reached through two windows counts
                            // once.
                            theyHaveTwo |= theirWinningCell >= 0 && theirWinningCell != free;
                            theirWinningCell = free;
                        }
                    }
                }
            }
            // The mover's own immediate win is checked before the opponent's double threat,
            // because the mover plays first.
            if (iCanWin) {
                return SURE - ply;
            }
            if (theyHaveTwo) {
                return -(SURE - ply);
            }
            // Clamped to SURE / 4 so that no positional score reaches the SURE / 2 stop in choose.
            return Math.max(-SURE / 4, Math.min(SURE / 4, mine - theirs));
        }
    }

    /**
     * Maps a side to the code stateAt uses for its stones; every side other than FIRST gets
     * SECOND.
     */
    static int stateOf(GameSide side) {
        return side == GameSide.FIRST ? CellState.FIRST.ordinal() : CellState.SECOND.ordinal();
    }
}
