/*
 * Per-side game clocks in whole minutes, with zero marking the choice that has no clock.
 */
package com.popoko.serializable.settings;

/**
 * Time per side for a whole game; UNLIMITED has no clock.
 */
public enum TimeConstraints {
    UNLIMITED(0),
    TIME_5(5),
    TIME_10(10);

    private final int minutes;

    TimeConstraints(int minutes) {
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    public boolean isUnlimited() {
        // Of the three constants only UNLIMITED has zero minutes, so this is true for it alone.
        return minutes == 0;
    }
}
