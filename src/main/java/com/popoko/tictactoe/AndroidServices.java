/*
 * Gathers the Android services one activity needs: sharing, the instant-app prompt, the UI
 * dispatcher, margins, installed-app checks, dialog dependencies and a rate prompt. The
 * constructor wires them from the AppGraph, mostly through suppliers, and those lambdas read the
 * graph's fields only when they are invoked. rateDialog and promotion then build dialogs on
 * demand.
 */
package com.popoko.tictactoe;

import javax.inject.Provider;

import android.app.Activity;

import java.util.Locale;

import analytics.AnalyticsTracker;
import app.AppGraph;
import app.di.ActivityProviderFactory;
import app.di.AppInfo;
import app.di.MarginProvider;
import app.di.ProviderSwitchFactory;
import app.di.ShareServiceFactory;
import app.di.UiDispatcher;
import app.ui.DialogDependenciesProvider;
import app.ui.InstalledAppChecker;
import app.ui.PlayStore;
import app.ui.ProgressHolder;
import app.ui.PromotionDialogFactory;
import app.ui.RatingDialog;
import dialogs.RatePrompt;
import integration.AdManager;
import integration.ShareOptions;
import sharing.ShareService;

/**
 * The Android flavour's platform services (GOOGLE), made by the graph from the launcher's activity,
 * the graph's ActivityModule and its singles.
 */
public class AndroidServices {
    public final Activity activity;
    public final Locale locale;
    public final AnalyticsTracker analytics;
    /** A new share service on each get. */
    public final Provider<ShareService> shareService;
    /** The instant-app install prompt. */
    public final Provider<AdManager> instantApp;
    /** Toasts, confirmations and notices over the game. */
    public final UiDispatcher dispatcher;
    public final MarginProvider margins;
    public final InstalledAppChecker appChecker;
    public final Provider<RatingDialog.DialogDependencies> dialogDependencies;
    /**
     * A single ProgressHolder, made together with the services and never replaced.
     */
    public final ProgressHolder progress = new ProgressHolder();
    /** The game's rate button: shows the rate dialog on the UI thread. */
    public final RatePrompt ratePrompt = new RatePrompt(AppInfo.info.websiteUrl) {
        // Replaces the base class's show, which opens the store address, with the in-app rate
        // dialog.
        @Override
        public void show() {
            // activity is read when show runs, by which time the constructor has set it, even
            // though field initialisers run before the constructor body.
            activity.runOnUiThread(() -> rateDialog().show());
        }
    };

    @SuppressWarnings("unchecked")
    public AndroidServices(Activity activity, AppGraph graph) {
        this.activity = activity;
        this.locale = graph.locale;
        this.analytics = graph.analytics;
        // One ShareOptions instance, handed through a supplier to every share service the provider
        // builds.
        ShareOptions shareOptions = new ShareOptions();
        // The share service's dependencies are passed as suppliers, so graph.logSettings,
        // gameExecutor and eventBus are read each time a service is built.
        shareService = new ActivityProviderFactory(graph.activityModule, new ShareServiceFactory(
                () -> graph.logSettings, () -> graph.gameExecutor, () -> activity, () -> graph.eventBus,
                () -> locale, () -> shareOptions), 3);
        instantApp = new ActivityProviderFactory(graph.activityModule, () -> activity, 2);
        // get is called once here and its result is cast; a provider that yields another type
        // fails with ClassCastException during construction.
        dispatcher = (UiDispatcher) new ProviderSwitchFactory(() -> activity, () -> graph.gameExecutor, 1).get();
        margins = new MarginProvider(graph.activityModule, graph.logSettings, graph.billing);
        appChecker = new InstalledAppChecker(activity);
        // appChecker must be assigned before this line, because its supplier returns that field;
        // each call of the first supplier builds a new PlayStore.
        dialogDependencies = new DialogDependenciesProvider(
                () -> new PlayStore(activity), () -> graph.eventBus, () -> appChecker, () -> graph.gameExecutor);
    }

    /** The rate-this-app dialog, in the services' locale. */
    public w3.RateDialog rateDialog() {
        // Builds a new dialog on every call; ratePrompt's show calls this on the UI thread.
        return PromotionDialogFactory.create(activity, analytics, locale);
    }

    /** The promotion of another app: positive opens its store page, negative closes it. */
    public RatingDialog promotion(String title, String positiveText, String negativeText,
                                  String packageName) {
        // The dependencies are fetched from dialogDependencies at call time, together with the
        // texts and the package name the caller gives.
        RatingDialog.DialogParams params = new RatingDialog.DialogParams(dialogDependencies.get(),
                activity, title, positiveText, negativeText, packageName);
        params.layoutStyle = 0;
        return new RatingDialog(activity, params);
    }
}
