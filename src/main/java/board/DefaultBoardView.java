package board;

import app.boardscreen.GameContext;
import app.screens.AvatarOptionRegistry;
import app.ui.WidgetFactory;

import com.badlogic.gdx.assets.AssetManager;

import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import i18n.Localizer;
import logging.LogSettings;
import navigation.Router;
import tutorial.TutorialController;
import tutorial.TutorialState;
import values.ValueProvider;
import widgets.WidgetStyles;

/**
 * The board view ComponentFactory builds, with the fourteen dependencies it is given.
 */
public final class DefaultBoardView implements BoardView {
    public final LogSettings logSettings;
    public final GameContext<?, ?, ?, ?> gameContext;
    public final AssetManager assetManager;
    public final Localizer localizer;
    public final WidgetFactory widgetFactory;
    public final WidgetStyles widgetStyles;
    public final TutorialState tutorialState;
    public final BoardSettings boardSettings;
    public final BoardListener boardListener;
    public final ValueProvider<Dialogs> dialogs;
    public final EventBus<Event> eventBus;
    public final TutorialController tutorialController;
    public final AvatarOptionRegistry avatarOptions;
    public final Router router;

    public DefaultBoardView(LogSettings logSettings, GameContext<?, ?, ?, ?> gameContext, AssetManager assetManager,
            Localizer localizer, WidgetFactory widgetFactory, WidgetStyles widgetStyles, TutorialState tutorialState,
            BoardSettings boardSettings, BoardListener boardListener, ValueProvider<Dialogs> dialogs,
            EventBus<Event> eventBus, TutorialController tutorialController, AvatarOptionRegistry avatarOptions,
            Router router) {
        this.logSettings = logSettings;
        this.gameContext = gameContext;
        this.assetManager = assetManager;
        this.localizer = localizer;
        this.widgetFactory = widgetFactory;
        this.widgetStyles = widgetStyles;
        this.tutorialState = tutorialState;
        this.boardSettings = boardSettings;
        this.boardListener = boardListener;
        this.dialogs = dialogs;
        this.eventBus = eventBus;
        this.tutorialController = tutorialController;
        this.avatarOptions = avatarOptions;
        this.router = router;
    }
}
