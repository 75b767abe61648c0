package gameservices;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import stats.Leaderboard;
import ui.Rankings;

public class RankingsTest {

    @Test
    public void aSubmittedScoreComesBackInTheRankings() {
        DesktopGameServices services = new DesktopGameServices("You", false, new network.NetworkClient(), data -> data);
        List<Rankings> shown = new ArrayList<>();
        services.rankingsView = shown::add;

        services.submitScore(Leaderboard.TOTAL_POINTS.id, 250);
        services.submitScore(Leaderboard.TOTAL_POINTS.id, 120);
        services.openLeaderboard(Leaderboard.TOTAL_POINTS, false);

        assertEquals(1, shown.get(0).entries.size());
        assertEquals("You", shown.get(0).entries.get(0).playerName);
        assertEquals("250", shown.get(0).entries.get(0).score);
    }
}
