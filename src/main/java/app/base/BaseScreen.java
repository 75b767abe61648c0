package app.base;

import com.badlogic.gdx.ScreenAdapter;

/**
 * A libGDX screen that does nothing until a subclass overrides it.
 */
public class BaseScreen extends ScreenAdapter {
}
