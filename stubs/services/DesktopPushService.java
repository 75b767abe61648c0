// Stand-in for the push-notification service (Firebase Cloud Messaging): never enabled on the
// desktop; records each query.
package services;

public final class DesktopPushService implements PushService {
    public int queries;

    @Override
    public boolean isEnabled() {
        queries++;
        return false;
    }
}
