/*
 * Android entry activity: when it is created, it builds the AppGraph from itself and hands a
 * GameApp built on that graph to libGDX's initialize with a default configuration.
 */
package com.popoko.tictactoe;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import app.AppGraph;
import app.GameApp;

/**
 * The Android start (GOOGLE flavour): builds the object graph, with its Android services, from this
 * activity and runs the game's listener on libGDX's Android backend.
 */
public class AndroidLauncher extends AndroidApplication {
    public AppGraph graph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The graph must exist before GameApp is constructed, since GameApp takes it as its
        // argument; the field keeps it reachable from the activity.
        graph = new AppGraph(this);
        initialize(new GameApp(graph), new AndroidApplicationConfiguration());
    }
}
