/*
 * Drives a board screen built by AppGraph through session start, taps, undo, new games, keyboard
 * and gamepad input, menus, sounds, save/load and scoring. Every test gets a fresh screen from
 * open(), which points the graph at a preferences file that start() has wiped, records requested
 * sound files in sounds and GameEvent codes in notices, and pushes the game group before starting
 * the session. Some tests dispose the graph and call open() again to check what the preferences
 * carried over. Tests zero lastKeyHandledTime or lastUndoTime between inputs that must each be
 * handled, so earlier presses do not bear on the next one.
 */
package app.boardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.AppGraph;
import app.piece.GomokuPiece;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import input.ActionListener;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerMapping;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import controls.CellButton;
import events.GameEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The board screen as the graph builds it: session, moves, undo, new game, keys, save/load. */
public class BoardScreenTest {
    /**
     * A separate preferences name keeps the autosave, flags, mute setting and records written by
     * the screen apart, so start() can wipe them before each test.
     */
    static final String PREFS = "tictactoe-boardscreen-test";
    AppGraph graph;
    BoardScreen<GomokuPiece, Cell, Dimension, GomokuPieceMove> screen;
    /**
     * Never cleared within a test and filled by a new subscription on every open(), so codes from
     * a reopened screen add to the earlier ones; tests only check whether a code is present.
     */
    final List<Integer> notices = new ArrayList<>();
    /** The sound files asked of the audio output. */
    final List<String> sounds = new ArrayList<>();

    /**
     * libGDX has to be running before any preferences or stage exist, so it is started once for
     * the whole class.
     */
    @BeforeClass
    public static void startGdx() {
        app.screens.ScreenTestBase.startGdx();
    }

    @Before
    public void start() {
        // Clearing and flushing before open() means the session starts with no autosave and no
        // tutorial flag, whatever order the tests run in.
        Gdx.app.getPreferences(PREFS).clear();
        Gdx.app.getPreferences(PREFS).flush();
        screen = open();
    }

    @After
    public void stop() {
        // Disposing the graph ends the session; the autosave test relies on this so that a second
        // open() reads back what the first screen stored.
        graph.dispose();
    }

    /**
     * Order matters here. The graph fields are set before createBoardScreen so the screen uses the
     * test preferences and the recording sound player. The viewport is updated before and after
     * creation and updateSize lays out the cells, so tap() hits real positions. The subscription
     * is made before startSession, so events from starting are recorded too. The game group is
     * pushed first and the session may put the tutorial above it. act(0) and validate then run
     * pending actions and layout.
     */
    BoardScreen<GomokuPiece, Cell, Dimension, GomokuPieceMove> open() {
        graph = new AppGraph();
        graph.preferencesName = PREFS;
        graph.soundPlayer = sounds::add;
        StretchViewport viewport = new StretchViewport(720, 1280);
        viewport.update(720, 1280, true);
        BoardScreen<GomokuPiece, Cell, Dimension, GomokuPieceMove> board =
                graph.createBoardScreen(new Stage(new StretchViewport(720, 1280)), viewport);
        viewport.update(720, 1280, true);
        board.updateSize();
        graph.eventBus.subscribe(event -> {
            if (event instanceof GameEvent) {
                notices.add(((GameEvent) event).code);
            }
        });
        board.pushScreen(board.gameGroup);
        board.startSession();
        board.act(0);
        board.gameGroup.validate();
        return board;
    }

    void twoPlayerGame() {
        // Runs one frame after the new game so the board view matches the engine before any tap.
        screen.startNewGame(TwoPlayerBoardGameSettings.twoPlayer("3,3,3,0"));
        screen.act(0);
    }

    /** A tap at the middle of the cell, in screen coordinates. */
    boolean tap(int row, int column) {
        // Converts the centre of the cell's own button to screen coordinates, so the touch passes
        // through screen.tap's hit testing as a real one would; tests treat the returned flag as
        // whether the screen handled it.
        CellButton cell = ((boardview.GridBoardView<?, ?, ?>) screen.view).cellButton(Cell.of(row, column));
        Vector2 point = cell.localToScreenCoordinates(new Vector2(cell.getWidth() / 2, cell.getHeight() / 2));
        return screen.tap(point.x, point.y, 1, 0);
    }

