/*
 * Executor that queues each command with Gdx.app.postRunnable to run later on the libGDX rendering
 * thread; callers use the one shared INSTANCE.
 */
package app.di;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Executor;

public final class GdxExecutor implements Executor {

    public static final GdxExecutor INSTANCE = new GdxExecutor();

    @Override
    public final void execute(Runnable command) {
        Gdx.app.postRunnable(command);
    }
}
