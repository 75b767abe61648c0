/*
 * Holds one static flag that any UI code can read or set for the session.
 */
package widgets;

/**
 * Session-wide UI state.
 */
public final class SessionState {
    /** Set once premium is active; premium hides the upsell look. */
    public static boolean isPremium;

    private SessionState() {
    }
}
