/*
 * Builds the real app graph on a headless libGDX backend and checks its default game, settings and
 * splash. It also checks which locale a language code yields and which text metrics a locale
 * yields. localeFor and metricsFor call single providers directly, each given a case number and
 * lambdas for its inputs.
 */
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
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.tile.Dimension;
import java.util.Locale;
import language.LanguageSource;
import org.junit.BeforeClass;
import org.junit.Test;

/** The start builds the graph; locale and text metrics. */
public class AppGraphTest {
    @BeforeClass
    public static void startGdx() {
        // Started once for the whole class, before any test builds a graph.
        app.screens.ScreenTestBase.startGdx();
    }

    @Test
    public void graphBuildsTicTacToeWithDefaultSettings() {
        AppGraph graph = new AppGraph();
        // The game provider yields a new game on each call, which the assertNotSame below checks.
        DefaultGomokuGame game = (DefaultGomokuGame) graph.newGameProvider.get();
        assertEquals(Dimension.of(3, 3), game.dimension);
        assertNotSame(game, graph.newGameProvider.get());
        TwoPlayerBoardGameSettings settings = (TwoPlayerBoardGameSettings) graph.defaultSettingsProvider.get();
        // The default settings are a one-player game at MEDIUM difficulty.
        assertEquals(GameSettingsType.ONE_PLAYER, settings.getType());
        assertEquals(AIDifficulty.MEDIUM, settings.getDifficulty());
        assertEquals("splashimage.jpg", graph.splashConfig().imagePath);
        assertEquals(2f, graph.splashConfig().duration, 0f);
        graph.dispose();
    }

    private static Object localeFor(String language) {
        // The language source is a lambda returning the given code. ModuleProvider is asked for
        // its case 1 binding with no module instance.
        LanguageSource source = () -> language;
        return new ModuleProvider(null, () -> source, 1).get();
    }

    private static Object metricsFor(String language) {
        // Asks LocaleBindingProvider for its case 3 binding, given a ResourceModule and a locale
        // made from the code.
        return new LocaleBindingProvider(new app.modules.ResourceModule(), () -> new Locale(language), 3).get();
    }

    @Test
    public void supportedLanguagePicksLocaleElseEnglish() {
        // Supported codes come back as equal Locale objects. Unsupported ones, including a region
        // form like pt-BR, must return the Locale.ENGLISH constant itself, as assertSame requires.
        assertEquals(new Locale("ja"), localeFor("ja"));
        assertEquals(new Locale("in"), localeFor("in"));
        assertSame(Locale.ENGLISH, localeFor("pl"));
        assertSame(Locale.ENGLISH, localeFor("pt-BR"));
    }

    @Test
    public void textMetricsFollowTheLanguage() {
        // French maps to the wide metrics, Japanese to its own, and German to the default. Each is
        // checked by identity against a shared INSTANCE.
        assertSame(WideTextMetrics.INSTANCE, metricsFor("fr"));
        assertSame(JapaneseTextMetrics.INSTANCE, metricsFor("ja"));
        assertSame(DefaultTextMetrics.INSTANCE, metricsFor("de"));
    }
}
