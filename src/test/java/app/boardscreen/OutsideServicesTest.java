/*
 * Exercises rewarded ads, rankings, game-service pages, a network quick game and the menu bar
 * through the board screen, using a BoardScreenTest instance as the fixture so each test starts
 * from the same freshly opened screen with wiped preferences. Results that these services send
 * back via Gdx.app.postRunnable only take effect when the headless application runs its queue,
 * which await() does in a loop until the expected state appears.
 */
package app.boardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.piece.GomokuPiece;
import app.screens.OnlineMenu;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.popoko.serializable.settings.GameSettingsType;
import events.Event;
import input.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stats.Leaderboard;
import stats.StatsEvent;
import widgets.Widget;

/** The outside services through the board screen as the graph builds it, with their stand-ins. */
public class OutsideServicesTest {
    /**
     * An ordinary instance whose start and stop are called by hand; its JUnit annotations have no
     * effect when it is used this way.
     */
    final BoardScreenTest board = new BoardScreenTest();

    @Before
    public void start() {
        // startGdx is @BeforeClass on the other class and does not run for this one, so it is
        // called before each test.
        BoardScreenTest.startGdx();
        board.start();
    }

    @After
    public void stop() {
        board.stop();
    }

    /** Runs the work posted to the game thread (Gdx.app.postRunnable) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds, each running the queued runnables; the
        // final assert makes a timeout fail instead of passing silently.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ((HeadlessApplication) Gdx.app).executeRunnables();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theWatchedAdOfTheSecondUndoOfferPerformsTheUndo() throws InterruptedException {
        board.twoPlayerGame();
        board.tap(2, 2);
        // The first Z undoes; after (2,2) is played again, the second Z leaves the stone in place
        // and opens a dialog with a sponsored option.
        board.screen.keyDown(Keys.Z);
        board.tap(2, 2);
        board.screen.lastKeyHandledTime = 0;
        board.screen.keyDown(Keys.Z);
        assertEquals(GomokuPiece.FIRST, board.piece(2, 2));
        Widget watchAd = null;
        // Searches every dialog's button row by label; the cast assumes each button there is a
        // Widget.
        for (Actor actor : board.screen.getActors()) {
            if (actor instanceof Dialog) {
                for (Actor button : ((Dialog) actor).getButtonTable().getChildren()) {
                    if ("View a sponsored message".equals(((Widget) button).getText().toString())) {
                        watchAd = (Widget) button;
                    }
                }
            }
        }
        assertNotNull(watchAd);
        for (EventListener listener : watchAd.getListeners()) {
            if (listener instanceof ActionListener) {
                ((ActionListener) listener).handler.run();
            }
        }
        // The ad counts as watched at once, but the undo it earns arrives through a posted
        // runnable, hence await.
        assertEquals(1, board.graph.rewardedAds.watched);
        await(() -> board.piece(2, 2) == null);
    }

    @Test
    public void thePlayersPointsComeBackInTheRankings() {
        // Points are written straight into preferences, and posting UPDATED makes the rankings
        // read them; the table is flattened into rank, name and points labels.
        Gdx.app.getPreferences(BoardScreenTest.PREFS).putLong("points_" + Leaderboard.TOTAL_POINTS.id, 250).flush();
        board.graph.eventBus.post(new Event(StatsEvent.UPDATED));
        board.screen.showLeaderboard(Leaderboard.TOTAL_POINTS, false);

        assertSame(board.screen.rankingsGroup, board.screen.peekTop());
        List<String> cells = new ArrayList<>();
        for (Actor label : board.screen.rankingsGroup.leaderboardTable.getChildren()) {
            cells.add(((Label) label).getText().toString());
        }
        assertEquals(List.of("#1", "You", "250"), cells);
    }

    @Test
    public void achievementsAndProfileOpenTheGameServicesPages() {
        gameservices.DesktopGameServices services = (gameservices.DesktopGameServices) board.screen.gameContext.gameServices;
        // The achievement shows up as one row in the same rankings table, while the pages opened
        // afterwards are recorded in calls in order.
        services.unlockAchievement("first-win");
        board.screen.showAchievements();

        assertSame(board.screen.rankingsGroup, board.screen.peekTop());
        List<String> cells = new ArrayList<>();
        for (Actor label : board.screen.rankingsGroup.leaderboardTable.getChildren()) {
            cells.add(((Label) label).getText().toString());
        }
        assertEquals(List.of("#1", "first-win", "unlocked"), cells);
        board.screen.showProfile();
        assertEquals(List.of("achievements", "profile"), services.calls);
    }

    @Test
    public void aQuickGameMatchGetsTheOpponentsReplyApplied() throws InterruptedException {
        board.screen.showGameServices();
        ((OnlineMenu) board.screen.gameServicesGroup).getMenuItems().get(0).action.run();
        assertEquals(GameSettingsType.NETWORK, board.screen.gameContext.currentSettings.get().getType());
        assertSame(board.screen.gameGroup, board.screen.peekTop());

        assertTrue(board.tap(1, 1));
        await(() -> board.graph.engine.state.game.getNumMoves() == 2);
        assertEquals(GomokuPiece.FIRST, board.piece(1, 1));
        assertEquals(1, board.graph.networkClient.sentMoves.size());
    }

    @Test
    public void theMenuBarsUndoItemUndoesTheGamesLastMoveAndTheOptionToggleMutes() {
        board.twoPlayerGame();
        board.tap(0, 0);
        assertEquals(List.of("Game", "Play", "Store"), List.of(board.graph.menuBar.menus.get(0).title,
                board.graph.menuBar.menus.get(1).title, board.graph.menuBar.menus.get(2).title));
        // press('z') undoes through the menu bar; the choose call is expected to toggle the mute
        // preference.
        assertTrue(board.graph.menuBar.press('z'));
        assertNull(board.piece(0, 0));
        assertEquals(0, board.graph.engine.state.game.getNumMoves());
        assertTrue(board.graph.menuBar.choose(androidx.fragment.app.n_2.c(0)));
        assertTrue(Gdx.app.getPreferences(BoardScreenTest.PREFS).getBoolean("mute"));
    }
}
