package stats;

/**
 * Listener of the statistics web calls, bound by ServiceSwitchFactory's default case; no caller
 * reads a member yet.
 */
public final class WebListener {
}
