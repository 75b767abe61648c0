/*
 * Creates a OnePlayerGameMenu screen. It combines five dependencies, taken from a
 * TwoPlayerGameScreenFactory's providers, with the dialogs and screen size passed in by the
 * caller. Each dependency goes through checkNotNull with its position 1 to 5. A new screen is
 * built on every call.
 */
package injection;

import java.util.Objects;

import app.screens.GameMenuScreen;
import app.screens.OnePlayerGameMenu;
import app.screens.TwoPlayerGameScreenFactory;
import app.screens.ItemListScreenFactory;
import app.screens.AssistedScreenFactory;
import app.ui.WidgetFactory;
import modes.GameMode;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import dialogs.Dialogs;
import i18n.Localizer;
import mb.ScreenSize;
import config.NetworkClient;

public final class ScreenFactory implements AssistedScreenFactory {
  public final TwoPlayerGameScreenFactory providers;

  @Override
  public final GameMenuScreen create(Dialogs dialogs, ScreenSize inbox) {
    TwoPlayerGameScreenFactory component = this.providers;
    // A null component fails here, before any provider is queried.
    Objects.requireNonNull(component);
    Localizer localizer = component.resourcesProvider.get();
    TwoPlayerGameScreenFactory.checkNotNull(localizer, 1);
    WidgetFactory widgetFactory = component.layoutProvider.get();
    TwoPlayerGameScreenFactory.checkNotNull(widgetFactory, 2);
    GomokuDimensionConfig dimensionConfig = component.gameProvider.get();
    TwoPlayerGameScreenFactory.checkNotNull(dimensionConfig, 3);
    // The audio provider supplies the NetworkClient, so the provider names do not describe the
    // types they return.
    NetworkClient tier = component.audioProvider.get();
    TwoPlayerGameScreenFactory.checkNotNull(tier, 4);
    GameMode gameMode = component.stateProvider.get();
    TwoPlayerGameScreenFactory.checkNotNull(gameMode, 5);
    // The caller-supplied dialogs and inbox go last and are not null-checked here.
    OnePlayerGameMenu menu = new OnePlayerGameMenu(localizer, widgetFactory, dimensionConfig, tier, gameMode, dialogs, inbox);
    return menu;
  }

  public ScreenFactory(TwoPlayerGameScreenFactory providers) {
    this.providers = providers;
  }
}
