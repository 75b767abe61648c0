package com.popoko.tictactoe;

import android.app.Activity;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import app.AppGraph;
import app.GameApp;

/**
 * The Android start (GOOGLE flavour): builds the object graph from this activity and runs the
 * game's listener on libGDX's Android backend.
 */
public class AndroidLauncher extends AndroidApplication {
    public AppGraph graph;
    public AndroidServices services;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        graph = new AppGraph(this);
        services = createServices(this, graph);
        initialize(new GameApp(graph), new AndroidApplicationConfiguration());
    }

    /**
     * The Android services of the activity's graph. No billing or push backend runs here: both
     * answer inactive.
     */
    public static AndroidServices createServices(Activity activity, AppGraph graph) {
        return new AndroidServices(activity, graph.activityModule, graph.logSettings,
                graph.gameExecutor, graph.eventBus, graph.locale,
                new analytics.RecordingAnalytics(), () -> false, () -> false, graph.featureFlags);
    }
}
