package com.popoko.tictactoe;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import analytics.AnalyticsTracker;
import app.di.ActivityModule;
import app.di.ActivityProviderFactory;
import app.di.ExitHandler;
import app.di.MarginProvider;
import app.di.ShareServiceFactory;
import app.di.UiDispatcher;
import app.ui.DialogDependenciesProvider;
import app.ui.InstalledAppChecker;
import app.ui.PlayStore;
import app.ui.ProgressHolder;
import app.ui.PromotionDialogFactory;
import app.ui.RatingDialog;
import billing.BillingClient;
import events.Event;
import events.EventBus;
import integration.AdManager;
import integration.ShareOptions;
import logging.LogSettings;
import platform.FeatureFlags;
import services.PushService;
import sharing.ShareService;

/**
 * The Android flavour's platform services, made from the launcher's activity, the graph's
 * ActivityModule and the graph's singles.
 */
public class AndroidServices {
    public final Activity activity;
    public final Locale locale;
    public final AnalyticsTracker analytics;
    /** A new share service on each get. */
    public final ye.a_2<ShareService> shareService;
    /** The instant-app install prompt. */
    public final ye.a_2<AdManager> instantApp;
    /** Toasts, confirmations and notices over the game. */
    public final UiDispatcher dispatcher;
    public final ExitHandler exitHandler;
    public final MarginProvider margins;
    public final InstalledAppChecker appChecker;
    public final ye.a_2<RatingDialog.DialogDependencies> dialogDependencies;
    public final ProgressHolder progress = new ProgressHolder();

    @SuppressWarnings("unchecked")
    public AndroidServices(Activity activity, ActivityModule activityModule, LogSettings logSettings,
                           Executor executor, EventBus<Event> eventBus, Locale locale,
                           AnalyticsTracker analytics, BillingClient billing, PushService push,
                           FeatureFlags flags) {
        this.activity = activity;
        this.locale = locale;
        this.analytics = analytics;
        ShareOptions shareOptions = new ShareOptions();
        shareService = new ActivityProviderFactory(activityModule, new ShareServiceFactory(
                () -> logSettings, () -> executor, () -> activity, () -> eventBus, () -> locale,
                () -> shareOptions), 3);
        instantApp = new ActivityProviderFactory(activityModule, () -> activity, 2);
        dispatcher = new UiDispatcher(activity, executor);
        exitHandler = new ExitHandler(flags, push);
        exitHandler.activity = activity;
        margins = new MarginProvider(activityModule, logSettings, billing);
        appChecker = new InstalledAppChecker(activity);
        dialogDependencies = new DialogDependenciesProvider(
                () -> new PlayStore(activity), () -> eventBus, () -> appChecker, () -> executor);
    }

    /** The rate-this-app prompt, in the services' locale. */
    public w3.c_2 ratePrompt() {
        return PromotionDialogFactory.create(activity, analytics, locale);
    }

    /** The promotion of another app: positive opens its store page, negative closes it. */
    public RatingDialog promotion(String title, String positiveText, String negativeText,
                                  String packageName) {
        RatingDialog.DialogParams params = new RatingDialog.DialogParams(dialogDependencies.get(),
                activity, title, positiveText, negativeText, packageName);
        params.layoutStyle = 0;
        return new RatingDialog(activity, params);
    }
}
