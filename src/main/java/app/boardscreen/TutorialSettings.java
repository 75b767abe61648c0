/*
 * Immutable tutorial options fixed at construction; label holds an int index rather than the
 * caption text itself.
 */
package app.boardscreen;

/**
 * Whether the tutorial exists, whether it shows by itself on the first start, and the caption
 * index of its menu item.
 */
public final class TutorialSettings {
    public final boolean enabled;
    public final boolean showOnStart;
    public final int label;

    public TutorialSettings(boolean enabled, boolean showOnStart, int label) {
        this.enabled = enabled;
        this.showOnStart = showOnStart;
        this.label = label;
    }
}
