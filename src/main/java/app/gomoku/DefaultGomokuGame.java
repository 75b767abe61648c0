/*
 * Holds one Gomoku position and places, checks and undoes stones on it. A stone goes through
 * apply, which writes it into the array board's pieces and moveOrder grids, appends it to moves,
 * sets status from WinDetector and passes it to the threat tracker; undo takes these steps back.
 * When the rule config needs blocked squares, moves starts with a seed entry that rebuilds the
 * blocked cells, and getMoveCount leaves it out, so the side to move, draw detection and undo
 * ignore it. Several methods cast board to ArrayPieceBoard and write its arrays directly.
 */
package app.gomoku;

import app.board.LineThreatTracker;
import app.gameboard.ArrayPieceBoard;
import app.gameboard.Board;
import app.gameboard.PieceBoard;
import app.gameboard.WinDetector;
import app.grid.BooleanGrid;
import app.grid.IntGrid;
import threat.ThreatTracker;
import app.indexing.IndexUtils;
import logging.LogSettings;
import logging.Logger;
import app.model.GameModel;
import app.piece.GomokuPiece;
import app.position.PositionProvider;
import app.status.GameStatus;
import app.util.RandomUtils;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import n2.MoveResult;

import com.google.common.base.Preconditions;

/**
 * Represents a state of a Gomoku game.
 */
