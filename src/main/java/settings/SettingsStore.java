package settings;

/**
 * The store of the game's settings, bound by ServiceSwitchFactory case 0; no caller reads a member
 * yet.
 */
public final class SettingsStore {
}
