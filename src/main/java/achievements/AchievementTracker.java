/*
 * Declares how game code asks the host platform for short messages and dialogs; the two dialog
 * calls take the libGDX stage they belong to.
 */
package achievements;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ui.MenuGroup;

/**
 * The platform's own messages over the game: a toast, a Yes/No confirmation and a notice offering
 * up to three choices. Button actions run on the game thread.
 */
public interface AchievementTracker {
    void showToast(String message);

    void showConfirmDialog(Stage stage, String message, Runnable onConfirm, String title);

    void showNotification(Stage stage, MenuGroup group);
}
