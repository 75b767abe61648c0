/*
 * Contract for the player panels around the board. It receives the board, exposes the two panels
 * and takes updates for players, turn, score, settings and mode. The left and right accessors only
 * alias first and second, so where each panel sits depends on orientation, not on these method
 * names.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.side.GameSide;
import modes.GameMode;

/**
 * The players' panels beside the board: names, turn, score and their buttons.
 */
public interface BoardPresenter {
    void setBoard(Board<?, ?, ?> board);

    /** The first player's panel (left in landscape, above the board in portrait); may be null. */
    Actor getFirstPanel();

    /** The second player's panel (right in landscape, below the board in portrait); may be null. */
    Actor getSecondPanel();

    /**
     * Left maps to the first panel, which in portrait sits above the board rather than to its
     * left.
     */
    default Actor getLeftPanel() {
        return getFirstPanel();
    }

    default Actor getRightPanel() {
        return getSecondPanel();
    }

    /**
     * One flag per panel, first and then second; each enables or disables that panel's buttons.
     */
    void setButtonsEnabled(boolean first, boolean second);

    /**
     * The first and second scores are given in the same panel order; visible hides or shows both.
     */
    void showScore(boolean visible, int first, int second);

    void reset();

    void clear();

    void layoutPanels();

    /**
     * The name, AI difficulty and avatar come in one group per side, first side then second.
     */
    void setPlayers(String firstName, AIDifficulty firstDifficulty, Integer firstAvatar,
                    String secondName, AIDifficulty secondDifficulty, Integer secondAvatar);

    void setTurn(GameSide side, boolean thinking, boolean gameOver);

    void setSetting(GameSettingsType type, String value);

    void setMode(GameMode mode, Integer index);
}
