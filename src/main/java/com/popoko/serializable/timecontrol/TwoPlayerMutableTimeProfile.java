/*
 * Running clocks that callers update in place; getMutableTimeProfile creates one per game, and
 * TwoPlayerBoardGameState copies its readings into an immutable profile.
 */
package com.popoko.serializable.timecontrol;

import com.popoko.serializable.side.GameSide;

/**
 * Both clocks of a game in progress.
 */
public final class TwoPlayerMutableTimeProfile implements TimeProfile {

    private long firstMillis;
    private long secondMillis;

    public TwoPlayerMutableTimeProfile(long firstMillis, long secondMillis) {
        this.firstMillis = firstMillis;
        this.secondMillis = secondMillis;
    }

    @Override
    public long getRemainingMillis(GameSide side) {
        return side == GameSide.FIRST ? firstMillis : secondMillis;
    }

    public void setRemainingMillis(GameSide side, long millis) {
        // Uses the same mapping as the getter, so anything but FIRST writes the second clock;
        // there is no range check, and a negative value reads as no clock.
        if (side == GameSide.FIRST) {
            firstMillis = millis;
        } else {
            secondMillis = millis;
        }
    }
}
