/*
 * Shared base for screen tests. It runs libGDX headless with a GL proxy whose shaders always
 * compile and link, so widgets can be built without a display. Dialogs is a proxy that records
 * each method name in calls and its arguments in args, at the same index. Tests find buttons by
 * caption with button, fire them with click, and read the last Dialogs method reached through
 * lastCall; assertButtons combines these steps. widgets() builds the WidgetFactory lazily on the
 * per-test buses and theme.
 */
package app.screens;

import app.inject.InstanceCreator;
import app.settings.Settings;
import app.ui.WidgetFactory;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import events.UiEvent;
import input.ActionListener;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import localization.Localizer;
import logging.LogSettings;
import mb.ScreenSize;
import org.junit.BeforeClass;
import theming.Palette;
import theming.Theme;
import values.ValueProvider;

/** Headless libGDX with a no-op GL, a widget factory, and a Dialogs that records its calls. */
public abstract class ScreenTestBase {
    static final ScreenSize SIZE = new ScreenSize(720, 1280);
    /** "name" or "name:arg" per Dialogs call. */
    final List<String> calls = new ArrayList<>();
    /**
     * Holds the argument array of each call, index-aligned with calls. The entry is null for
     * methods that take no arguments.
     */
    final List<Object[]> args = new ArrayList<>();
    final Dialogs dialogs = (Dialogs) Proxy.newProxyInstance(Dialogs.class.getClassLoader(),
            new Class<?>[]{Dialogs.class}, (proxy, method, a) -> {
                calls.add(method.getName());
                args.add(a);
                return null;
            });
    final EventBus<Event> bus = new EventBus<>();
    final EventBus<UiEvent> uiBus = new EventBus<>();
    final Theme theme = new Theme(Palette.LIGHT);
    WidgetFactory widgets;

    @BeforeClass
    public static void startGdx() {
        // At most one headless application is made per JVM, so test classes run one after another
        // reuse the first.
        if (!(Gdx.app instanceof HeadlessApplication)) {
            new HeadlessApplication(new ApplicationAdapter() {});
        }
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, a) -> {
                    // Shaders are made, compile and link, with no attributes or uniforms.
                    if (method.getName().matches("glGet(Shader|Program)iv")) {
                        // For shader and program queries, the status slot gets 1 for compile or
                        // link status and 0 for anything else. Every shader therefore succeeds,
                        // and it reports no attributes or uniforms.
                        int pname = (Integer) a[1];
                        ((IntBuffer) a[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    }
                    Class<?> type = method.getReturnType();
                    // glCreate* returns 1 so new shaders and programs get a nonzero handle. Other
                    // int calls return 0, boolean false and float 0f.
                    return type == int.class ? (method.getName().startsWith("glCreate") ? 1 : 0) : type == boolean.class ? false : type == float.class ? 0f
                            : type == String.class ? "" : null;
                });
    }

    WidgetFactory widgets() {
        // JUnit makes a new instance for each test method, so each test gets its own factory,
        // built on that instance's buses and theme. No StyleFactory is given here.
        if (widgets == null) {
            widgets = new WidgetFactory(new LogSettings(), new Localizer(Locale.ENGLISH), new AssetManager(), bus,
                    () -> false, uiBus, Settings.DEFAULT, theme, null, () -> false, new InstanceCreator(null),
                    new ValueProvider<>());
        }
        return widgets;
    }

    /** The first text button under the root whose text is the caption. */
    static TextButton button(Group root, String caption) {
        // Searches depth first, checking each child before descending into it. Returns null when
        // no text button carries the caption.
        for (Actor actor : root.getChildren()) {
            if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(caption)) {
                return (TextButton) actor;
            }
            if (actor instanceof Group) {
                TextButton found = button((Group) actor, caption);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the actor's click action, as a tap does. */
    static void click(Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            // Runs each ActionListener's handler directly, without stage input or hit testing.
            if (listener instanceof ActionListener) {
                ((ActionListener) listener).handler.run();
            }
        }
    }

    /** Clicks each caption's button and checks the Dialogs method it reached. */
    void assertButtons(Group screen, String... captionsAndMethods) {
        // The arguments alternate caption and method name. For ("Stats", "showStats"), the Stats
        // button is clicked and the last Dialogs call must be showStats, with the caption as the
        // failure message.
        for (int i = 0; i < captionsAndMethods.length; i += 2) {
            click(button(screen, captionsAndMethods[i]));
            org.junit.Assert.assertEquals(captionsAndMethods[i], captionsAndMethods[i + 1], lastCall());
        }
    }

    static String a(int index) {
        // Returns the localized string for the index, used as the caption of buttons whose labels
        // come from that lookup.
        return androidx.fragment.app.n_2.a(index);
    }

    String lastCall() {
        // Fails with an index error if no Dialogs method has been called yet.
        return calls.get(calls.size() - 1);
    }
}
