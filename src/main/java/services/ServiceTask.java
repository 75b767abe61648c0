/*
 * Runs one ShareService step on the game thread, chosen by the case id given at construction. Case
 * 1 posts an Event built with "share" on the service's notifier. Any other id throws
 * IllegalStateException, but only when run, not when built.
 */
package services;

import app.di.ShareService;
import events.Event;

/**
 * ShareService's game-thread tasks; case 1 tells the game's listeners that a share starts.
 */
public final class ServiceTask implements Runnable {
    public final ShareService service;
    public final int caseId;

    public ServiceTask(ShareService service, int caseId) {
        this.service = service;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 1:
                service.notifier.post(new Event("share"));
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
