/*
 * Implements AchievementTracker's UI calls by posting runnables to the activity's UI thread. The
 * executor is shared with the dialogs, whose listeners submit their chosen actions to it. The
 * Stage parameters are never read.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

import app.ui.MenuGroup;
import toast.ToastRunnable;
import achievements.AchievementTracker;
import notification.NotificationRunnable;

public class UiDispatcher implements AchievementTracker {

    public final Executor executor;
    public final Activity activity;

    public UiDispatcher(Activity activity,
        Executor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void showToast(final String message) {
        // Needs a non-null activity; a null one throws NullPointerException before anything is
        // posted.
        activity.runOnUiThread(new ToastRunnable(this, message, 5));
    }

    @Override
    public void showConfirmDialog(Stage stage, String message, Runnable onConfirm, String title) {
        // Title and message come in one order here and are passed in the other order to
        // AlertRunnable's constructor, so they must not be swapped.
        activity.runOnUiThread(new AlertRunnable(this, title, message, onConfirm));
    }
    @Override
    public void showNotification(Stage stage, MenuGroup group) {
        activity.runOnUiThread(new  NotificationRunnable(this, group, 3));
    }
}
