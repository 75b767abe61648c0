/*
 * Computes world pixel margins for the screen. It logs the display density, derives two margin
 * sizes from it, and uses them only while the billing client reports active; otherwise every
 * margin is zero.
 */
package app.di;

import java.util.Objects;

import billing.BillingClient;
import app.settings.Settings;
import logging.LogSettings;
import logging.Logger;
import world.WorldPxMargin;

public final class MarginProvider implements WorldPxMargin.Source {

    public final ActivityModule context;
    public final LogSettings logSettings;
    public final BillingClient billing;

    public MarginProvider(ActivityModule context, LogSettings logSettings, BillingClient billing) {
        this.context = context;
        this.logSettings = logSettings;
        this.billing = billing;
    }

    @Override
    public final WorldPxMargin.Value create() {
        ActivityModule context = this.context;
        LogSettings logSettings = this.logSettings;
        BillingClient billing = this.billing;
        // A null module fails here, before any logging or density lookup.
        Objects.requireNonNull(context);
        Logger classLogger = logSettings.getLogger(ActivityModule.class);
        String message = new StringBuilder("Calculate WorldPxMargin: Density ")
                .append(context.activity.getResources().getDisplayMetrics().density).toString();
        classLogger.debug(message);
        // Margins in pixels, scaled from density-independent sizes.
        int largeMargin = (int) (48 * context.activity.getResources().getDisplayMetrics().density);
        // The cast truncates: at density 2.75, 48 becomes 132 and 27 becomes 74 (74.25 cut down).
        int smallMargin = (int) (27 * context.activity.getResources().getDisplayMetrics().density);
        // Settings receives the small size twice and then the large size twice; isActive() is read
        // once per create().
        return new WorldPxMargin.Value(billing.isActive()
                ? new Settings(smallMargin, smallMargin, largeMargin, largeMargin)
                : new Settings(0.0F, 0.0F, 0.0F, 0.0F));
    }
}
