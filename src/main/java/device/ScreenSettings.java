package device;

/**
 * The screen's margins, as the game screen is handed them.
 */
public final class ScreenSettings {
    public final app.settings.Settings margins;

    public ScreenSettings(app.settings.Settings margins) {
        this.margins = margins;
    }
}
