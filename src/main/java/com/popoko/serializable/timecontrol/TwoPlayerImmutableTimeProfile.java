/*
 * A fixed pair of remaining-time readings; TwoPlayerBoardGameState stores one, and createMin
 * merges two profiles side by side.
 */
package com.popoko.serializable.timecontrol;

import com.popoko.serializable.side.GameSide;

/**
 * A fixed reading of both clocks.
 */
public final class TwoPlayerImmutableTimeProfile implements TimeProfile {

    private final long firstMillis;
    private final long secondMillis;

    public TwoPlayerImmutableTimeProfile(long firstMillis, long secondMillis) {
        this.firstMillis = firstMillis;
        this.secondMillis = secondMillis;
    }

    /**
     * Per side, the lesser time of the two profiles; a side without a clock in one takes the
     * other's.
     */
    public static TwoPlayerImmutableTimeProfile createMin(TimeProfile a, TimeProfile b) {
        return new TwoPlayerImmutableTimeProfile(
                min(a.getRemainingMillis(GameSide.FIRST), b.getRemainingMillis(GameSide.FIRST)),
                min(a.getRemainingMillis(GameSide.SECOND), b.getRemainingMillis(GameSide.SECOND)));
    }

    private static long min(long a, long b) {
        // A negative value means no clock, so it gives way to the other reading; when both are
        // negative, b is returned and stays negative.
        if (a < 0) {
            return b;
        }
        if (b < 0) {
            return a;
        }
        // Example: 300000 and 240000 give 240000; -1 and 240000 also give 240000.
        return Math.min(a, b);
    }

    @Override
    public long getRemainingMillis(GameSide side) {
        // Any side other than FIRST reads the second clock.
        return side == GameSide.FIRST ? firstMillis : secondMillis;
    }
}
