/*
 * Drives a real BoardScreen through its input entry points: keys, gestures, raw touches and
 * controller events. It checks the resulting board, zoom, selection, menu and stats state. Each
 * test gets a fresh screen from the BoardScreenTest fixture, started before and stopped after,
 * while libGDX itself starts once per class. Screen points come from at, which finds the middle of
 * a cell in a grid board view, so the tests hold whatever the layout size.
 */
package app.boardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import boardview.BoardView;
import boardview.GridBoardView;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import controls.CellButton;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The board screen's key, gesture and controller listeners. */
public class BoardInputTest {
    /**
     * The fixture holds the graph, the screen and helpers such as twoPlayerGame and piece, and the
     * tests reach into all of them.
     */
    final BoardScreenTest env = new BoardScreenTest();

    @BeforeClass
    public static void startGdx() {
        BoardScreenTest.startGdx();
    }

    @Before
    public void start() {
        env.start();
    }

    @After
    public void stop() {
        env.stop();
    }

    /** The screen point at the middle of a cell of a board view. */
    static Vector2 at(BoardView<?, ?, ?> view, int row, int column) {
        // Only grid board views have cell buttons, so a view of any other kind throws
        // ClassCastException here.
        CellButton cell = ((GridBoardView<?, ?, ?>) view).cellButton(Cell.of(row, column));
        // The cell's local centre is converted to screen coordinates, the space the screen's touch
        // and gesture methods take.
        return cell.localToScreenCoordinates(new Vector2(cell.getWidth() / 2, cell.getHeight() / 2));
    }

    @Test
    public void keysFocusACellPlayThereAndOpenTheMenuAndAGamepadIsTold() {
        env.twoPlayerGame();
        BoardScreen<?, ?, ?, ?> screen = env.screen;
        // The game starts with keyboard focus on a cell, not on a menu button.
        assertTrue(screen.focus instanceof CellButton);
        screen.keyDown(Keys.RIGHT);
        // lastKeyHandledTime is zeroed between presses, as if no key had been handled before.
        screen.lastKeyHandledTime = 0;
        screen.keyDown(Keys.ENTER);
        screen.keyUp(Keys.ENTER);
        // RIGHT moved the focus to (0,1), and pressing and releasing ENTER played a piece there.
        assertNotNull(env.piece(0, 1));
        screen.lastKeyHandledTime = 0;
        screen.keyDown(Keys.F10);
        // F10 puts the menu group on top of the screen's stack.
        assertSame(screen.menuGroup, screen.peekTop());
        // The focus is on a menu button now: a select key clicks it, no cell is played.
        assertFalse(screen.focus instanceof CellButton);
        screen.keyUp(Keys.ENTER);
        // The game group is brought back to the top before the controller event.
        screen.popTo(screen.gameGroup);
        // A connection event with no controller object still sets the flag and adds a notice
        // label.
        screen.connected(null);
        assertTrue(screen.controllerConnected);
        boolean told = false;
        for (Actor actor : screen.getActors()) {
            // The notice is found by scanning the screen's actors for a Label with exactly that
            // text.
            told |= actor instanceof Label && ((Label) actor).getText().toString().equals("Controller connected");
        }
        assertTrue(told);
    }

    @Test
    public void pinchZoomsPanMovesAndAFlingMovesTheSelection() {
        BoardScreen<?, ?, ?, ?> screen = env.screen;
        // popTo makes the game group current, so the gestures go to the board.
        screen.popTo(screen.gameGroup);
        Vector2 a = at(screen.view, 0, 0);
        Vector2 b = at(screen.view, 1, 1);
        // far lies beyond b on the line from a, twice as far from a as b is. With a at (100,100)
        // and b at (150,150), far is (200,200): the distance from a grows from about 70.7 to about
        // 141.4.
        Vector2 far = new Vector2(2 * b.x - a.x, 2 * b.y - a.y);
        screen.touchDown(a.x, a.y, 0, 0);
        // A finger off the board (on the button row) zooms nothing.
        screen.pinch(new Vector2(a.x, 10), b, a, far);
        assertEquals(1f, screen.view.zoom, 0.01f);
        // Both start points are on the board, and spreading the fingers from a-b to a-far doubles
        // their distance, so the zoom goes from 1 to 2.
        screen.pinch(a, b, a, far);
        assertEquals(2f, screen.view.zoom, 0.01f);
        // A pan of 10 to the right shifts the zoomed view and leaves offsetX negative.
        screen.pan(b.x, b.y, 10, 0);
        assertTrue(screen.view.offsetX < 0);
        screen.refreshScreen();
        // dragging is cleared by hand after the pan, before the fling sequence starts.
        screen.dragging = false;
        screen.touchDown((int) a.x, (int) a.y, 0, 0);
        // The press goes through both touchDown overloads, the input processor's int one and the
        // gesture listener's float one, both at cell (0,0).
        screen.touchDown(a.x, a.y, 0, 0);
        // A fast horizontal fling of 900 is consumed and moves the selection one cell right, to
        // (0,1).
        assertTrue(screen.fling(900, 0, 0));
        assertEquals(Cell.of(0, 1), screen.gameContext.boardController.selected);
    }

