/*
 * Three independent device flags, set once at construction; the public fields and the is-getters
 * return the same values, and nothing stops more than one of them from being true.
 */
package device;

/** What kind of device the game runs on. */
public final class DeviceInfo {
    public final boolean tablet;
    public final boolean desktop;
    public final boolean tv;

    public DeviceInfo(boolean tablet, boolean desktop, boolean tv) {
        this.tablet = tablet;
        this.desktop = desktop;
        this.tv = tv;
    }

    public boolean isTablet() {
        return tablet;
    }

    public boolean isDesktop() {
        return desktop;
    }

    public boolean isTv() {
        return tv;
    }
}
