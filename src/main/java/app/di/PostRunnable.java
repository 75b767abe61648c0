/*
 * Runs a wrapped task and then posts CodeEvent(5) on the controller's event bus.
 */
package app.di;

import events.CodeEvent;

public class PostRunnable implements Runnable {
    public final PremiumController controller;
    public final Runnable task;

    public PostRunnable(PremiumController controller, Runnable task) {
        this.controller = controller;
        this.task = task;
    }


    @Override
    public void run() {
        // If the task throws, the event is never posted.
        task.run();
        controller.notifier.post(new CodeEvent(5));
    }
}
