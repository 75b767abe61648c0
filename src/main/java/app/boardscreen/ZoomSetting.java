/*
 * enabled is fixed at construction, while locked is a public mutable flag that starts false; the
 * getters report the two separately and combine nothing.
 */
package app.boardscreen;

/**
 * Whether the board may be pinch-zoomed, and whether a lock holds it unzoomed for now.
 */
public final class ZoomSetting {
    public final boolean enabled;
    public boolean locked;

    public ZoomSetting(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }
}
