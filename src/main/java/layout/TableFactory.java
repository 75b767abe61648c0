/*
 * Lays actors out in libGDX Tables, starting a new row whenever the per-row count from fitGrid is
 * reached; createMenuBar and createGrid do the work, and the other builders delegate to
 * createMenuBar.
 */
package layout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the screens' button bars and fits grids into a length.
 */
public final class TableFactory {
    /** Space between the buttons of a bar. */
    public static final float GAP = 10f;

    private TableFactory() {
    }

    /**
     * A bar of the buttons across the width, each at least cellSize wide and high; buttons that
     * do not fit wrap to a further row.
     */
    public static Table createMenuBar(float width, float cellSize, List<? extends Actor> buttons) {
        Table table = new Table();
        // Example: width 720 and cellSize 100 give floor(730 / 110) = 6 buttons per row, so a
        // seventh button starts a second row.
        int perRow = Math.max(1, fitGrid(width, cellSize, GAP).count);
        int column = 0;
        for (Actor button : buttons) {
            if (column == perRow) {
                table.row();
                column = 0;
            }
            // Each side gets half a GAP, so neighbours sit a full GAP apart; the minimum height is
            // half of cellSize, and expandX with fillX share spare width across the row.
            table.add(button).minWidth(cellSize).minHeight(cellSize * 0.5f).pad(GAP / 2).expandX().fillX();
            column++;
        }
        return table;
    }

    public static Table createMenuBar(float width, float cellSize, Actor... buttons) {
        return createMenuBar(width, cellSize, Arrays.asList(buttons));
    }

    /**
     * A grid of the actors, columns per row (fewer when they do not fit the width), each cell
     * cellSize square; packed to its size.
     */
    public static Table createGrid(float width, int columns, float cellSize, List<? extends Actor> actors) {
        Table table = new Table();
        // columns caps the fit, so 4 columns at width 300 and cellSize 100 give only floor(310 /
        // 110) = 2 per row.
        int perRow = Math.max(1, Math.min(columns, fitGrid(width, cellSize, GAP).count));
        int column = 0;
        for (Actor actor : actors) {
            if (column == perRow) {
                table.row();
                column = 0;
            }
            table.add(actor).size(cellSize).pad(GAP / 2);
            column++;
        }
        // pack sizes the table to its preferred size, which here is the cells plus their padding.
        table.pack();
        return table;
    }

    /** A bar for a screen of the given scale (1 = the 720-unit reference width). */
    public static Table create(float scale, float cellSize, List<? extends Actor> buttons) {
        // Uses the reference width scaled by the factor, not the real screen width.
        return createMenuBar(mb.ScreenSize.REFERENCE_WIDTH * scale, cellSize, buttons);
    }

    /**
     * Same as createMenuBar, as are all the builders below.
     */
    public static Table createMenuTable(float width, float cellSize, List<? extends Actor> buttons) {
        return createMenuBar(width, cellSize, buttons);
    }

    public static Table createMenuBarFromList(float width, float cellSize, List<? extends Actor> buttons) {
        return createMenuBar(width, cellSize, buttons);
    }

    public static Table createTable(float width, float cellSize, List<? extends Actor> buttons) {
        return createMenuBar(width, cellSize, buttons);
    }

    public static Table createRow(float width, float cellSize, List<? extends Actor> buttons) {
        return createMenuBar(width, cellSize, buttons);
    }

    public static Table createButtonsTable(float width, float cellSize, List<? extends Actor> buttons) {
        return createMenuBar(width, cellSize, buttons);
    }

    public static Table createButtonTable(float width, float cellSize, Actor button) {
        return createMenuBar(width, cellSize, button);
    }

    /** Whether the window is wider than high. */
    public static boolean isLandscape() {
        // False before libGDX sets Gdx.graphics, and also false for a square window.
        return Gdx.graphics != null && Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    /** How many cells of the given size, gap between them, fit in the length (at least one). */
    public static GridFit fitGrid(float length, float cellSize, float gap) {
        // n cells with gaps between them need n*cellSize + (n-1)*gap, which fits when n is at most
        // (length + gap) / (cellSize + gap); floor picks the largest such n.
        int count = (int) Math.floor((length + gap) / (cellSize + gap));
        // A length too short for one cell still counts as one.
        return new GridFit(Math.max(1, count));
    }

    public static final class GridFit {
        public final int count;

        public GridFit(int count) {
            this.count = count;
        }
    }
}
