/*
 * Click action for TutorialScreen that opens owner.config.url with libGDX's Gdx.net.openURI; a
 * null URL does nothing and a RuntimeException is dropped.
 */
package app.screens;

public class OpenUrlRunnable implements Runnable
{
    public final TutorialScreen owner;

    public OpenUrlRunnable(TutorialScreen owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        String url = owner.config.url;
        if (url != null)
            try {
                com.badlogic.gdx.Gdx.net.openURI(url);
            }
            catch (RuntimeException e) {
                e.getMessage();
            }
    }
}
