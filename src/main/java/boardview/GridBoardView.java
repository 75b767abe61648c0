/*
 * Draws a board of square cells as one CellButton per cell over a background image, sizing the
 * cells from the actor's size plus padding. Every act call reads the board, the highlights and the
 * piece set again from suppliers and repaints each cell's piece image or X/O mark and its tile
 * colour, so the view needs no push updates. setDimension rebuilds the cell buttons, setTheme
 * swaps their tile texture, and sizeChanged lays them out again and applies the transform. Tile
 * and piece textures load lazily from internal files and are skipped when a file is absent.
 */
package boardview;

import app.gameboard.Board;
import app.piece.GomokuPiece;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import controls.CellButton;
import geometry.Offset;
import highlight.Highlights;
import layout.BoardGeometry;
import mb.ScreenSize;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A board of square cells, row 0 at the bottom. Each frame it shows the pieces of the board that
 * its source gives (X for the first side, O for the second), the winning line and the last move.
 */
public class GridBoardView<TYPE, COORD, DIM> extends BoardView<TYPE, COORD, DIM> implements app.board.EditorBoard {
    /**
     * Tile tints, used in act: the plain tile, the last move and the winning line; FIRST and
     * SECOND colour the X and O text marks.
     */
    public static final Color TILE = Color.valueOf("#e9d8a6");
    public static final Color LAST_MOVE = Color.valueOf("#f7c948");
    public static final Color WINNING = Color.valueOf("#8fd694");
    public static final Color FIRST = Color.valueOf("#1d6fb8");
    public static final Color SECOND = Color.valueOf("#c0392b");

    /** The board shown; the editor's view shows the editor's board. */
    public Supplier<? extends Board<GomokuPiece, Cell, Dimension>> boardSource;
    public final BitmapFont font;
    /**
     * One 1x1 white texture shared by the background and every cell button, each of which tints it
     * as needed.
     */
    public final TextureRegion white;
    public final Image background;
    /**
     * Padding in cells; layoutBoard splits the horizontal and vertical counts evenly between the
     * two opposite sides.
     */
    public final Offset padding;
    /**
     * Cell buttons in the dimension's iteration order; the whole list is replaced when the
     * dimension changes.
     */
    public final List<CellButton> cells = new ArrayList<>();
    /**
     * Null only until the constructor's setDimension runs; layoutBoard returns early while it is
     * null.
     */
    public Dimension dimension;
    /**
     * Replaced on every layout with the current cell size and padding; starts as a 1x1
     * placeholder.
     */
    public BoardGeometry geometry;
    /**
     * setHighlights turns null into NONE, so the default highlightSource never hands act a null.
     */
    public Highlights<?, ?, ?> highlights = Highlights.NONE;
    /** The marked cells, read each frame (the game's last move and winning line); by default the last set. */
    public Supplier<? extends Highlights<?, ?, ?>> highlightSource = () -> highlights;
    /** The chosen piece set's name, read each frame; null draws the pieces as X and O. */
    public Supplier<String> pieceSet = () -> null;
    /** The piece images loaded so far, by path. */
    public final java.util.Map<String, TextureRegionDrawable> pieceImages = new java.util.HashMap<>();
    /** The chosen tile texture; null for plain tiles. */
    public TextureRegionDrawable tileTexture;

    /**
     * Creates the shared white texture first, because both the background and the cells that
     * setDimension builds draw it.
     */
    public GridBoardView(Dimension dimension, Offset padding, Supplier<? extends Board<GomokuPiece, Cell, Dimension>> boardSource,
                         BitmapFont font) {
        this.boardSource = boardSource;
        this.font = font;
        this.padding = padding;
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        white = new TextureRegion(new Texture(pixmap));
        // The Texture has already taken the pixel data, so the Pixmap can be freed at once.
        pixmap.dispose();
        background = new Image(white);
        background.setColor(Color.valueOf("#5b4636"));
        // Added before any cell button, so scene2d draws it beneath all of them.
        addActor(background);
        // Placeholder geometry until the first layout computes the real cell sizes.
        geometry = new BoardGeometry(new ScreenSize(1, 1), padding);
        // The dimension field is still null here, so the equality check in setDimension fails and
        // the cells are always built.
        setDimension((DIM) dimension);
    }

    @Override
    public void setDimension(DIM dim) {
        Dimension newDimension = (Dimension) dim;
        // Setting the same dimension again does nothing and keeps the existing buttons; a null
        // argument throws NullPointerException on this call.
        if (newDimension.equals(dimension)) {
            return;
        }
        dimension = newDimension;
        // Old buttons are detached from the group before the list is cleared; otherwise they would
        // still be drawn.
        for (CellButton cell : cells) {
            cell.remove();
        }
        cells.clear();
        // Dimension iterates over its cells; each new button receives the tile texture if a theme
        // was set earlier.
        for (Cell cell : dimension) {
            CellButton button = new CellButton(cell, white, font);
            if (tileTexture != null) {
                button.tile.setDrawable(tileTexture);
            }
            cells.add(button);
            addActor(button);
        }
        // Positions the new buttons at once, using the actor's current size.
        layoutBoard();
    }

