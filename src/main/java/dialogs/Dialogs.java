/*
 * A callback interface of navigation and game commands that sub-screens call on their host; it
 * holds no state and fixes no call order, so each method stands alone. The commands that need data
 * take it as an argument: settings for a new game, raw bytes for a load, a player slot, a
 * leaderboard or a dialog spec.
 */
package dialogs;

import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;

import players.PlayerSlot;
import stats.Leaderboard;
import ui.Rankings;
import widgets.DialogSpec;

/**
 * What a sub-screen may ask of the screen that hosts it (BoardScreen): open another screen, go
 * back, start, load or undo a game, or show a dialog.
 */
public interface Dialogs {
    void back();

    void showGame();

    void showMenu();

    void showLobby();

    void showOnePlayerSettings();

    void showTwoPlayerSettings();

    /**
     * Takes the settings to play with, unlike newGame and restartGame, which take none.
     */
    void startNewGame(TwoPlayerBoardGameSettings gameSettings);

    void newGame();

    void restartGame();

    void surrender();

    void undo();

    void toggleMute();

    void refreshScreen();

    void showSaveGame();

    void showLoadGame();

    /**
     * The bytes are passed as given; this interface sets no format for them.
     */
    void loadGame(byte[] data);

    void showTutorial();

    void showHelp();

    void showAbout();

    void showEditor();

    void showStats();

    void showThemeChooser();

    void showBoardChooser();

    void showPieceSetChooser();

    void showAvatarChooser();

    /** The sound-set chooser (the theme chooser's footer button). */
    void showSoundSetChooser();

    /** Avatar chooser for one player's slot (two-player mode). */
    void showOpponentChooser(PlayerSlot profile);

    void setBoardTheme(String theme);

    void setBackground(String textureName);

    void showGameServices();

    void openGameServices();

    void playOnline();

    void showInvitations();

    void showAchievements();

    void showProfile();

    void showLeaderboard(Leaderboard leaderboard, boolean byNetwork);

    void showLeaderboardById(String leaderboardId, boolean byNetwork);

    void showAllLeaderboards();

    void showRankings(Rankings rankings);

    void showRankingScreen();

    void showDialog(DialogSpec dialog);

    /**
     * Hands over the message and the action together, so the implementation decides when the
     * action runs.
     */
    void confirm(String message, Runnable runnable);
}
