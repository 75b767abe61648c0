package integration;

/**
 * Options handed to the Android share service; it reads none yet.
 */
public final class ShareOptions {
}