    @Test
    public void editorTakesTouchesOnItsBoardAndLeavesThoseBelowIt() {
        BoardScreen<?, ?, ?, ?> screen = env.screen;
        screen.showEditor();
        // act and validate run before hit-testing, so the editor's board has its final position
        // and size.
        screen.act(0);
        screen.analysisGroup.validate();
        // Piece 1 becomes the editor's chosen piece to place.
        screen.analysisGroup.game.selectedPiece = 1;
        Vector2 cell = at(screen.analysisBoardView, 0, 2);
        // A touchUp inside the editor board is consumed and places the selected piece at (0,2).
        assertTrue(screen.touchUp((int) cell.x, (int) cell.y, 0, 0));
        assertEquals(Integer.valueOf(1), screen.analysisGroup.game.board.getPiece(Cell.of(0, 2)));
        // A point 20 units below the board view's origin, outside the board.
        Vector2 below = screen.analysisBoardView.localToScreenCoordinates(new Vector2(10, -20));
        // That touch is not consumed, and (0,0) stays empty.
        assertFalse(screen.touchUp((int) below.x, (int) below.y, 0, 0));
        assertNull(screen.analysisGroup.game.board.getPiece(Cell.of(0, 0)));
    }

    @Test
    public void statsShowLevelProgressAndTheKeptBalanceAndOfferTheCoinPack() {
        // The saved total of 150 points and balance of 15 coins are written to the preferences
        // before the screen is built.
        Gdx.app.getPreferences(BoardScreenTest.PREFS).putLong("points_total_points", 150).putInteger("coin_balance", 15);
        // The old graph is disposed and the screen reopened, so the new graph reads these saved
        // values.
        env.graph.dispose();
        env.screen = env.open();
        env.screen.showStats();
        app.screens.ProfilePage stats = env.screen.statsGroup;
        // 150 points is shown as level 2 at 150 of 300. The bar's 50 is 150 out of 300 as a
        // percentage.
        assertEquals("Level 2", stats.rankLabel.getText().toString());
        assertEquals("150 / 300", stats.scoreLabel.getText().toString());
        assertEquals(50f, stats.expBar.getValue(), 0.1f);
        // The balance label shows the kept 15, a space and a fixed symbol.
        assertEquals("15 \u8353", stats.balanceLabel.getText().toString());
        // The store button asks for the coin pack; the stand-in store leaves it unpaid.
        for (com.badlogic.gdx.scenes.scene2d.EventListener listener : stats.panels.get(1).getListeners()) {
            // The panel's ActionListener handler is run directly, the same action a click would
            // run.
            if (listener instanceof input.ActionListener) {
                ((input.ActionListener) listener).handler.run();
            }
        }
        assertEquals(List.of(app.billing.ProductIds.COIN_PACK),
                ((billing.DesktopPurchaseManager) env.graph.contextModule.manager).purchaseRequests);
        // The wallet still holds 15 coins, since the request alone grants none.
        assertEquals(15, env.graph.walletHolder.get().getBalance());
    }

    @Test
    public void aSettingsChangeVibratesOnlyWhenVibrationIsOn() {
        List<Integer> vibrations = new ArrayList<>();
        Input input = Gdx.input;
        // Gdx.input is swapped for a proxy that records every vibrate duration. Its boolean
        // methods answer false and all others return null.
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[]{Input.class},
                (proxy, method, a) -> {
                    if (method.getName().equals("vibrate")) vibrations.add((Integer) a[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        try {
            env.twoPlayerGame();
            // Before VIBRATION is set, starting a two-player game causes no vibration.
            assertTrue(vibrations.isEmpty());
            Gdx.app.getPreferences(BoardScreenTest.PREFS).putBoolean("VIBRATION", true);
            env.screen.startNewGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
                    TimeConstraints.UNLIMITED));
            // With VIBRATION set to true, starting a one-player game vibrates exactly once, for
            // 200 milliseconds.
            assertEquals(1, vibrations.size());
            assertEquals(200, (int) vibrations.get(0));
        } finally {
            // The original input is restored even when an assertion fails, so later tests see the
            // backend's own input.
            Gdx.input = input;
        }
    }
}
