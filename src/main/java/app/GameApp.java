package app;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

/**
 * The game's listener, shared by the desktop and Android starts. create() builds the object graph.
 */
public class GameApp extends ApplicationAdapter {

    public AppGraph graph;

    @Override
    public void create() {
        graph = new AppGraph();
        Gdx.app.log("GameApp", "object graph built");
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.12f, 0.14f, 0.18f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
