/*
 * Read-only view of each side's clock; both the mutable and the immutable two-player profiles
 * implement it.
 */
package com.popoko.serializable.timecontrol;

import com.popoko.serializable.side.GameSide;

/**
 * Time left on each side's clock; a negative value means no clock.
 */
public interface TimeProfile {

    long getRemainingMillis(GameSide side);
}
