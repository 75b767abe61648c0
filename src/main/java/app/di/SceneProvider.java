/*
 * Creates the tutorial screen from a fixed tutorial configuration built from the stored playlist,
 * the sky colour and a fixed link string. It combines that configuration with four dependencies
 * pulled from the TutorialScreenFactory's providers and the dialogs and screen size passed in by
 * the caller. Each create call fetches fresh values from those providers and builds a new
 * TutorialScreen.
 */
package app.di;

import dialogs.Dialogs;
import logging.LogSettings;
import mb.ScreenSize;
import app.screens.Screen;
import app.screens.ScreenCreator;
import app.screens.TutorialScreen;
import app.screens.TutorialScreenFactory;
import app.ui.WidgetFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SceneProvider implements ScreenCreator {

    public final TutorialScreenFactory factory;
    public final List playlist;

    public SceneProvider(TutorialScreenFactory tutorialScreenFactory, List list) {
        this.factory = tutorialScreenFactory;
        this.playlist = list;
    }

    @Override
    public final Screen create(Dialogs dialogs, ScreenSize messageProvider) {
        TutorialScreenFactory tutorialScreenFactory = this.factory;
        List list = this.playlist;
        Color color = Color.SKY;
        // The config is built before the factory is checked, so a null factory fails only after
        // this allocation.
        TutorialScreen.TutorialConfig tutorialConfig = new TutorialScreen.TutorialConfig(list, color, "https://www.youtube.com/playlist?list=EXAMPLE_PLAYLIST_ID");
        Objects.requireNonNull(tutorialScreenFactory);
        LogSettings logSettings = tutorialScreenFactory.loggerFactory.get();
        // The second argument numbers each fetched dependency 1 to 4, in the same order the
        // TutorialScreen constructor takes them.
        TutorialScreenFactory.checkNonNull(logSettings, 1);
        AssetManager assetManager = tutorialScreenFactory.assets.get();
        TutorialScreenFactory.checkNonNull(assetManager, 2);
        WidgetFactory widgetFactory = tutorialScreenFactory.skin.get();
        TutorialScreenFactory.checkNonNull(widgetFactory, 3);
        Locale locale = tutorialScreenFactory.locale.get();
        TutorialScreenFactory.checkNonNull(locale, 4);
        // Dialogs and size come from the caller rather than the factory, so one provider can build
        // screens for different dialogs and sizes.
        return new TutorialScreen(logSettings, assetManager, widgetFactory, locale, dialogs, messageProvider, tutorialConfig);
    }
}
