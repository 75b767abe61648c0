package gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import ai.AiConfig;
import app.board.LineThreatTracker;
import app.gomoku.DefaultGomokuGame;
import app.player.MoveMessage;
import app.player.NetworkPlayer;
import engine.GameEngine;
import game.GameState;
import game.StateParser;
import game.StateSerializer;
import logging.LogSettings;
import network.GameResultSource;
import network.NetworkClient;
import online.OnlineMatch;

public class TurnBasedMatchTest {

    @Test
    public void theLocalMoveComesBackWithTheOpponentsReply() {
        Dimension dimension = Dimension.of(3, 3);
        GomokuDimensionConfig config = new GomokuDimensionConfig(dimension, GomokuRuleConfig.TIC_TAC_TOE);
        LogSettings log = new LogSettings();
        StateParser parser = new StateParser();
        NetworkClient server = new NetworkClient();
        DesktopGameServices services = new DesktopGameServices("You", false, server, new AiOpponent(
                parser::parse, StateSerializer::serialize,
                () -> new DefaultGomokuGame(log, config, new LineThreatTracker(dimension)),
                new AiConfig(new Random(1)).generatorFor(AIDifficulty.HARD)));
        List<OnlineMatch> updates = new ArrayList<>();
        services.matchListener = (match, forced) -> updates.add(match);

        services.playOnline();
        String matchId = updates.get(0).matchId;
        Cell centre = Cell.of(1, 1);
        server.payloadSource = () -> StateSerializer.serialize(new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.online(GameSide.FIRST, TimeConstraints.TIME_10), dimension,
                List.of(GomokuPieceMove.create(centre)), "", new TwoPlayerImmutableTimeProfile(-1, -1)));
        GameEngine<Cell, Dimension, GomokuPieceMove> engine = new GameEngine<>(log, () -> null);
        engine.state = GameState.of(new DefaultGomokuGame(log, config, new LineThreatTracker(dimension)));
        engine.state.pendingMove = new MoveMessage(matchId, "FIRST", 1, null, 0, "");
        new NetworkPlayer(log, server, server, engine, new GameResultSource(() -> engine), GameSide.SECOND, matchId)
                .startTurn("turn", engine.state, null);

        assertEquals(2, updates.size());
        assertEquals(matchId, updates.get(1).matchId);
        List<GomokuPieceMove> moves = parser.parse(updates.get(1).data).getMoves();
        assertEquals(2, moves.size());
        assertNotEquals(centre, moves.get(1).getCell());
        assertTrue(updates.get(0).data == null);
    }
}
