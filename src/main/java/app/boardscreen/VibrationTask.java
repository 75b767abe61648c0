/*
 * Runnable dispatching on mode: 0 posts CommandEvent(9) on the event bus, 1 may vibrate the device
 * for 200 milliseconds, and any other mode calls the owner's performUndo. DialogTask schedules it
 * with mode 2, which reaches the undo branch.
 */
package app.boardscreen;

import com.badlogic.gdx.Gdx;
import events.CommandEvent;
import app.prefs.PreferencesWrapper;

public final class VibrationTask implements Runnable {
    public final int mode;
    public final BoardScreen owner;

    public VibrationTask(BoardScreen owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.owner.gameContext.eventBus.post(new CommandEvent(9));
                break;
            case 1:
                // Vibrates only when the player enabled it; failures are ignored
                try {
                    PreferencesWrapper prefs = owner.gameContext.preferences;
                    // Starts false so that a failed preference read leaves vibration off.
                    boolean vibrationEnabled = false;
                    try {
                        vibrationEnabled = prefs.preferences.preferences.getBoolean("VIBRATION");
                    } catch (RuntimeException e) {
                    }
                    if (vibrationEnabled) {
                        Gdx.input.vibrate(200);
                    }
                } catch (RuntimeException e) {
                }
                break;
            default:
                owner.performUndo();
                break;
        }
    }
}
