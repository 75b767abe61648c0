/*
 * Holds the settings and both sides' clocks that an undo reads and resets.
 */
package game;

import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * What an undo needs of the game in play: its settings and each side's clock.
 */
public class UndoState {
    /** A side's clock that an undo sets back to the full time. */
    public interface Timer {
        void reset();
    }

    public final TwoPlayerBoardGameSettings settings;
    public final Timer firstTimer;
    public final Timer secondTimer;

    /**
     * All fields are final, so an undo always sees the settings and timers given when this object
     * was built.
     */
    public UndoState(TwoPlayerBoardGameSettings settings, Timer firstTimer, Timer secondTimer) {
        this.settings = settings;
        this.firstTimer = firstTimer;
        this.secondTimer = secondTimer;
    }
}