    /** The theme names a tile texture, "square" + theme + "_0.png" (the board chooser's choices). */
    @Override
    public void setTheme(String theme) {
        // Example: the theme "Wood" gives "squareWood_0.png", and a null theme gives
        // "square_0.png".
        String path = "square" + (theme == null ? "" : theme) + "_0.png";
        // Gdx.files is null until a backend sets it up; in that case, or when the file does not
        // exist, the current tiles stay as they are.
        if (Gdx.files != null && Gdx.files.internal(path).exists()) {
            tileTexture = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal(path))));
            // Existing buttons get the new texture at once; buttons built later pick it up in
            // setDimension.
            for (CellButton button : cells) {
                button.tile.setDrawable(tileTexture);
            }
        }
    }

    @Override
    protected void sizeChanged() {
        // Lays the cells out for the new size first, then calls the inherited applyTransform so
        // that it sees that size.
        layoutBoard();
        applyTransform();
    }

    @Override
    public void layoutBoard() {
        // Skips layout while no dimension has been set.
        if (dimension == null) {
            return;
        }
        // The actor size is divided by the cell count plus the padding cells. Example: a width of
        // 300 with 13 columns and horizontal padding 2 gives 300 / 15 = 20 per cell.
        float cellWidth = getWidth() / (dimension.getNumberOfColumns() + padding.horizontal);
        float cellHeight = getHeight() / (dimension.getNumberOfRows() + padding.vertical);
        geometry = new BoardGeometry(new ScreenSize(cellWidth, cellHeight), padding);
        background.setBounds(0, 0, getWidth(), getHeight());
        // Half the padding goes on each side: with padding 2 and a cell width of 20, the board
        // starts 20 in from the left edge.
        float left = padding.horizontal * cellWidth / 2;
        float bottom = padding.vertical * cellHeight / 2;
        for (CellButton button : cells) {
            Cell cell = (Cell) button.coordinate;
            // Row 0 lands at the bottom because the scene2d y axis points up.
            button.setBounds(left + cell.getColumn() * cellWidth, bottom + cell.getRow() * cellHeight, cellWidth, cellHeight);
        }
    }

    public void setHighlights(Highlights<?, ?, ?> highlights) {
        this.highlights = highlights == null ? Highlights.NONE : highlights;
    }

    /** No touch margin: a touch counts only inside the view, so the editor's palettes below it stay clickable. */
    @Override
    public float marginX() {
        return 0;
    }

    @Override
    public float marginY() {
        return 0;
    }

    /** The cell button of a cell, or null. */
    public CellButton cellButton(Object coordinate) {
        // Linear scan over all buttons; a coordinate that is not in the current dimension yields
        // null.
        for (CellButton button : cells) {
            if (button.coordinate.equals(coordinate)) {
                return button;
            }
        }
        return null;
    }

    /** The piece's image in the chosen set ("GomokuFirst" or "GomokuSecond" + set + ".png"), null if none. */
    public TextureRegionDrawable pieceImage(GomokuPiece piece) {
        // The set name is read on every call, so switching sets takes effect on the next frame.
        String set = pieceSet.get();
        if (set == null) {
            return null;
        }
        // Example: set "Wood" gives "GomokuFirstWood.png" for the first side; any other piece
        // gives the "GomokuSecond" form.
        String path = (piece == GomokuPiece.FIRST ? "GomokuFirst" : "GomokuSecond") + set + ".png";
        // computeIfAbsent stores no null result, so a missing file is looked up again on every
        // call until it exists.
        return pieceImages.computeIfAbsent(path, p -> Gdx.files == null || !Gdx.files.internal(p).exists() ? null
                : new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal(p)))));
    }

    /** The editor's view: each frame shows its source's board, so a new position needs nothing more. */
    @Override
    public void update(app.state.BoardState state) {
    }

    @Override
    public void act(float delta) {
        // Runs the inherited actions first, then repaints every cell from the current sources.
        super.act(delta);
        // The board and the highlights are read once per frame, so every cell is painted from the
        // same board and highlight set.
        Board<GomokuPiece, Cell, Dimension> board = boardSource.get();
        Highlights<?, ?, ?> highlights = highlightSource.get();
        for (CellButton button : cells) {
            Cell cell = (Cell) button.coordinate;
            // When the board is null, or a cell lies outside the board's own dimension, that cell
            // shows as empty; this covers a board smaller than the view's dimension.
            GomokuPiece piece = board == null || !board.getDimension().isValid(cell) ? null : board.getPiece(cell);
            TextureRegionDrawable image = piece == null ? null : pieceImage(piece);
            button.piece.setDrawable(image);
            // The text mark is used only when a piece has no image: it is empty for no piece or
            // for an image, X for the first side and O for the second.
            button.mark.setText(piece == null || image != null ? "" : piece == GomokuPiece.FIRST ? "X" : "O");
            button.mark.setColor(piece == GomokuPiece.FIRST ? FIRST : SECOND);
            // The winning line takes precedence over the last move. Otherwise white keeps a tile
            // texture's own colours, and plain tiles get the TILE tint.
            Color tile = highlights.winningCells.contains(cell) ? WINNING
                    : cell.equals(highlights.lastMove) ? LAST_MOVE : tileTexture != null ? Color.WHITE : TILE;
            button.tile.setColor(tile);
        }
    }
}
