package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.di.LocaleBindingProvider;
import app.gomoku.DefaultGomokuGame;
import app.inject.ModuleProvider;
import app.modules.DefaultTextMetrics;
import app.modules.JapaneseTextMetrics;
import app.modules.WideTextMetrics;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.tile.Dimension;
import java.lang.reflect.Proxy;
import java.util.Locale;
import language.LanguageSource;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 1 (the start builds the graph) and job 24 (locale and text metrics). */
public class AppGraphTest {
    private static HeadlessApplication app;

    @BeforeClass
    public static void startGdx() {
        app = new HeadlessApplication(new ApplicationAdapter() {});
        // A GL that does nothing, so the localizer's fonts can be made without a display.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f : null;
                });
    }

    @AfterClass
    public static void stopGdx() {
        app.exit();
    }

    @Test
    public void graphBuildsTicTacToeWithDefaultSettings() {
        AppGraph graph = new AppGraph();
        DefaultGomokuGame game = (DefaultGomokuGame) graph.newGameProvider.get();
        assertEquals(Dimension.of(3, 3), game.dimension);
        assertNotSame(game, graph.newGameProvider.get());
        TwoPlayerBoardGameSettings settings = (TwoPlayerBoardGameSettings) graph.defaultSettingsProvider.get();
        assertEquals(GameSettingsType.ONE_PLAYER, settings.getType());
        assertEquals(AIDifficulty.MEDIUM, settings.getDifficulty());
        assertEquals("splashimage.jpg", graph.splashConfig().imagePath);
        assertEquals(2f, graph.splashConfig().duration, 0f);
        graph.dispose();
    }

    private static Object localeFor(String language) {
        LanguageSource source = () -> language;
        return new ModuleProvider(null, () -> source, 1).get();
    }

    private static Object metricsFor(String language) {
        return new LocaleBindingProvider(new app.modules.ResourceModule(), () -> new Locale(language), 3).get();
    }

    @Test
    public void supportedLanguagePicksLocaleElseEnglish() {
        assertEquals(new Locale("ja"), localeFor("ja"));
        assertEquals(new Locale("in"), localeFor("in"));
        assertSame(Locale.ENGLISH, localeFor("pl"));
        assertSame(Locale.ENGLISH, localeFor("pt-BR"));
    }

    @Test
    public void textMetricsFollowTheLanguage() {
        assertSame(WideTextMetrics.INSTANCE, metricsFor("fr"));
        assertSame(JapaneseTextMetrics.INSTANCE, metricsFor("ja"));
        assertSame(DefaultTextMetrics.INSTANCE, metricsFor("de"));
    }
}
