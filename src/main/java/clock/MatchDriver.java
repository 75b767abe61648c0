/*
 * Counts down a two-player clock in one-second ticks driven by Scheduler. start schedules the
 * first tick, and each tick schedules the next one before any check, so the chain keeps running
 * through pauses and after the game ends. A tick charges one second to the side from currentSide,
 * and a side that reaches zero surrenders through MatchGame. Only a TwoPlayerMutableTimeProfile is
 * counted; any other profile, or null, leaves the clock idle.
 */
package clock;

import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import com.popoko.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

/**
 * The match clock: once started it ticks every second; while not paused and the game runs it
 * takes the second from the side to move, and a side whose time runs out loses.
 */
public class MatchDriver implements time.Clock {
    public static final float TICK_SECONDS = 1f;

    public final MatchGame game;
    public final Provider<GameSide> currentSide;
    public final Supplier<List<?>> moveSource;
    public final Scheduler scheduler;
    public boolean started;
    public boolean paused;
    public TimeProfile timeProfile;

    public MatchDriver(MatchGame game, Provider<GameSide> currentSide, Supplier<List<?>> moveSource, Scheduler scheduler) {
        this.game = game;
        this.currentSide = currentSide;
        this.moveSource = moveSource;
        this.scheduler = scheduler;
    }

    public List<?> moves() {
        return moveSource.get();
    }

    public TimeProfile timeProfile() {
        return timeProfile;
    }

    /** Starts the ticks. */
    @Override
    public void start() {
        // Each call begins its own tick chain.
        scheduler.schedule(this::tick, TICK_SECONDS);
    }

    public void tick() {
        // Scheduling first keeps the ticks going even when this tick returns early below.
        scheduler.schedule(this::tick, TICK_SECONDS);
        if (paused || game.isOver() || !(timeProfile instanceof TwoPlayerMutableTimeProfile)) {
            return;
        }
        TwoPlayerMutableTimeProfile clock = (TwoPlayerMutableTimeProfile) timeProfile;
        GameSide side = currentSide.get();
        long left = clock.getRemainingMillis(side);
        // A negative remaining time is left unchanged, so that side is never charged and never
        // loses on time.
        if (left < 0) {
            return;
        }
        // Example: 1500 ms left becomes 500; 800 ms is clamped to 0 rather than going negative.
        left = Math.max(0, left - (long) (TICK_SECONDS * 1000));
        clock.setRemainingMillis(side, left);
        // Only reaching exactly zero ends the game for that side; once the game is over, later
        // ticks return early.
        if (left == 0) {
            game.surrenderForSide(side);
        }
    }
}