public class DefaultGomokuGame
        implements
            GomokuGame,
            GameModel,
            PositionProvider<Cell> {

    public final Logger logger;

    public Dimension dimension;

    public PieceBoard<GomokuPiece> board;

    /**
     * Played moves in order; with blocked squares on, index 0 holds the seed entry, not a stone.
     */
    public final List<GomokuPieceMove> moves;

    public GomokuDimensionConfig config;

    public BooleanGrid blockedSquares;

    public GameStatus status;

    /**
     * Gets each stone from apply and drops the newest one on undo, so it must stay in step with
     * moves.
     */
    public ThreatTracker history;

    public DefaultGomokuGame(
            LogSettings logSettings,
            GomokuDimensionConfig config,
            ThreatTracker history) {

        this.logger = logSettings.getLogger(DefaultGomokuGame.class);
        this.dimension = config.getDimension();
        this.board = new ArrayPieceBoard<>(
                new GomokuPiece.Factory(),
                this.dimension);
        this.moves = new ArrayList<>();
        this.config = config;
        this.blockedSquares = new BooleanGrid(dimension);
        this.history = history;
        this.status = GameStatus.ONGOING;
    }

    /**
     * New IntGrid, BooleanGrid and ArrayList objects hold the pieces, move order, blocked flags
     * and moves, the tracker comes from history.copy(), and logger, dimension, config, piece
     * factory and move counter are taken over as they are.
     */
    public DefaultGomokuGame(DefaultGomokuGame other) {
        this.logger = other.logger;
        this.dimension = other.dimension;
        this.config = other.config;

        ArrayPieceBoard otherBoard = (ArrayPieceBoard) other.board;

        this.board = new ArrayPieceBoard<>(
                new IntGrid(otherBoard.pieces),
                new IntGrid(otherBoard.moveOrder),
                otherBoard.pieceFactory,
                otherBoard.moveCounter);

        this.moves = new ArrayList<>(other.moves);
        this.status = other.status;
        this.history = other.history.copy();
        this.blockedSquares = new BooleanGrid(other.blockedSquares);
    }

    @Override
    public void setConfig(GomokuDimensionConfig config) {
        // Board, blocked flags and a LineThreatTracker are rebuilt only for a different config,
        // and other tracker types are kept; reset runs either way, so an equal config still starts
        // a fresh game.
        if (!config.equals(this.config)) {
            this.config = config;
            this.dimension = config.getDimension();
            this.board = new ArrayPieceBoard<>(
                    new GomokuPiece.Factory(),
                    this.dimension);
            this.blockedSquares = new BooleanGrid(dimension);
            if (history instanceof LineThreatTracker) {
                history = new LineThreatTracker(dimension);
            }
        }

        reset();
    }

    @Override
    public void playDailyOpening() {
        reset();

        // Whole days since the epoch give one seed per UTC day: with 86,400,000 ms per day, every
        // time from 259,200,000 to 345,599,999 maps to startOfDay 259,200,000.
        long millisPerDay = 24 * 60 * 60 * 1000L;
        long startOfDay = (new Date().getTime() / millisPerDay) * millisPerDay;
        long seed = (new Date(startOfDay)).hashCode();

        Random random = new Random();
        random.setSeed(seed);

        int i = 0;
        while (i < 6) {
            List<GomokuPieceMove> legalMoves = getLegalMoves();
            apply(legalMoves.get(random.nextInt(legalMoves.size())));
            i++;
        }
    }

    @Override
    public List<GomokuPieceMove> getMoves() {
        return moves;
    }

    @Override
    public GameSide getCurrentSide() {
        // Parity of counted stones picks the side: FIRST after 0 stones, SECOND after 1.
        return getMoveCount() % 2 == 0 ?
                GameSide.FIRST : GameSide.SECOND;
    }

    @Override
    public GameStatus getStatus() {
        return status;
    }

    @Override
    public boolean isPlayable(Cell c) {
        // Unlike isLegalMove, this checks neither bounds nor whether the game is over.
        return board.isEmpty(c) && !isBlocked(c);
    }

    @Override
    public MoveResult playMove(GomokuPieceMove move) {
        apply(move);

        return new MoveResult(
                move.getCell(),
                WinDetector.findWinningLines(
                        board,
                        move.getCell(),
                        config.getRuleConfig().getNumberOfPiecesToWin()));
    }

    @Override
    public int getNumMoves() {
        return getMoveCount();
    }

    @Override
    public Board<GomokuPiece, Cell, Dimension> getBoard() {
        return board;
    }

    @Override
    public Cell getLastCell() {
        // A list holding only the seed entry counts as zero stones and yields null.
        if (getMoveCount() == 0) {
            return null;
        }
        return moves.get(moves.size() - 1).getCell();
    }

    @Override
    public boolean canUndo() {
        return getMoveCount() > 0;
    }

    @Override
    public boolean undo() {
        // With only the seed entry left the count is 0, so the blocked squares are never undone.
        if (getMoveCount() == 0) {
            return false;
        }
        Cell move = getMoves().get(getMoves().size() - 1).getCell();
        getMoves().remove(getMoves().size() - 1);
        ((ArrayPieceBoard) board).removePiece(move);
        // A won or drawn position stops being final once its last stone is removed.
        status = GameStatus.ONGOING;
        history.undoMove();
        return true;
    }

    @Override
    public boolean isBlocked(Cell cell) {
        return blockedSquares.isSet(cell);
    }

    @Override
    public boolean isLegalMove(PieceMove pieceMove) {
        GomokuPieceMove move = (GomokuPieceMove) pieceMove;
        if (status.isOver()) {
            return false;
        }
        ArrayPieceBoard boardImpl = (ArrayPieceBoard) board;
        // Bounds are tested first and || stops early, so an out-of-range cell never reaches the
        // empty check.
        if (!boardImpl.isInBounds(move.getCell()) ||
                !boardImpl.isEmpty(move.getCell())) {
            return false;
        }
        if (blockedSquares.isSet(move.getCell())) {
            return false;
        }
        return true;
    }

    @Override
    public void reset() {
        int seed = (1 + RandomUtils.nextInt(1000000));
        moves.clear();
        ArrayPieceBoard boardImpl = (ArrayPieceBoard) board;
        boardImpl.moveCounter = 0;
        // -1 marks an empty cell, the same value threatensWin writes back.
        boardImpl.pieces.fill(-1);
        boardImpl.moveOrder.fill(-1);
        status = GameStatus.ONGOING;
        history.reset();

        // placeBlockedSquares clears moves again and stores the seed as entry 0.
        if (config.getRuleConfig().needsBlockedSquares()) {
            placeBlockedSquares(seed);
        }
    }

    // The initial seed entry is not counted as a move.
    public final int getMoveCount() {
        // Example: seed plus two stones gives a list of size 3 and a count of 2.
        return moves.size() - (config.getRuleConfig().needsBlockedSquares() ? 1 : 0);
    }

    public final void placeBlockedSquares(int seed) {
        moves.clear();
        int size = blockedSquares.dimension.getSize();
        for (int i = 0; i < size; i++) {
            blockedSquares.values[i] = false;
        }
        moves.add(GomokuPieceMove.initialSeed(seed));
        List<Cell> cells = new ArrayList<>();
        for (Cell cell : dimension) {
            cells.add(cell);
        }
        // The blocked set depends only on the seed for a given dimension, so replaying a seed
        // entry through apply rebuilds the same cells; the first getNumBlockedSquares shuffled
        // cells are blocked.
        Collections.shuffle(cells, new Random(seed));
        for (int i = 0; i < config.getRuleConfig().getNumBlockedSquares(); i++) {
            blockedSquares.setValue(cells.get(i), true);
        }
    }

    /**
     * Order follows the dimension's iteration, which playDailyOpening's seeded picks depend on.
     */
    public List<GomokuPieceMove> getLegalMoves() {
        List<GomokuPieceMove> range = new ArrayList<>();
        for (Cell cell : dimension) {
            if (board.isEmpty(cell) && !blockedSquares.isSet(cell)) {
                range.add(GomokuPieceMove.create(cell));
            }
        }
        return range;
    }

    /** Whether the side that moved last would complete a line with its next stone (a check). */
    public boolean threatensWin() {
        // Each open cell is given, in turn, the last mover's value on the live array, tested, and
        // set back to -1 before any return, so the board ends unchanged.
        IntGrid pieces = ((ArrayPieceBoard) board).pieces;
        int mover = GomokuPiece.fromSide(getCurrentSide().opponent()).toInt();
        for (GomokuPieceMove move : getLegalMoves()) {
            int index = IndexUtils.indexOf(move.getCell(), pieces.dimension);
            pieces.values[index] = mover;
            boolean wins = !WinDetector.findWinningLines(board, move.getCell(),
                    config.getRuleConfig().getNumberOfPiecesToWin()).isEmpty();
            pieces.values[index] = -1;
            if (wins) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void apply(GomokuPieceMove move) {
        // A seed entry only rebuilds blocked squares and leaves board, status and tracker alone.
        if (move.isInitialSeed()) {
            placeBlockedSquares(move.getInitialSeed());
            return;
        }
        // Taken before the move is added, so the colour belongs to the side whose turn it is.
        GomokuPiece color = GomokuPiece.fromSide(getCurrentSide());
        Cell cell = move.getCell();
        // The canPlace check throws IllegalArgumentException before any state changes.
        ArrayPieceBoard boardImpl = (ArrayPieceBoard) board;
        // the cell must be able to take a piece
        Preconditions.checkArgument(boardImpl.canPlace(cell));
        IntGrid pieces = boardImpl.pieces;
        pieces.values[IndexUtils.indexOf(cell, pieces.dimension)] = color.toInt();
        IntGrid moveOrder = boardImpl.moveOrder;
        // The counter is 0 after reset, so the nth stone placed stores n-1.
        moveOrder.values[IndexUtils.indexOf(cell, moveOrder.dimension)] = boardImpl.moveCounter;
        boardImpl.moveCounter++;
        moves.add(move);
        boolean hasWinningLine = !WinDetector.findWinningLines(
                board,
                move.getCell(),
                config.getRuleConfig().getNumberOfPiecesToWin()).isEmpty();
        // Example: on 225 cells with 5 blocked, the 220th counted stone draws if no line formed.
        boolean isOver = hasWinningLine ||
                getMoveCount() == dimension.getSize() - config.getRuleConfig().getNumBlockedSquares();
        if (isOver) {
            // The current side has already flipped, so its opponent just played: the first stone
            // makes SECOND current and credits FIRST.
            status = hasWinningLine ? GameStatus.wonBy(getCurrentSide().opponent()) : GameStatus.DRAW;
        } else {
            status = GameStatus.ONGOING;
        }
        this.history.applyMove(move.getCell(), color);
    }
}
