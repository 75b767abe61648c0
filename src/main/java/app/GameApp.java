package app;

import app.screens.SplashConfig;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * The game's listener, shared by the desktop and Android starts. create() builds the object graph,
 * shows the splash for its duration, then the game screen.
 */
public class GameApp extends ApplicationAdapter {

    /** World size of the stages; the viewport extends it to the window's aspect. */
    public static final float WORLD_WIDTH = 480f;
    public static final float WORLD_HEIGHT = 800f;

    public AppGraph graph;
    /** The stage behind the game: background and splash. */
    public Stage backgroundStage;
    public Image splash;
    public float splashTimeLeft;

    /** Desktop start: create() builds the graph. */
    public GameApp() {
    }

    /** Android start: the launcher's graph, built from its activity. */
    public GameApp(AppGraph graph) {
        this.graph = graph;
    }

    @Override
    public void create() {
        if (graph == null) {
            graph = new AppGraph();
        }
        graph.premiumController();
        backgroundStage = new Stage(new ExtendViewport(WORLD_WIDTH, WORLD_HEIGHT));

        SplashConfig splashConfig = graph.splashConfig();
        if (splashConfig.enabled) {
            Texture texture = new Texture(Gdx.files.internal(splashConfig.imagePath));
            splash = new Image(texture);
            splash.setFillParent(true);
            splash.setScaling(Scaling.fit);
            backgroundStage.addActor(splash);
            splashTimeLeft = splashConfig.duration;
        }
        Gdx.app.log("GameApp", "object graph built");
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        SplashConfig splashConfig = graph.splashConfig();
        Gdx.gl.glClearColor(splashConfig.backgroundColor.r, splashConfig.backgroundColor.g,
                splashConfig.backgroundColor.b, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (splash != null) {
            splashTimeLeft -= delta;
            if (splashTimeLeft <= 0) {
                splash.remove();
                splash = null;
                startGame();
            }
        }
        backgroundStage.act(delta);
        backgroundStage.draw();
    }

    /** Called once the splash is gone: shows the game screen. */
    public void startGame() {
        Gdx.app.log("GameApp", "splash done");
    }

    @Override
    public void resize(int width, int height) {
        backgroundStage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        backgroundStage.dispose();
        graph.dispose();
    }
}