    boolean hasDialog() {
        // getActors lists only the stage root's direct children, so only a dialog added straight
        // to the stage is found.
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : screen.getActors()) {
            if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Dialog) {
                return true;
            }
        }
        return false;
    }

    /** Whether a toast with the text is on the stage. */
    boolean shows(String text) {
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : screen.getActors()) {
            // contentEquals is needed because Label.getText returns a mutable CharSequence, not a
            // String; as in hasDialog, only direct children of the root are searched.
            if (actor instanceof Label && text.contentEquals(((Label) actor).getText())) {
                return true;
            }
        }
        return false;
    }

    com.badlogic.gdx.graphics.Color tile(int row, int column) {
        // Tests compare this with GridBoardView.LAST_MOVE or WINNING only after act(0), once the
        // view has recoloured the tiles.
        return ((boardview.GridBoardView<?, ?, ?>) screen.view).cellButton(Cell.of(row, column)).tile.getColor();
    }

    GomokuPiece piece(int row, int column) {
        // Reads the engine's board rather than the view, so it shows the model at once; null means
        // the cell is empty.
        return (GomokuPiece) graph.engine.state.game.getBoard().getPiece(Cell.of(row, column));
    }

    @Test
    public void sessionStartsTheDefaultGameShowsTheTutorialOnceAndRestoresTheAutosave() {
        // With no autosave, the session opens the default one-player game with no moves, shows the
        // tutorial on top and sets the flag that keeps it from showing again.
        assertEquals(GameSettingsType.ONE_PLAYER, screen.gameContext.currentSettings.get().getType());
        assertEquals(0, graph.engine.state.game.getNumMoves());
        assertSame(screen.tutorialGroup, screen.peekTop());
        assertTrue(screen.gameContext.flags.isSet("tutorial_shown"));
        twoPlayerGame();
        assertTrue(tap(1, 1));
        graph.dispose();
        // After one two-player move, reopening restores that game and its stone, and the tutorial
        // flag keeps the game group on top.
        screen = open();
        assertSame(screen.gameGroup, screen.peekTop());
        assertEquals(GomokuPiece.FIRST, piece(1, 1));
        assertEquals(GameSettingsType.TWO_PLAYER, screen.gameContext.currentSettings.get().getType());
        // A new game is kept at once: the next start does not bring back the old one.
        screen.restartGame();
        graph.dispose();
        screen = open();
        assertNull(piece(1, 1));
    }

    @Test
    public void tapsPlayTheSideToMoveAndRefuseTakenCellsAndTouchesOutside() {
        twoPlayerGame();
        assertTrue(tap(0, 0));
        assertEquals(GomokuPiece.FIRST, piece(0, 0));
        // One frame lets the view mark the stone just played with the last-move colour.
        screen.act(0);
        assertEquals(boardview.GridBoardView.LAST_MOVE, tile(0, 0));
        // A second tap on a taken cell adds nothing, so the count stays at 1.
        tap(0, 0);
        assertEquals(1, graph.engine.state.game.getNumMoves());
        // A touch above the board, on the button row, is no cell.
        Vector2 above = screen.view.localToScreenCoordinates(new Vector2(100, screen.view.getHeight() + 300));
        assertFalse(screen.tap(above.x, above.y, 1, 0));
        // cellAt maps the same point to no cell, matching the refused tap.
        assertNull(screen.cellAt((int) above.x, (int) above.y));
        // Trace: O plays (1,0), X (0,1), O (1,1), X (0,2); X now holds (0,0), (0,1) and (0,2), the
        // whole top row.
        tap(1, 0);
        tap(0, 1);
        tap(1, 1);
        tap(0, 2);
        assertTrue(graph.engine.state.game.getStatus().isOver());
        screen.act(0);
        // After a frame, every cell on the winning line, here (0,1), takes the WINNING colour.
        assertEquals(boardview.GridBoardView.WINNING, tile(0, 1));
        // Once the game is over a tap places nothing.
        tap(2, 2);
        assertNull(piece(2, 2));
    }

    @Test
    public void zUndoesTheLastMoveAndRStartsAnewWithNothingToUndoLeftAlone() {
        twoPlayerGame();
        // Z with no moves played leaves the count at 0.
        screen.keyDown(Keys.Z);
        assertEquals(0, graph.engine.state.game.getNumMoves());
        // Zeroing the screen's last-undo and last-key times before each further input keeps
        // earlier presses from bearing on whether the next one is handled.
        screen.lastUndoTime = 0;
        tap(2, 2);
        screen.lastKeyHandledTime = 0;
        // A gamepad's R1, reported as the pad's own button number, undoes like Z.
        Controller pad = (Controller) Proxy.newProxyInstance(Controller.class.getClassLoader(), new Class<?>[]{Controller.class},
                (proxy, method, a) -> method.getName().equals("getMapping")
                        ? new ControllerMapping(0, 1, 2, 3, 0, 1, 2, 3, 4, 6, 9, -1, 10, -1, 7, 8, 11, 12, 13, 14) { } : null);
        // Down and up are both sent, as in a real press; the undo is seen in the empty cell just
        // after.
        screen.buttonDown(pad, 10);
        screen.buttonUp(pad, 10);
        assertNull(piece(2, 2));
        assertTrue(tap(2, 2));
        screen.lastKeyHandledTime = 0;
        // R starts a new game with the same settings: no moves, still two-player.
        screen.keyDown(Keys.R);
        assertEquals(0, graph.engine.state.game.getNumMoves());
        assertEquals(GameSettingsType.TWO_PLAYER, screen.gameContext.currentSettings.get().getType());
    }

    @Test
    public void undoAfterLosingToTheComputerGoesBackToThePlayersTurn() {
        // The computer (O) has won on the diagonal; X is to move.
        screen.loadGame("tictactoe-1\nONE_PLAYER|FIRST|HARD|UNLIMITED|3,3,3,0\n3 3 -1 -1\n0,0 1,1 0,1 0,2 2,2 2,0 \n".getBytes());
        assertEquals(GameSide.SECOND, graph.engine.state.game.getStatus().getWinner());
        // A single Z brings the game back to 4 moves with the human to move.
        screen.keyDown(Keys.Z);
        assertEquals(4, graph.engine.state.game.getNumMoves());
        assertTrue(graph.engine.isHumanTurn());
    }

    @Test
    public void arrowsMoveTheFocusOverTheCellsAndSpacePlaysThere() {
        twoPlayerGame();
        // The screen is refreshed before focusing so the cell buttons are current for focus moves.
        screen.refreshScreen();
        CellButton corner = ((boardview.GridBoardView<?, ?, ?>) screen.view).cellButton(Cell.of(0, 0));
        screen.focusActor(corner);
        // Moving east from the focused (0,0) lands on (0,1), which the screen keeps in
        // focusedCell; Space down and up then plays there for the side to move.
        assertTrue(screen.moveFocus(StageBase.Direction.east));
        assertEquals(Cell.of(0, 1), screen.focusedCell);
        screen.keyDown(Keys.SPACE);
        screen.keyUp(Keys.SPACE);
        assertEquals(GomokuPiece.FIRST, piece(0, 1));
    }

    @Test
    public void surrenderEndsAGameAgainstTheComputerOnly() {
        twoPlayerGame();
        // In a two-player game surrender leaves the game running and only posts code 9.
        screen.surrender();
        assertFalse(graph.engine.state.game.getStatus().isOver());
        assertTrue(notices.contains(9));
        screen.startNewGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
                TimeConstraints.UNLIMITED));
        // Against the computer the human plays FIRST, so surrendering hands the win to SECOND,
        // posts code 8 and shows a toast.
        screen.surrender();
        assertEquals(GameSide.SECOND, graph.engine.state.game.getStatus().getWinner());
        assertTrue(notices.contains(8) && shows("You surrendered"));
    }

    @Test
    public void savedBytesLoadBackAndBadDataIsRefused() {
        twoPlayerGame();
        tap(0, 0);
        // Captures the game as bytes after one move; loading them later takes back the move made
        // after.
        byte[] saved = screen.gameContext.gameExporter.serializer.serialize();
        tap(1, 1);
        screen.loadGame(saved);
        assertEquals(1, graph.engine.state.game.getNumMoves());
        assertNull(piece(1, 1));
        // loadGameData returns false both for bytes that are not a game and for a well-formed
        // header whose moves the game refuses; either way the current game stays at 1 move, and
        // the failure posts code 1 and shows a toast.
        assertFalse(screen.loadGameData("not a game".getBytes(), null));
        assertFalse(screen.loadGameData("tictactoe-1\nTWO_PLAYER||||3,3,3,0\n3 3 -1 -1\n0,0 0,0 \n".getBytes(), null));
        assertEquals(1, graph.engine.state.game.getNumMoves());
        assertTrue(notices.contains(1) && shows("The game could not be loaded"));
    }

    @Test
    public void escapeOpensTheMenuAndBackReturnsMuteFlipsItsPreference() {
        // popTo removes the tutorial left on top by the first start, so Escape acts on the game
        // screen.
        screen.popTo(screen.gameGroup);
        screen.keyDown(Keys.ESCAPE);
        assertSame(screen.menuGroup, screen.peekTop());
        screen.lastKeyHandledTime = 0;
        screen.keyDown(Keys.ESCAPE);
        assertSame(screen.gameGroup, screen.peekTop());
        // Each toggle writes the mute preference and relabels the menu's mute button; the second
        // toggle gives a different label.
        screen.toggleMute();
        assertTrue(Gdx.app.getPreferences(PREFS).getBoolean("mute"));
        assertEquals(androidx.fragment.app.n_2.a(24), screen.menuGroup.muteButton.getText().toString());
        screen.toggleMute();
        assertEquals(androidx.fragment.app.n_2.a(16), screen.menuGroup.muteButton.getText().toString());
        // Back on the game screen asks before leaving.
        screen.lastKeyHandledTime = 0;
        // Back on the game screen shows a dialog and leaves the game group on top until it is
        // answered.
        screen.keyDown(Keys.BACK);
        assertTrue(hasDialog());
        assertSame(screen.gameGroup, screen.peekTop());
        screen.showHelp();
        assertNotNull(screen.helpGroup.getParent());
        assertSame(screen.helpGroup, screen.peekTop());
        // Runs the about button's ActionListener handler directly instead of simulating a click.
        for (EventListener listener : screen.helpGroup.aboutButton.getListeners()) {
            if (listener instanceof ActionListener) {
                ((ActionListener) listener).handler.run();
            }
        }
        assertSame(screen.aboutGroup, screen.peekTop());
    }

    @Test
    public void onePlayerFormStartsTheSideAndClockChosenAndShowsThemAgain() {
        // The form shows its side and time boxes; index 1 in each gives SECOND and TIME_5 once
        // start() applies them.
        screen.showOnePlayerSettings();
        app.screens.OnePlayerGameMenu form = screen.onePlayerGroup;
        assertNotNull(form.sideBox.getParent());
        assertNotNull(form.timeBox.getParent());
        form.sideBox.setSelectedIndex(1);
        form.timeBox.setSelectedIndex(1);
        form.start();
        TwoPlayerBoardGameSettings settings = screen.gameContext.currentSettings.get();
        assertEquals(GameSide.SECOND, settings.getHumanSide());
        assertEquals(TimeConstraints.TIME_5, settings.getTimeConstraints());
        // Changing the box without starting, then reopening the form, brings back index 1 from the
        // current settings.
        form.sideBox.setSelectedIndex(0);
        screen.showOnePlayerSettings();
        assertEquals(1, form.sideBox.getSelectedIndex());
    }

    @Test
    public void stonesThreatsEndsAndTapsPlayTheChosenSetsFilesAndNoneWhileMuted() {
        twoPlayerGame();
        // Dropped so that only sounds from the taps below are counted.
        sounds.clear();
        tap(0, 0);
        tap(1, 0);
        // X threatens the top row: the set's CHECK file
        tap(0, 1);
        assertEquals(List.of("action.mp3", "action.mp3", "check.mp3"), sounds);
        app.screens.SoundSetSettings sets = graph.soundManager.soundSetSettings;
        // Choosing the second sound set plays itemSelected itself. Then O's (1,1) makes a threat
        // on the middle row, giving that set's checkEn, and X's winning (0,2) plays action and
        // then winning, filling indices 3 to 6.
        sets.select(sets.getItems().get(1));
        tap(1, 1);
        tap(0, 2);
        assertEquals(List.of("itemSelected.mp3", "checkEn.mp3", "action.mp3", "winning.mp3"), sounds.subList(3, 7));
        for (EventListener listener : screen.helpGroup.aboutButton.getListeners()) {
            if (listener instanceof ActionListener) {
                ((ActionListener) listener).handler.run();
            }
        }
        // The about button's handler adds tapMenu at index 7.
        assertEquals("tapMenu.mp3", sounds.get(7));
        screen.toggleMute();
        twoPlayerGame();
        tap(0, 0);
        // Once muted, a new game and a stone add nothing, so the list stays at 8.
        assertEquals(8, sounds.size());
    }

    @Test
    public void aWonGameAddsPointsAndALostOneNothing() {
        List<Object> updates = new ArrayList<>();
        // Counts each StatsEvent.UPDATED so the test can show that only the win posts one.
        graph.eventBus.subscribe(new events.EventSubscription(stats.StatsEvent.UPDATED, () -> updates.add("updated")));
        // Reads the same preferences file the screen writes its records to.
        prefs.PlayerRecords records = new prefs.PlayerRecords(Gdx.app.getPreferences(PREFS), true);
        // X to move completes the top row against the computer
        screen.loadGame("tictactoe-1\nONE_PLAYER|FIRST|EASY|UNLIMITED|3,3,3,0\n3 3 -1 -1\n0,0 1,0 0,1 1,1 \n".getBytes());
        assertTrue(tap(0, 2));
        assertEquals(GameSide.FIRST, graph.engine.state.game.getStatus().getWinner());
        assertEquals(progress.ProgressTracker.WIN_POINTS, records.points(stats.Leaderboard.TOTAL_POINTS));
        assertEquals(1, updates.size());
        screen.startNewGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY,
                TimeConstraints.UNLIMITED));
        // Losing by surrender leaves the points at WIN_POINTS and posts no further update.
        screen.surrender();
        assertEquals(progress.ProgressTracker.WIN_POINTS, records.points(stats.Leaderboard.TOTAL_POINTS));
        assertEquals(1, updates.size());
    }
}
