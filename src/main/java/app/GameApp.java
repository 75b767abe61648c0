/*
 * Two stages share the window: backgroundStage holds the splash and is drawn every frame, while
 * boardScreen is acted and drawn only once started is true. The splash field also holds the splash
 * state: while it is non-null, render counts splashTimeLeft down. When the count reaches zero,
 * render removes the splash, and startGame runs once because splash is then null. With the splash
 * disabled, create calls startGame itself. resize and dispose use both stages, so they rely on
 * create having run.
 */
package app;

import app.boardscreen.BoardScreen;
import app.piece.GomokuPiece;
import app.screens.SplashConfig;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

/**
 * The game's listener, shared by the desktop and Android starts. create() builds the object graph
 * and the board screen, shows the splash for its duration, then the game screen with the session
 * started. Each frame it runs the scheduler (BoardScreen's timer and the match clock) and draws the
 * background stage and the board screen.
 */
public class GameApp extends ApplicationAdapter {

    /** World size of the stages; the viewport extends it to the window's aspect. */
    public static final float WORLD_WIDTH = 720f;
    public static final float WORLD_HEIGHT = 1280f;

    /**
     * Null after the no-argument constructor until create builds one; the Android constructor
     * supplies it already built.
     */
    public AppGraph graph;
    /** The stage behind the game: background and splash. */
    public Stage backgroundStage;
    public BoardScreen<GomokuPiece, Cell, Dimension, GomokuPieceMove> boardScreen;
    public Image splash;
    /**
     * Seconds of splash still to show; it is only counted down while splash is non-null.
     */
    public float splashTimeLeft;
    /**
     * Set only by startGame; until then render draws the background stage alone.
     */
    public boolean started;

    /** Desktop start: create() builds the graph. */
    public GameApp() {
    }

    /** Android start: the launcher's graph, built from its activity. */
    public GameApp(AppGraph graph) {
        this.graph = graph;
    }

    @Override
    public void create() {
        // An Android start already passed a graph, so only a desktop start builds one here.
        if (graph == null) {
            graph = new AppGraph();
        }
        graph.premiumController();
        // Both stages use the 720 by 1280 world; ExtendViewport lengthens one axis to the window's
        // aspect instead of adding bars.
        backgroundStage = new Stage(new ExtendViewport(WORLD_WIDTH, WORLD_HEIGHT));
        boardScreen = graph.createBoardScreen(backgroundStage, new ExtendViewport(WORLD_WIDTH, WORLD_HEIGHT));

        // Order matters: the multiplexer offers each event to the menu bar, then the gesture
        // detector, then the board screen, and stops at the first processor that handles it.
        InputMultiplexer input = new InputMultiplexer(graph.menuBar, new GestureDetector(boardScreen), boardScreen);
        Gdx.input.setInputProcessor(input);
        // Gamepad events reach the board screen from here on; dispose removes this listener again.
        Controllers.addListener(boardScreen);

        SplashConfig splashConfig = graph.splashConfig();
        if (splashConfig.enabled) {
            splash = new Image(new Texture(Gdx.files.internal(splashConfig.imagePath)));
            splash.setFillParent(true);
            // Scaling.fit keeps the image's aspect inside the full-stage bounds set by
            // setFillParent.
            splash.setScaling(Scaling.fit);
            backgroundStage.addActor(splash);
            // With a duration of 2, startGame runs on the first frame where the summed frame
            // deltas reach 2 seconds.
            splashTimeLeft = splashConfig.duration;
        } else {
            startGame();
        }
        Gdx.app.log("GameApp", "object graph built");
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        SplashConfig splashConfig = graph.splashConfig();
        // The clear colour comes from the splash config on every frame, so it stays the same after
        // the splash is gone; alpha is always 1.
        Gdx.gl.glClearColor(splashConfig.backgroundColor.r, splashConfig.backgroundColor.g,
                splashConfig.backgroundColor.b, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (splash != null) {
            splashTimeLeft -= delta;
            // Using <= lets a frame that overshoots end the splash: with 0.01 left and a delta of
            // 0.016, the count reaches -0.006.
            if (splashTimeLeft <= 0) {
                splash.remove();
                // Nulling the splash before startGame keeps this branch from firing again on later
                // frames.
                splash = null;
                startGame();
            }
        }
        // The timer advances on every frame, during the splash too.
        graph.timer.update(delta);
        // Each stage applies its own viewport before drawing, because the last viewport applied
        // sets the GL viewport for the draw.
        backgroundStage.getViewport().apply();
        backgroundStage.act(delta);
        backgroundStage.draw();
        if (started) {
            boardScreen.getViewport().apply();
            boardScreen.act(delta);
            boardScreen.draw();
        }
    }

    /** Called once the splash is gone: shows the game screen and starts the session. */
    public void startGame() {
        started = true;
        // The game group is pushed before startSession, so its screen is already shown when the
        // session begins.
        boardScreen.pushScreen(boardScreen.gameGroup);
        boardScreen.startSession();
        Gdx.app.log("GameApp", "session started");
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres each camera on its world after the resize.
        backgroundStage.getViewport().update(width, height, true);
        boardScreen.getViewport().update(width, height, true);
        boardScreen.updateSize();
    }

    @Override
    public void dispose() {
        // The listener is removed before the screen is disposed, so controller events stop
        // reaching it.
        Controllers.removeListener(boardScreen);
        boardScreen.dispose();
        backgroundStage.dispose();
        // The graph is disposed last, after the screens built from it.
        graph.dispose();
    }
}
