/*
 * Tests BoardEditor against a 3x3 EditorModel. The piece choice comes from a palette screen the
 * editor builds through its factory callback. Each placeCoordinate call updates the model and
 * hands the new position to a board that counts those hand-offs. The chooser wiring, buses,
 * Dialogs and widgets come from a hand-built ChoosersTest instance.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.board.EditorBoard;
import app.model.EditorModel;
import app.screens.BoardPieceSetOption;
import app.screens.BoardTextureChooser;
import app.screens.BoundedInt;
import app.screens.ChoosersTest;
import app.screens.PieceSetData;
import app.screens.PieceSetItemFactory;
import app.screens.ThemeList;
import app.state.BoardState;
import board.Board;
import board.BoardSpec;
import com.badlogic.gdx.assets.AssetManager;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import device.DeviceInfo;
import java.util.Collections;
import logging.LogSettings;
import mb.ScreenSize;
import org.junit.BeforeClass;
import org.junit.Test;
import storage.PieceSetStore;
import textures.TextureSettings;
import values.ValueProvider;

/** The editor places, replaces and removes pieces, clears the board, and shows each change. */
public class BoardEditorTest {
    /** The board the editor draws on, counting the positions it is handed. */
    static final class CountingBoard extends Board<Object, Object, Object> implements EditorBoard {
        /**
         * Counts the positions passed to update, one per change the editor shows.
         */
        int updates;

        @Override
        public void update(BoardState state) {
            updates++;
        }
    }

    @BeforeClass
    public static void startGdx() {
        ChoosersTest.startGdx();
    }

    @Test
    public void editorPlacesReplacesRemovesAndClears() {
        // The setup method is called by hand because JUnit does not run ChoosersTest's @Before for
        // this class.
        ChoosersTest env = new ChoosersTest();
        env.setUpWallet();
        LogSettings log = new LogSettings();
        AssetManager assets = new AssetManager();
        EditorModel model = new EditorModel(Dimension.of(3, 3), env.bus, new PieceSetStore(""));
        BoardEditor.Context2 context = new BoardEditor.Context2(true, model);
        DeviceInfo desktop = new DeviceInfo(false, true, false);
        BoardPieceSetOption pieceSets = new BoardPieceSetOption(new ValueProvider<>(env.dialogs), env.uiBus, env.prefs,
                env.bus, () -> false, desktop,
                new PieceSetData(Collections.singletonList(PieceSetItemFactory.create("", 0)), ""), new PieceSetStore(""));
        BoardTextureChooser textures = new BoardTextureChooser(new ValueProvider<>(env.dialogs), env.uiBus, env.prefs,
                env.bus, () -> false, desktop,
                new ThemeList(Collections.singletonList(new ThemeList.Theme("", 0, "square_0.png"))),
                new TextureSettings(""));
        GameScreen[] palette = new GameScreen[1];
        CountingBoard board = new CountingBoard();
        BoardEditor editor = new BoardEditor(log, env.widgets, env.bus, Dimension.of(3, 3), new BoardSpec.Style(null),
                context, (parent, size, dimension, style, theme, menu, view, presenter) -> palette[0] = (GameScreen) presenter,
                new BoundedInt(0), new ScreenDependencies(() -> log, () -> env.widgets, () -> assets, () -> context,
                () -> env.bus), pieceSets, textures, env.dialogs, new ScreenSize(720, 1280), board);
        Cell cell = Cell.of(1, 1);

        ChoosersTest.click(palette[0].firstPanel.buttons.get(0));
        editor.placeCoordinate(cell);
        // Button 0 of the first panel selects piece 0, which is placed on the empty cell and shown
        // once.
        assertEquals(Integer.valueOf(0), model.board.getPiece(cell));
        assertEquals(1, board.updates);

        ChoosersTest.click(palette[0].secondPanel.buttons.get(1));
        editor.placeCoordinate(cell);
        assertEquals(Integer.valueOf(1), model.board.getPiece(cell));
        // Choosing button 1 of the second panel and placing on the occupied cell replaces the
        // piece. The cell keeps placement order 0.
        assertEquals(0, model.board.order.getValue(cell));

        editor.placeCoordinate(cell);
        // Placing the same piece on the same cell again removes it.
        assertNull(model.board.getPiece(cell));

        editor.placeCoordinate(Cell.of(0, 0));
        editor.placeCoordinate(Cell.of(5, 5));
        // Updates so far: place, replace, remove and the (0, 0) placement make 4. (5, 5) lies
        // outside the 3x3 board and adds no update.
        assertEquals(4, board.updates);
        // The last actor of the first panel clears the board. It empties (0, 0), resets the next
        // placement order to 0 and shows one more update, for 5.
        ChoosersTest.click(palette[0].firstPanel.actors.get(palette[0].firstPanel.actors.size() - 1));
        assertNull(model.board.getPiece(Cell.of(0, 0)));
        assertEquals(0, model.board.nextOrder);
        assertEquals(5, board.updates);
    }
}
