package app.boardscreen;

import achievements.AchievementTracker;
import analytics.AnalyticsTracker;
import app.di.ExitCallback;
import app.di.PremiumController;
import app.prefs.PreferencesWrapper;
import app.screens.AvatarChooserFactory;
import app.screens.BoardChooserScreenFactory;
import app.screens.BoardPieceSetFactory;
import app.screens.BoardScreenFactory;
import app.screens.Flag;
import app.screens.MainMenuFactory;
import app.screens.NewGameMenuFactory;
import app.screens.OnlineMenuFactory;
import app.screens.ProfilePageFactory;
import app.screens.SaveLoadScreenFactory;
import app.screens.ScreenCreator;
import app.screens.ScreenDependencies;
import app.screens.ScreenFactory3;
import app.screens.SoundSetChooserFactory;
import app.screens.ThemeChooserFactory;
import app.screens.TwoPlayerGameScreenFactory;
import app.screens2.BoardEditorDependencies;
import app.screens2.Labeled;
import app.ui.WidgetFactory;
import audio.AudioSettings;
import board.BoardPresenter;
import boardview.BoardView;
import clock.Scheduler;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Clipboard;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.DimensionType;
import config.NetworkClient;
import events.Event;
import events.EventBus;
import events.UiEvent;
import game.GameExporter;
import game.GameLoader;
import game.GameSession;
import game.OnlineGameController;
import game.PlayerState;
import game.UndoManager;
import gamepad.GamepadNotifier;
import gameservices.GameServices;
import highlight.Highlights;
import input.KeyHandler;
import integration.AdManager;
import localization.Localizer;
import logging.LogSettings;
import mb.MessageProvider;
import modes.GameMode;
import pieces.Piece;
import platform.FeatureFlags;
import ui.HelpScreenFactory;
import ui.OpponentChooserFactory;
import ui.OverlayConfig;
import ui.OverlayScreenFactory;
import values.ValueProvider;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Holds every dependency a board screen and its tasks reach through owner.gameContext. All fields
 * are final and set once by the constructor, which checks none of them for null. The type
 * parameters tie the board factory, board, mapper, layout and all rule objects to the same piece,
 * coordinate, dimension and move types, so they cannot be mixed across games.
 */
