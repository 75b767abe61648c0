/*
 * Checks for an installed app by package name and URI.
 */
package promotion;

/**
 * Tells whether another app is installed on this device.
 */
public interface AppChecker {
    boolean isInstalled(String packageName, String uri);
}
