/*
 * Two UI bus signals: one for restyling and one for re-registering panel focus.
 */
package signals;

/**
 * UI bus event types. STYLE_UPDATE is posted after the theme changed; PANEL_REFRESH makes panels
 * register for keyboard focus again.
 */
public enum Signal {
    STYLE_UPDATE, PANEL_REFRESH
}
