/*
 * Implements sharing.ShareService by posting a UiTask onto the activity's UI thread.
 * ShareDialogListener reads the executor and activity that it keeps.
 */
package app.di;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import events.Event;
import events.EventBus;
import integration.ShareOptions;
import logging.LogSettings;
import stats.Metric;
import ui.UiTask;

public class ShareService implements sharing.ShareService {

    public final Activity activity;
    public final Locale locale;
    public final Executor executor;
    public final EventBus<Event> notifier;


    public ShareService(LogSettings logSettings, Executor executor, Activity activity, EventBus<Event> notifier,
                        Locale locale, ShareOptions options) {
        logSettings.getLogger(ShareService.class);
        this.executor = executor;
        this.activity = activity;
        this.notifier = notifier;
        this.locale = locale;
    }


    @Override
    public void share(String data, String extraData, long credits, Metric stat, Metric metaData, Runnable onDone) {
        try {
            // share() returns at once; the UiTask receives this service, the data and onDone, and
            // any Exception raised while posting is caught.
            activity.runOnUiThread(new UiTask(this, data, onDone, 2));
        } catch (Exception err) {
            err.getMessage();
        }
    }
}
