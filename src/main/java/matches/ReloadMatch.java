/*
 * Pairs the saved bytes to load with the match they belong to; both fields are fixed at
 * construction.
 */
package matches;

import online.OnlineMatch;

/**
 * An online update of a match other than the one in play: load its data.
 */
public final class ReloadMatch {
    public final byte[] data;
    public final OnlineMatch match;

    public ReloadMatch(byte[] data, OnlineMatch match) {
        this.data = data;
        this.match = match;
    }
}
