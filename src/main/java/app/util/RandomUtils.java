/*
 * Holds one process-wide Random so that every caller draws from the same generator through
 * nextInt.
 */
package app.util;

import java.util.Random;

/**
 * One shared source of random numbers.
 */
public final class RandomUtils {

    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * A number from 0 to bound - 1.
     */
    public static int nextInt(int bound) {
        // A zero or negative bound makes Random throw IllegalArgumentException.
        return RANDOM.nextInt(bound);
    }
}
