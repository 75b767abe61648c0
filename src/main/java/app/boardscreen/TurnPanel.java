/*
 * Presents the game's state as one label that pulls fresh text from a supplier on every frame, so
 * the presenter callbacks such as setTurn and setPlayers do nothing and the label still stays
 * current. The label is the first panel, and there is no second panel.
 */
package app.boardscreen;

import board.Board;
import board.BoardPresenter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.side.GameSide;
import modes.GameMode;
import scenes.SceneRenderer;

import java.util.function.Supplier;

/**
 * The panel beside the game board: whose turn it is, or how the game ended, read every frame.
 */
public class TurnPanel implements BoardPresenter, SceneRenderer {
    public final Label status;

    public TurnPanel(Label.LabelStyle style, Supplier<String> statusText) {
        status = new Label("", style) {
            @Override
            public void act(float delta) {
                super.act(delta);
                // This runs on every act call, so the supplier is read once per frame, after the
                // label's own actions.
                setText(statusText.get());
            }
        };
    }

    @Override
    public void setBoard(Board<?, ?, ?> board) {
    }

    @Override
    public Actor getFirstPanel() {
        return status;
    }

    @Override
    public Actor getSecondPanel() {
        // Callers get null here, because this presenter has no second panel.
        return null;
    }

    @Override
    public void setButtonsEnabled(boolean first, boolean second) {
    }

    @Override
    public void showScore(boolean visible, int first, int second) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void layoutPanels() {
        // Invalidating the hierarchy makes the parent layout measure the label again for its
        // changed text; refresh does the same.
        status.invalidateHierarchy();
    }

    @Override
    public void refresh() {
        layoutPanels();
    }

    @Override
    public void setPlayers(String firstName, AIDifficulty firstDifficulty, Integer firstAvatar,
                           String secondName, AIDifficulty secondDifficulty, Integer secondAvatar) {
    }

    @Override
    public void setTurn(GameSide side, boolean thinking, boolean gameOver) {
    }

    @Override
    public void setSetting(GameSettingsType type, String value) {
    }

    @Override
    public void setMode(GameMode mode, Integer index) {
    }
}
