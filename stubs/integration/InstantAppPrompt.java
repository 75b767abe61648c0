// Stand-in for the Play Instant install prompt (InstantApps.showInstallPrompt) outside Android:
// records each request.
package integration;

public final class InstantAppPrompt implements AdManager {
    public int shown;

    @Override
    public void show() {
        shown++;
    }
}
