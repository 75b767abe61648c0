/*
 * Holds one javax.inject Provider for each DefaultBoardView constructor argument, in the same
 * order, so that a view can be assembled later from dependencies obtained at that time. The
 * constructor only stores the providers and never calls get, so nothing is resolved when this
 * factory is built. The static checkNotNull helper lets a caller reject a null argument with its
 * 1-based position in the error message.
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
import javax.inject.Provider;
import logging.LogSettings;
import navigation.Router;
import tutorial.TutorialController;
import tutorial.TutorialState;
import values.ValueProvider;
import widgets.WidgetStyles;

/**
 * The fourteen providers a DefaultBoardView is built from (ComponentFactory reads them).
 */
public final class DefaultBoardViewFactory {
    /**
     * The field order mirrors the DefaultBoardView constructor; keep the two in step when a
     * dependency is added.
     */
    public final Provider<LogSettings> logSettingsProvider;
    /**
     * Wildcard type arguments let this provider hand out a game context of any piece, coordinate
     * and dimension types.
     */
    public final Provider<GameContext<?, ?, ?, ?>> gameContextProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<Localizer> localizerProvider;
    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<WidgetStyles> widgetStylesProvider;
    public final Provider<TutorialState> tutorialStateProvider;
    public final Provider<BoardSettings> boardSettingsProvider;
    public final Provider<BoardListener> boardListenerProvider;
    /**
     * Supplies a ValueProvider rather than the Dialogs themselves, so the view receives a further
     * level of lookup for its dialogs.
     */
    public final Provider<ValueProvider<Dialogs>> dialogsProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<TutorialController> tutorialControllerProvider;
    public final Provider<AvatarOptionRegistry> avatarOptionsProvider;
    public final Provider<Router> routerProvider;

    /**
     * Only stores the providers; none is called here, so bindings that are late or circular are
     * not resolved until a view is actually built.
     */
    public DefaultBoardViewFactory(Provider<LogSettings> logSettingsProvider,
            Provider<GameContext<?, ?, ?, ?>> gameContextProvider, Provider<AssetManager> assetManagerProvider,
            Provider<Localizer> localizerProvider, Provider<WidgetFactory> widgetFactoryProvider,
            Provider<WidgetStyles> widgetStylesProvider, Provider<TutorialState> tutorialStateProvider,
            Provider<BoardSettings> boardSettingsProvider, Provider<BoardListener> boardListenerProvider,
            Provider<ValueProvider<Dialogs>> dialogsProvider, Provider<EventBus<Event>> eventBusProvider,
            Provider<TutorialController> tutorialControllerProvider,
            Provider<AvatarOptionRegistry> avatarOptionsProvider, Provider<Router> routerProvider) {
        this.logSettingsProvider = logSettingsProvider;
        this.gameContextProvider = gameContextProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.localizerProvider = localizerProvider;
        this.widgetFactoryProvider = widgetFactoryProvider;
        this.widgetStylesProvider = widgetStylesProvider;
        this.tutorialStateProvider = tutorialStateProvider;
        this.boardSettingsProvider = boardSettingsProvider;
        this.boardListenerProvider = boardListenerProvider;
        this.dialogsProvider = dialogsProvider;
        this.eventBusProvider = eventBusProvider;
        this.tutorialControllerProvider = tutorialControllerProvider;
        this.avatarOptionsProvider = avatarOptionsProvider;
        this.routerProvider = routerProvider;
    }

    /** Throws NullPointerException naming the 1-based argument index; otherwise returns t. */
    public static <T> T checkNotNull(T t, int index) {
        if (t == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        // Returning the argument lets the check sit inline in an argument list.
        return t;
    }
}
