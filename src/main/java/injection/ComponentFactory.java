/*
 * Creates a DefaultBoardView for a screen size. It pulls fourteen dependencies from the provider
 * fields of a DefaultBoardViewFactory and passes each through that factory's checkNotNull with a
 * position number. The position numbers run from 1 to 14 in the same order as the DefaultBoardView
 * constructor arguments. A new board view is built on every call, and every provider is queried
 * each time.
 */
package injection;

import com.badlogic.gdx.assets.AssetManager;

import board.BoardListener;
import board.BoardSettings;
import board.BoardState;
import board.BoardView;
import board.DefaultBoardView;
import board.DefaultBoardViewFactory;

import app.screens.AvatarOptionRegistry;
import app.ui.WidgetFactory;
import app.boardscreen.GameContext;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import i18n.Localizer;
import logging.LogSettings;
import mb.ScreenSize;
import navigation.Router;
import tutorial.TutorialController;
import tutorial.TutorialState;
import values.ValueProvider;
import widgets.WidgetStyles;

public final class ComponentFactory implements BoardState {
  public final DefaultBoardViewFactory providers;

  /**
   * Each dependency is fetched and checked one at a time in order. A failing check therefore stops
   * creation before any later provider is asked. The inbox screen size is not passed to the board
   * view.
   */
  @Override
  public final BoardView create(ScreenSize inbox) {
    DefaultBoardViewFactory component = this.providers;
    LogSettings logSettings = component.logSettingsProvider.get();
    DefaultBoardViewFactory.checkNotNull(logSettings, 1);
    GameContext gameContext = component.gameContextProvider.get();
    DefaultBoardViewFactory.checkNotNull(gameContext, 2);
    AssetManager assetManager = component.assetManagerProvider.get();
    DefaultBoardViewFactory.checkNotNull(assetManager, 3);
    Localizer localizer = component.localizerProvider.get();
    DefaultBoardViewFactory.checkNotNull(localizer, 4);
    WidgetFactory widgetFactory = component.widgetFactoryProvider.get();
    DefaultBoardViewFactory.checkNotNull(widgetFactory, 5);
    WidgetStyles widgetStyles = component.widgetStylesProvider.get();
    DefaultBoardViewFactory.checkNotNull(widgetStyles, 6);
    TutorialState tutorialState = component.tutorialStateProvider.get();
    DefaultBoardViewFactory.checkNotNull(tutorialState, 7);
    BoardSettings boardSettings = component.boardSettingsProvider.get();
    DefaultBoardViewFactory.checkNotNull(boardSettings, 8);
    BoardListener boardListener = component.boardListenerProvider.get();
    DefaultBoardViewFactory.checkNotNull(boardListener, 9);
    ValueProvider<Dialogs> dialogs = component.dialogsProvider.get();
    DefaultBoardViewFactory.checkNotNull(dialogs, 10);
    EventBus<Event> eventBus = component.eventBusProvider.get();
    DefaultBoardViewFactory.checkNotNull(eventBus, 11);
    TutorialController tutorialController = component.tutorialControllerProvider.get();
    DefaultBoardViewFactory.checkNotNull(tutorialController, 12);
    AvatarOptionRegistry avatarOptions = component.avatarOptionsProvider.get();
    DefaultBoardViewFactory.checkNotNull(avatarOptions, 13);
    Router router = component.routerProvider.get();
    DefaultBoardViewFactory.checkNotNull(router, 14);
    // The argument order must match the fetch order above. Reordering the constructor parameters
    // means renumbering the checkNotNull positions to keep them aligned.
    DefaultBoardView instance = new DefaultBoardView(logSettings, gameContext, assetManager, localizer,
        widgetFactory, widgetStyles, tutorialState, boardSettings, boardListener, dialogs, eventBus,
        tutorialController, avatarOptions, router);
    return instance;
  }

  public ComponentFactory(DefaultBoardViewFactory providers) {
    this.providers = providers;
  }
}
