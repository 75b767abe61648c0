/*
 * Tests the engine's computer and network players with no screen. The computer searches on a
 * single-thread executor and passes its move back by adding a Runnable to gameThread;
 * runGameThread waits for every queued search, then runs those handoffs in order in the way the
 * game loop would. The network player sends the human's moves through a NetworkClient whose
 * sentMoves and results are inspected, and replies enter through validateMoves with the engine's
 * turnKey.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.AiConfig;
import ai.GomokuMoveGeneratorTest;
import ai.MoveGenerator;
import app.di.ComputerPlayerFactory;
import app.gomoku.DefaultGomokuGame;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import engine.GameEngine;
import engine.PlayerSetup;
import events.EventBus;
import game.GameState;
import logging.LogLevel;
import logging.LogSettings;
import network.GameResultSource;
import network.NetworkClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class PlayersTest {

    final LogSettings log = new LogSettings();
    /**
     * With one thread, waiting on an empty task means every search submitted before it has
     * finished.
     */
    final ExecutorService searches = Executors.newSingleThreadExecutor();
    /** What the search thread hands to the game thread; the test runs it. */
    final List<Runnable> gameThread = new ArrayList<>();
    final GameEngine<Cell, Dimension, GomokuPieceMove> engine;
    final NetworkClient server = new NetworkClient();

    public PlayersTest() {
        log.level = LogLevel.NONE;
        // The fixed seed makes the computer's choices repeatable from run to run.
        engine = new GameEngine<>(log, () -> setup(new AiConfig(new Random(1))));
    }

    /**
     * Both factories share this engine and the one server; the cancel test passes a null AiConfig
     * and supplies its own generator.
     */
    PlayerSetup setup(AiConfig aiConfig) {
        return new PlayerSetup(
                new ComputerPlayerFactory(new AiPlayer.AiPlayerFactory<GomokuPieceMove>(log, searches,
                        runnable -> { synchronized (gameThread) { gameThread.add(runnable); } },
                        () -> engine, new EventBus<>())),
                new NetworkPlayerFactory(() -> log, () -> server, () -> server, () -> engine,
                        () -> new GameResultSource(() -> engine)),
                aiConfig);
    }

    @After
    public void shutDown() {
        searches.shutdownNow();
    }

    void runGameThread() throws Exception {
        // Runs and clears under the lock, so no handoff runs twice.
        searches.submit(() -> { }).get();
        synchronized (gameThread) {
            gameThread.forEach(Runnable::run);
            gameThread.clear();
        }
    }

    static GomokuPieceMove move(int row, int column) {
        return GomokuPieceMove.create(Cell.of(row, column));
    }

    @Test
    public void computerAnswersOnTheGameThreadAndDropsAStaleMove() throws Exception {
        DefaultGomokuGame game = GomokuMoveGeneratorTest.game(3, GomokuRuleConfig.TIC_TAC_TOE);
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                AIDifficulty.HARD, TimeConstraints.TIME_5);
        engine.start("g1", GameState.of(game), settings, settings.getMutableTimeProfile());
        assertTrue(engine.playHumanMove(move(0, 0)));
        // Straight after the human move it is the computer's turn, so a second human move is
        // refused.
        assertFalse(engine.playHumanMove(move(0, 1)));
        runGameThread();
        assertEquals(2, game.getNumMoves());
        assertTrue(engine.isHumanTurn());

        // the computer's answer arrives after the player took back the move it answers
        assertTrue(engine.playHumanMove(game.getLegalMoves().get(0)));
        searches.submit(() -> { }).get();
        assertTrue(engine.undo());
        runGameThread();
        assertEquals(2, game.getNumMoves());
        assertTrue(engine.isHumanTurn());
    }

    @Test
    public void cancelledSearchHandsOnNoMove() throws Exception {
        DefaultGomokuGame game = GomokuMoveGeneratorTest.game(15, new GomokuRuleConfig(5, 0), 7, 7, 6, 8, 5, 7);
        CountDownLatch searching = new CountDownLatch(1);
        MoveGenerator<GomokuPieceMove> hard = new AiConfig(new Random(2)).generatorFor(AIDifficulty.HARD);
        // The wrapping generator counts down the latch once the search has begun, so
        // cancelThinking is sure to hit a running search.
        Player computer = setup(null).computerPlayers.createPlayer(GameSide.SECOND, "g2", (state, side, time) -> {
            searching.countDown();
            return hard.generate(state, side, time);
        });
        engine.start("g2", GameState.of(game), new HumanPlayer(GameSide.FIRST, "g2"), computer, null);
        searching.await();
        computer.cancelThinking();
        searches.shutdown();
        // the three-second search stops at once
        assertTrue(searches.awaitTermination(2, TimeUnit.SECONDS));
        gameThread.forEach(Runnable::run);
        // No move is handed on: the game keeps its three opening stones.
        assertEquals(3, game.getNumMoves());
    }

    @Test
    public void networkPlayerForwardsThePendingMoveAndTheResult() {
        // A fixed payload, so the sent message can be checked byte for byte.
        server.payloadSource = () -> new byte[] {7};
        DefaultGomokuGame game = GomokuMoveGeneratorTest.game(3, GomokuRuleConfig.TIC_TAC_TOE);
        engine.start("m1", GameState.of(game), TwoPlayerBoardGameSettings.online(GameSide.FIRST,
                TimeConstraints.TIME_10), null);
        assertTrue(engine.playHumanMove(move(1, 1)));
        // The message carries the game id, the sender side's name, turn 1, the payload and the
        // move's text as extra.
        MoveMessage sent = server.sentMoves.get(0);
        assertEquals("m1", sent.gameId);
        assertEquals("FIRST", sent.sender);
        assertEquals(1, sent.turn);
        assertArrayEquals(new byte[] {7}, sent.payload);
        assertEquals(move(1, 1).toString(), sent.extra);

        // the opponent's replies: a list with a refused move changes nothing
        assertFalse(engine.validateMoves(engine.turnKey, "m1", Arrays.asList(move(0, 0), move(1, 1))));
        assertEquals(1, game.getNumMoves());
        assertTrue(engine.validateMoves(engine.turnKey, "m1", Arrays.asList(move(0, 0))));
        assertTrue(engine.playHumanMove(move(1, 0)));
        assertTrue(engine.validateMoves(engine.turnKey, "m1", Arrays.asList(move(0, 1))));
        // X now holds (1,0), (1,1) and (1,2), the middle row, and the server records WIN as the
        // first result.
        assertTrue(engine.playHumanMove(move(1, 2)));
        assertEquals(2, server.sentMoves.size());
        assertEquals(GameResult.WIN, server.results.get(0).result);
    }
}
