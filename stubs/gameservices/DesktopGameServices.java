// Stand-in for the platform game services (Google Play Games / Game Center): achievements,
// leaderboards, turn-based matches and invitations, the player's profile and cloud saved games,
// kept in memory. Matches run against the game-server replacement (stubs/network), which hands
// the opponent's replies to onMatchUpdated.
package gameservices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import app.player.MoveMessage;
import network.NetworkClient;

import online.MatchListener;
import online.OnlineMatch;
import saves.SaveData;
import saves.SaveRequest;
import stats.Leaderboard;
import ui.RankingEntry;
import ui.Rankings;

public final class DesktopGameServices implements GameServices, MatchListener {
    public final String playerName;
    public final boolean savedGames;
    public final Set<String> achievements = new LinkedHashSet<>();
    /** Best score per leaderboard id. */
    public final Map<String, Long> scores = new LinkedHashMap<>();
    /** Saved games by name. */
    public final Map<String, SaveData> saves = new LinkedHashMap<>();
    /** Every call by name, in order. */
    public final List<String> calls = new ArrayList<>();
    /** Shows a leaderboard page (BoardScreen.showRankings, then showRankingScreen). */
    public Consumer<Rankings> rankingsView;
    /** Receives the match updates (BoardScreen.onMatchUpdated). */
    public MatchListener matchListener;
    /** Loads a saved game (BoardScreen.loadGame). */
    public Consumer<byte[]> gameLoader;
    public OnlineMatch currentMatch;
    public int matchCount;
    /** The game-server replacement the matches run against. */
    public final NetworkClient server;
    /** The opponent's reply: match data after this player's move to match data after the opponent's. */
    public final UnaryOperator<byte[]> opponent;

    public DesktopGameServices(String playerName, boolean savedGames, NetworkClient server,
                               UnaryOperator<byte[]> opponent) {
        this.playerName = playerName;
        this.savedGames = savedGames;
        this.server = server;
        this.opponent = opponent;
        server.moveListener = this::onMoveSent;
    }

    @Override
    public boolean supportsRankings() {
        return true;
    }

    @Override
    public boolean supportsSavedGames() {
        return savedGames;
    }

    @Override
    public void unlockAchievement(String achievementId) {
        achievements.add(achievementId);
    }

    /** Lists the unlocked achievements on the rankings screen. */
    @Override
    public void openAchievements() {
        calls.add("achievements");
        Rankings rankings = new Rankings("Achievements");
        int rank = 0;
        for (String achievement : achievements) {
            rankings.entries.add(new RankingEntry(++rank, achievement, "unlocked"));
        }
        show(rankings);
    }

    @Override
    public void submitScore(String leaderboardId, long score) {
        Long best = scores.get(leaderboardId);
        if (best == null || score > best) {
            scores.put(leaderboardId, score);
        }
    }

    @Override
    public void openLeaderboard(Leaderboard leaderboard, boolean byNetwork) {
        openLeaderboardById(leaderboard.id, byNetwork);
    }

    /** Only this player plays here, so the page holds the player's best score, if any. */
    @Override
    public void openLeaderboardById(String leaderboardId, boolean byNetwork) {
        calls.add("leaderboard " + leaderboardId);
        Rankings rankings = new Rankings(leaderboardId);
        Long best = scores.get(leaderboardId);
        if (best != null) {
            rankings.entries.add(new RankingEntry(1, playerName, String.valueOf(best)));
        }
        show(rankings);
    }

    @Override
    public void openAllLeaderboards() {
        openLeaderboard(Leaderboard.values()[0], false);
    }

    /** Starts a new match; the server replacement plays the opponent. */
    @Override
    public void playOnline() {
        calls.add("playOnline");
        onMatchUpdated(new OnlineMatch("match-" + (++matchCount), null, "Opponent"), true);
    }

    /** No one else invites here: the open match, if any, is offered again. */
    @Override
    public void openInvitations() {
        calls.add("invitations");
        if (currentMatch != null) {
            onMatchUpdated(currentMatch, true);
        }
    }

    @Override
    public void openProfile() {
        calls.add("profile");
    }

    @Override
    public void openServices() {
        calls.add("services");
    }

    /** Saving keeps the game under its name; loading hands back the last one kept. */
    @Override
    public void openSavedGames(SaveRequest request) {
        calls.add(request.load ? "load" : "save");
        if (!request.load) {
            saves.remove(request.data.name);
            saves.put(request.data.name, request.data);
            if (request.onSaved != null) {
                request.onSaved.run();
            }
        } else if (!saves.isEmpty() && gameLoader != null) {
            SaveData last = null;
            for (SaveData data : saves.values()) {
                last = data;
            }
            gameLoader.accept(last.bytes);
            if (request.onLoaded != null) {
                request.onLoaded.run();
            }
        }
    }

    /** The server got this player's move: the opponent answers, and the update comes back. */
    public void onMoveSent(MoveMessage message) {
        if (currentMatch != null && currentMatch.matchId.equals(message.gameId)) {
            onMatchUpdated(new OnlineMatch(message.gameId, opponent.apply(message.payload), currentMatch.opponent), false);
        }
    }

    /** Keeps the match and hands the update on. */
    @Override
    public void onMatchUpdated(OnlineMatch match, boolean forced) {
        currentMatch = match;
        if (matchListener != null) {
            matchListener.onMatchUpdated(match, forced);
        }
    }

    private void show(Rankings rankings) {
        if (rankingsView != null) {
            rankingsView.accept(rankings);
        }
    }
}
