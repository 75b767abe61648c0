/*
 * Concrete BoardView that ComponentFactory creates, receiving its fourteen collaborators through
 * one constructor. DefaultBoardViewFactory keeps one provider per parameter in this same order, so
 * adding, removing or reordering a parameter here means changing that factory's fields and
 * constructor to match.
 */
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
    public DefaultBoardView(LogSettings logSettings, GameContext<?, ?, ?, ?> gameContext, AssetManager assetManager,
            Localizer localizer, WidgetFactory widgetFactory, WidgetStyles widgetStyles, TutorialState tutorialState,
            BoardSettings boardSettings, BoardListener boardListener, ValueProvider<Dialogs> dialogs,
            EventBus<Event> eventBus, TutorialController tutorialController, AvatarOptionRegistry avatarOptions,
            Router router) {
    }
}