public class GameContext<
        TYPE extends Piece,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    public final LogSettings loggerFactory;
    public final AnalyticsTracker analytics;
    public final ValueProvider<MessageProvider> sizeHolder;
    public final SceneFactory sceneFactory;
    public final ValueProvider<BoardPresenter> sceneHolder;
    public final AssetManager assetManager;
    public final BoardViewFactory<TYPE, COORD, DIM> boardViewFactory;
    public final ValueProvider<BoardView<TYPE, COORD, DIM>> boardViewHolder;
    public final WidgetFactory widgets;
    public final MainMenuFactory gameScreenFactory;
    public final ScreenDependencies menuScreenFactory;
    public final OnlineMenuFactory servicesScreenFactory;
    public final NewGameMenuFactory lobbyScreenFactory;
    public final ScreenFactory3 onePlayerScreenFactory;
    public final TwoPlayerGameScreenFactory twoPlayerScreenFactory;
    public final SaveLoadScreenFactory saveLoadScreenFactory;
    public final ProfilePageFactory statsScreenFactory;
    public final Flag editorConfig;
    public final BoardEditorDependencies editorScreenFactory;
    public final OverlayConfig overlayConfig;
    public final OverlayScreenFactory overlayScreenFactory;
    public final GameServices gameServices;
    public final BoardScreenFactory rankingScreenFactory;
    public final HelpScreenFactory helpScreenFactory;
    public final ThemeChooserFactory themeChooserFactory;
    public final BoardChooserScreenFactory boardChooserFactory;
    public final BoardPieceSetFactory pieceSetChooserFactory;
    public final AvatarChooserFactory avatarChooserFactory;
    public final SoundSetChooserFactory soundSetChooserFactory;
    public final GameMode gameMode;
    public final OpponentChooserFactory opponentChooserFactory;
    public final TutorialSettings tutorialSettings;
    public final ScreenCreator tutorialScreenFactory;
    public final CustomScreens customScreens;
    /**
     * Tasks post StateEvent and CommandEvent here; callers depend on this bus being shared.
     */
    public final EventBus<Event> eventBus;
    public final EventBus<UiEvent> inputEventBus;
    public final ScreenState screenState;
    public final GameSession<TYPE, COORD, DIM, MOVE> gameSession;
    public final GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
    public final OnlineGameController<TYPE, COORD, DIM, MOVE> onlineController;
    public final UndoManager<TYPE, COORD, DIM, MOVE> undoManager;
    public final GameExporter<TYPE, COORD, DIM, MOVE> gameExporter;
    public final Provider<TwoPlayerBoardGameSettings> currentSettings;
    public final TwoPlayerBoardGameSettings lastSettings;
    public final PlayerState players;
    public final Provider<Boolean> gameOver;
    public final PendingPrompt pendingPrompt;
    public final AudioSettings audioSettings;
    public final Provider<Boolean> keyboardNavigation;
    public final BoardController<COORD> boardController;
    /**
     * Every touch, release, select and swipe handler routes its coordinate through this controller
     * (the same one as boardController).
     */
    public final BoardController<COORD> coordinateMapper;
    public final Provider<DIM> dimensionProvider;
    public final Provider<Highlights<TYPE, COORD, DIM>> highlightProvider;
    public final Provider<Boolean> unlimitedUndo;
    public final Provider<Boolean> adFree;
    public final ValueProvider<NetworkClient> purchaseStatus;
    public final PremiumController premiumController;
    public final GamepadNotifier notifier;
    public final AchievementTracker dialogPresenter;
    /**
     * Shows the install prompt that DialogTask builds for instant builds.
     */
    public final AchievementTracker achievements;
    public final PreferenceFlags flags;
    public final Localizer localizer;
    /**
     * Translates dialog text under the board_common key.
     */
    public final Localizer shareHelper;
    public final Labeled notation;
    public final ValueProvider<Clipboard> clipboard;
    public final Scheduler timer;
    public final List<KeyHandler> keyHandlers;
    public final ZoomSetting zoomLock;
    public final ZoomSetting zoomSetting;
    /**
     * Called to exit directly when the build is not an instant one.
     */
    public final ExitCallback platformInfo;
    /**
     * Compared with FeatureFlags.GOOGLE_INSTANT to decide whether exit first offers to install.
     */
    public final FeatureFlags platformType;
    /**
     * FlagResetTask mode 1 shows an ad through this manager.
     */
    public final AdManager adManager;
    /**
     * DialogTask queues undo work here instead of running it inline.
     */
    public final Executor executor;
    /**
     * VibrationTask reads the VIBRATION flag from this wrapper's store and treats read failures as
     * off.
     */
    public final PreferencesWrapper preferences;

    /**
     * Callers pass every argument by position, so reordering parameters changes every call site.
     * Parameters with distinct types make most swaps fail to compile, but two of the same type
     * would not.
     */
    public GameContext(
            LogSettings loggerFactory,
            AnalyticsTracker analytics,
            ValueProvider<MessageProvider> sizeHolder,
            SceneFactory sceneFactory,
            ValueProvider<BoardPresenter> sceneHolder,
            AssetManager assetManager,
            BoardViewFactory<TYPE, COORD, DIM> boardViewFactory,
            ValueProvider<BoardView<TYPE, COORD, DIM>> boardViewHolder,
            WidgetFactory widgets,
            MainMenuFactory gameScreenFactory,
            ScreenDependencies menuScreenFactory,
            OnlineMenuFactory servicesScreenFactory,
            NewGameMenuFactory lobbyScreenFactory,
            ScreenFactory3 onePlayerScreenFactory,
            TwoPlayerGameScreenFactory twoPlayerScreenFactory,
            SaveLoadScreenFactory saveLoadScreenFactory,
            ProfilePageFactory statsScreenFactory,
            Flag editorConfig,
            BoardEditorDependencies editorScreenFactory,
            OverlayConfig overlayConfig,
            OverlayScreenFactory overlayScreenFactory,
            GameServices gameServices,
            BoardScreenFactory rankingScreenFactory,
            HelpScreenFactory helpScreenFactory,
            ThemeChooserFactory themeChooserFactory,
            BoardChooserScreenFactory boardChooserFactory,
            BoardPieceSetFactory pieceSetChooserFactory,
            AvatarChooserFactory avatarChooserFactory,
            SoundSetChooserFactory soundSetChooserFactory,
            GameMode gameMode,
            OpponentChooserFactory opponentChooserFactory,
            TutorialSettings tutorialSettings,
            ScreenCreator tutorialScreenFactory,
            CustomScreens customScreens,
            EventBus<Event> eventBus,
            EventBus<UiEvent> inputEventBus,
            ScreenState screenState,
            GameSession<TYPE, COORD, DIM, MOVE> gameSession,
            GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
            OnlineGameController<TYPE, COORD, DIM, MOVE> onlineController,
            UndoManager<TYPE, COORD, DIM, MOVE> undoManager,
            GameExporter<TYPE, COORD, DIM, MOVE> gameExporter,
            Provider<TwoPlayerBoardGameSettings> currentSettings,
            TwoPlayerBoardGameSettings lastSettings,
            PlayerState players,
            Provider<Boolean> gameOver,
            PendingPrompt pendingPrompt,
            AudioSettings audioSettings,
            Provider<Boolean> keyboardNavigation,
            BoardController<COORD> boardController,
            BoardController<COORD> coordinateMapper,
            Provider<DIM> dimensionProvider,
            Provider<Highlights<TYPE, COORD, DIM>> highlightProvider,
            Provider<Boolean> unlimitedUndo,
            Provider<Boolean> adFree,
            ValueProvider<NetworkClient> purchaseStatus,
            PremiumController premiumController,
            GamepadNotifier notifier,
            AchievementTracker dialogPresenter,
            AchievementTracker achievements,
            PreferenceFlags flags,
            Localizer localizer,
            Localizer shareHelper,
            Labeled notation,
            ValueProvider<Clipboard> clipboard,
            Scheduler timer,
            List<KeyHandler> keyHandlers,
            ZoomSetting zoomLock,
            ZoomSetting zoomSetting,
            ExitCallback platformInfo,
            FeatureFlags platformType,
            AdManager adManager,
            Executor executor,
            PreferencesWrapper preferences) {
        // Each field stays paired with its same-named parameter.
        this.loggerFactory = loggerFactory;
        this.analytics = analytics;
        this.sizeHolder = sizeHolder;
        this.sceneFactory = sceneFactory;
        this.sceneHolder = sceneHolder;
        this.assetManager = assetManager;
        this.boardViewFactory = boardViewFactory;
        this.boardViewHolder = boardViewHolder;
        this.widgets = widgets;
        this.gameScreenFactory = gameScreenFactory;
        this.menuScreenFactory = menuScreenFactory;
        this.servicesScreenFactory = servicesScreenFactory;
        this.lobbyScreenFactory = lobbyScreenFactory;
        this.onePlayerScreenFactory = onePlayerScreenFactory;
        this.twoPlayerScreenFactory = twoPlayerScreenFactory;
        this.saveLoadScreenFactory = saveLoadScreenFactory;
        this.statsScreenFactory = statsScreenFactory;
        this.editorConfig = editorConfig;
        this.editorScreenFactory = editorScreenFactory;
        this.overlayConfig = overlayConfig;
        this.overlayScreenFactory = overlayScreenFactory;
        this.gameServices = gameServices;
        this.rankingScreenFactory = rankingScreenFactory;
        this.helpScreenFactory = helpScreenFactory;
        this.themeChooserFactory = themeChooserFactory;
        this.boardChooserFactory = boardChooserFactory;
        this.pieceSetChooserFactory = pieceSetChooserFactory;
        this.avatarChooserFactory = avatarChooserFactory;
        this.soundSetChooserFactory = soundSetChooserFactory;
        this.gameMode = gameMode;
        this.opponentChooserFactory = opponentChooserFactory;
        this.tutorialSettings = tutorialSettings;
        this.tutorialScreenFactory = tutorialScreenFactory;
        this.customScreens = customScreens;
        this.eventBus = eventBus;
        this.inputEventBus = inputEventBus;
        this.screenState = screenState;
        this.gameSession = gameSession;
        this.gameLoader = gameLoader;
        this.onlineController = onlineController;
        this.undoManager = undoManager;
        this.gameExporter = gameExporter;
        this.currentSettings = currentSettings;
        this.lastSettings = lastSettings;
        this.players = players;
        this.gameOver = gameOver;
        this.pendingPrompt = pendingPrompt;
        this.audioSettings = audioSettings;
        this.keyboardNavigation = keyboardNavigation;
        this.boardController = boardController;
        this.coordinateMapper = coordinateMapper;
        this.dimensionProvider = dimensionProvider;
        this.highlightProvider = highlightProvider;
        this.unlimitedUndo = unlimitedUndo;
        this.adFree = adFree;
        this.purchaseStatus = purchaseStatus;
        this.premiumController = premiumController;
        this.notifier = notifier;
        this.dialogPresenter = dialogPresenter;
        this.achievements = achievements;
        this.flags = flags;
        this.localizer = localizer;
        this.shareHelper = shareHelper;
        this.notation = notation;
        this.clipboard = clipboard;
        this.timer = timer;
        this.keyHandlers = keyHandlers;
        this.zoomLock = zoomLock;
        this.zoomSetting = zoomSetting;
        this.platformInfo = platformInfo;
        this.platformType = platformType;
        this.adManager = adManager;
        this.executor = executor;
        this.preferences = preferences;
    }
}
