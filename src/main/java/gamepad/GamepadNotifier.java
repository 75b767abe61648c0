/*
 * Shows '<title> connected' as a toast through the AchievementTracker, then runs the given task at
 * once on the same thread.
 */
package gamepad;

import achievements.AchievementTracker;

/**
 * Tells the player that a gamepad came (a toast), then runs what gets the screen ready for it.
 */
public class GamepadNotifier {
    public final AchievementTracker messages;

    public GamepadNotifier(AchievementTracker messages) {
        this.messages = messages;
    }

    public void show(String title, Runnable task) {
        messages.showToast(title + " connected");
        task.run();
    }
}
