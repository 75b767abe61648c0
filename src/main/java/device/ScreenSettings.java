/*
 * A type made from the app's settings; it exposes no members of its own.
 */
package device;

/**
 * The screen's margins, as the game screen is handed them.
 */
public final class ScreenSettings {
    public ScreenSettings(app.settings.Settings margins) {
    }
}
