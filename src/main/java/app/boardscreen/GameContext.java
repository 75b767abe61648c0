/*
 * Bundles every collaborator a board game screen needs into one object: rule objects, event buses,
 * screen factories, preferences, platform and billing services, and view holders. The constructor
 * stores each argument in a public final field and the class has no methods, so it only carries
 * references and never creates or calls services itself. Tasks and handlers in this package reach
 * services through these fields, such as the coordinate mapper for input, the executor for
 * deferred tasks and the event bus for posting events. Final fields fix only the references; the
 * objects they point to may still change.
 */
package app.boardscreen;

import achievements.AchievementTracker;
import analytics.AnalyticsTracker;
import app.di.ExitCallback;
import app.di.PremiumController;
import app.screens.AvatarChooserFactory;
import app.screens.Animator;
import app.screens.BoardAdapter;
import app.screens.BoardChooserScreenFactory;
import app.screens.BoardFactory;
import app.screens.BoardPieceSetFactory;
import app.screens.LeaderboardScreenFactory;
import app.screens.ColorScheme;
import app.screens.MainMenuFactory;
import app.screens.NewGameMenuFactory;
import app.screens.OnlineMenuFactory;
import app.screens.ProfilePageFactory;
import app.screens.SaveLoadScreenFactory;
import app.screens.MainMenuScreenFactory;
import app.screens.ScreenFactory;
import app.screens.ItemListScreenFactory;
import app.screens.AssistedScreenFactory;
import app.screens.SceneStack;
import app.screens.SoundSetChooserFactory;
import app.screens.ThemeChooserFactory;
import app.screens2.BoardEditor;
import app.screens2.BoardEditorDependencies;
import app.screens2.Labeled;
import app.settings.GameSetupListener;
import board.BoardLayout;
import board.HintProvider;
import board.TutorialController;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Clipboard;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.DimensionType;
import coordinates.CoordinateMapper;
import coordinates.CoordinateSelection;
import events.Event;
import events.EventBus;
import events.UiEvent;
import input.InputRouter;
import layout.LayoutConfig;
import localization.Localizer;
import logging.LogSettings;
import app.gameboard.Board;
import app.model.BoardState;
import integration.AdManager;
import billing.BillingClient;
import billing.PurchaseManager2;
import network.NetworkClient;
import pieces.Piece;
import platform.FeatureFlags;
import app.prefs.PreferencesWrapper;
import services.PushService;
import rules.EndGameRules;
import engine.GameEngine;
import rules.GameStateRules;
import rules.MoveRules;
import rules.MoveValidator;
import rules.PieceMoveRules;
import rules.TurnRules;
import rules.UndoRules;
import prefs.PlayerRecords;
import time.Clock;
import mb.ScreenSize;
import values.ValueProvider;

import app.screens.Flag;
import app.screens.ScreenCreator;
import app.screens.TwoPlayerGameScreenFactory;
import app.ui.WidgetFactory;
import audio.AudioSettings;
import board.BoardPresenter;
import boardview.BoardView;
import clock.Scheduler;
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
import modes.GameMode;
import ui.HelpScreenFactory;
import ui.OpponentChooserFactory;
import ui.OverlayConfig;
import ui.OverlayScreenFactory;

import java.util.List;
import javax.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * TYPE is the piece type, COORD the coordinate type, DIM a dimension type bound to COORD and MOVE
 * the move type; declaring them on the context makes the rule, board, layout and view fields agree
 * on one set of types, checked at compile time.
 */
public class GameContext<
        TYPE extends Piece,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    public final GameEngine gameEngine;
    public final BoardEditor.Context2 settingsStore;
    public final Labeled notation;
    public final ValueProvider<Clipboard> clipboard;
    /**
     * Runs work handed to it instead of running it inline; DialogTask submits a VibrationTask
     * here, so the timing and thread of that task are up to the executor implementation.
     */
    public final Executor executor;
    public final LayoutConfig layoutConfig;
    /**
     * The input handlers in this package call into this mapper for touch down, touch up, piece
     * selection, plain selection and one-step moves from swipes, casting the coordinate to the
     * base Coordinate type first.
     */
    public final CoordinateMapper<COORD> coordinateMapper;
    public final ValueProvider<Board<TYPE, COORD, DIM>> boardProvider;
    public final BoardEditorDependencies editorScreenFactory;
    public final ValueProvider<GameSetupListener> viewProvider;
    /**
     * These rule objects, and the session, loader, online, undo and export objects further down,
     * all take the same four type parameters, so one context instance fixes a single piece,
     * coordinate, dimension and move type for the whole game.
     */
    public final MoveRules<TYPE, COORD, DIM, MOVE> moveRules;
    public final UndoRules<TYPE, COORD, DIM, MOVE> undoRules;
    public final MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator;
    public final PieceMoveRules<TYPE, COORD, DIM, MOVE> pieceMover;
    public final TurnRules<TYPE, COORD, DIM, MOVE> turnRules;
    public final GameStateRules<TYPE, COORD, DIM, MOVE> stateRules;
    public final EndGameRules<TYPE, COORD, DIM, MOVE> endGameRules;
    public final HintProvider<TYPE, COORD, DIM> hintProvider;
    public final ColorScheme colorScheme;
    public final BoardState boardState;
    /**
     * Game event bus; ScreenRefreshTask posts a StateEvent here after a full screen refresh, and
     * VibrationTask posts a CommandEvent here in its mode 0.
     */
    public final EventBus<Event> eventBus;
    public final EventBus<UiEvent> uiEventBus;
    /**
     * VibrationTask reads a VIBRATION boolean through this wrapper's nested preferences fields and
     * treats a RuntimeException thrown along the way as vibration turned off.
     */
    public final PreferencesWrapper preferences;
    /**
     * Factories for the ranking, menu, chooser, save/load and other screens; the context only
     * holds them, and which screen each one builds is up to the factory object.
     */
    public final LeaderboardScreenFactory rankingScreenFactory;
    public final AvatarChooserFactory avatarChooserFactory;
    public final Animator animator;
    public final MainMenuFactory gameScreenFactory;
    public final MainMenuScreenFactory menuScreenFactory;
    public final OnlineMenuFactory servicesScreenFactory;
    public final TutorialController tutorialController;
    public final NewGameMenuFactory lobbyScreenFactory;
    public final ItemListScreenFactory itemListScreenFactory;
    public final MenuController menuController;
    public final BoardFactory tileRenderer;
    public final SaveLoadScreenFactory saveLoadScreenFactory;
    public final PlayerRecords records;
    public final SceneStack sceneStack;
    public final InputRouter inputRouter;
    public final LogSettings loggerFactory;
    public final AssetManager assetManager;
    public final HighScoreStore highScoreStore;
    /**
     * A single settings object whose reference is set once; currentSettings further down is a
     * Provider that is asked through get each time, so the two need not be the same object.
     */
    public final TwoPlayerBoardGameSettings lastSettings;
    /**
     * DialogTask mode 0 calls exitApp here directly, with no confirmation dialog, whenever the
     * platform type is not the instant one.
     */
    public final ExitCallback exitCallback;
    public final ValueProvider<ScreenSize> sizeHolder;
    public final AnimationQueue animationQueue;
    public final Clock clock;
    public final BoardLayout<COORD, DIM> boardLayout;
    /**
     * Shared selection set; the constructor stores the caller's set itself, not a copy, so
     * additions or removals made by either side are seen by both.
     */
    public final Set<CoordinateSelection> selectedCoordinates;
    public final ScreenFactory pieceSet;
    public final AssistedScreenFactory onePlayerScreenFactory;
    public final BoardAdapter boardAdapter;
    public final ThemeChooserFactory themeChooserFactory;
    public final BoardChooserScreenFactory boardChooserFactory;
    public final BoardPieceSetFactory pieceSetChooserFactory;
    public final SoundSetChooserFactory soundSetChooserFactory;
    public final ProfilePageFactory statsScreenFactory;
    /**
     * Besides tracking achievements, DialogTask uses it to show the install dialog through
     * showNotification, passing the owner screen and a MenuGroup.
     */
    public final AchievementTracker achievements;
    /**
     * DialogTask compares this with == against FeatureFlags.GOOGLE_INSTANT, so the
     * instant-platform check relies on reference identity with that value.
     */
    public final FeatureFlags platformType;
    /**
     * Translates by a group and a source text, as in the group board_common used by DialogTask;
     * the separate localizer field further down is passed in independently and may be a different
     * instance.
     */
    public final Localizer dialogLocalizer;
    /**
     * FlagResetTask calls show on it for any mode except 0, which includes the Yes item of the
     * install dialog built by DialogTask.
     */
    public final AdManager adManager;
    public final PurchaseManager2 purchaseManager;
    public final AnalyticsTracker analytics;
    public final PremiumController premiumController;
    public final PushService pushService;
    public final BillingClient billing;
    public final NetworkClient networkClient;
    /**
     * TileActionConsumer calls play here with the tapped coordinate for every mode other than 0.
     */
    public final BoardController<COORD> boardController;
    public final ValueProvider<BoardPresenter> sceneHolder;
    public final SceneFactory sceneFactory;
    public final BoardViewFactory<TYPE, COORD, DIM> boardViewFactory;
    public final ValueProvider<BoardView<TYPE, COORD, DIM>> boardViewHolder;
    public final WidgetFactory widgets;
    public final Flag editorConfig;
    public final OverlayConfig overlayConfig;
    public final OverlayScreenFactory overlayScreenFactory;
    public final GameServices gameServices;
    public final HelpScreenFactory helpScreenFactory;
    public final GameMode gameMode;
    public final OpponentChooserFactory opponentChooserFactory;
    public final TutorialSettings tutorialSettings;
    public final ScreenCreator tutorialScreenFactory;
    public final CustomScreens customScreens;
    public final EventBus<UiEvent> inputEventBus;
    public final ScreenState screenState;
    public final GameSession<TYPE, COORD, DIM, MOVE> gameSession;
    public final GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
    public final OnlineGameController<TYPE, COORD, DIM, MOVE> onlineController;
    public final UndoManager<TYPE, COORD, DIM, MOVE> undoManager;
    public final GameExporter<TYPE, COORD, DIM, MOVE> gameExporter;
    /**
     * javax.inject Provider fields such as this one and the Boolean providers below hand out a
     * value on each get call instead of holding a fixed value.
     */
    public final Provider<TwoPlayerBoardGameSettings> currentSettings;
    public final PlayerState players;
    public final Provider<Boolean> gameOver;
    public final PendingPrompt pendingPrompt;
    public final AudioSettings audioSettings;
    public final Provider<Boolean> keyboardNavigation;
    /**
     * dimensionProvider and highlightProvider yield values parameterized with the same DIM and
     * COORD as boardLayout and boardProvider, so their results match that board's types.
     */
    public final Provider<DIM> dimensionProvider;
    public final Provider<Highlights<TYPE, COORD, DIM>> highlightProvider;
    public final Provider<Boolean> unlimitedUndo;
    public final Provider<Boolean> adFree;
    /**
     * Written with the full name config.NetworkClient because the simple name NetworkClient is
     * imported from the network package and used by the networkClient field; the two are different
     * types.
     */
    public final ValueProvider<config.NetworkClient> purchaseStatus;
    public final GamepadNotifier notifier;
    public final StageMessages dialogPresenter;
    public final PreferenceFlags flags;
    public final Localizer localizer;
    public final Scheduler timer;
    /**
     * Stored as the caller's list without copying, so later changes to that list show up through
     * this field.
     */
    public final List<KeyHandler> keyHandlers;
    public final ZoomSetting zoomLock;
    public final ZoomSetting zoomSetting;
    public final TwoPlayerGameScreenFactory twoPlayerScreenFactory;

    /**
     * Requires all collaborators up front and keeps them for the context's lifetime. The parameter
     * order differs from the field order, and several parameters share a type, such as the two
     * Localizer arguments and the four Provider<Boolean> arguments (gameOver, keyboardNavigation,
     * unlimitedUndo, adFree), so swapping them at a call site still compiles and silently rewires
     * the context. No argument is checked for null: a null is stored as is and only fails when
     * some caller dereferences that field.
     */
    public GameContext(LayoutConfig layoutConfig,
                CoordinateMapper<COORD> coordinateMapper, ValueProvider<Board<TYPE, COORD, DIM>> boardProvider,
                ValueProvider<GameSetupListener> viewProvider,
                MoveRules<TYPE, COORD, DIM, MOVE> moveRules, UndoRules<TYPE, COORD, DIM, MOVE> undoRules,
                MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator, GameEngine gameEngine,
                PieceMoveRules<TYPE, COORD, DIM, MOVE> pieceMover, TurnRules<TYPE, COORD, DIM, MOVE> turnRules,
                GameStateRules<TYPE, COORD, DIM, MOVE> stateRules, EndGameRules<TYPE, COORD, DIM, MOVE> endGameRules,
                HintProvider<TYPE, COORD, DIM> hintProvider, BoardState boardState,
                EventBus<Event> eventBus, EventBus<UiEvent> uiEventBus, PreferencesWrapper preferences,
                LeaderboardScreenFactory rankingScreenFactory, Animator animator, MainMenuFactory gameScreenFactory,
                MainMenuScreenFactory menuScreenFactory, OnlineMenuFactory servicesScreenFactory, TutorialController tutorialController,
                NewGameMenuFactory lobbyScreenFactory, ItemListScreenFactory itemListScreenFactory, MenuController menuController,
                BoardFactory tileRenderer, SaveLoadScreenFactory saveLoadScreenFactory, PlayerRecords records, InputRouter inputRouter,
                SceneStack sceneStack, LogSettings loggerFactory, AssetManager assetManager,
                HighScoreStore highScoreStore, TwoPlayerBoardGameSettings lastSettings, ExitCallback exitCallback,
                ValueProvider<ScreenSize> sizeHolder, AnimationQueue animationQueue,
                Clock clock, BoardLayout<COORD, DIM> boardLayout, Set<CoordinateSelection> selectedCoordinates,
                ScreenFactory pieceSet, AssistedScreenFactory onePlayerScreenFactory, BoardAdapter boardAdapter,
                ThemeChooserFactory themeChooserFactory, BoardChooserScreenFactory boardChooserFactory, BoardPieceSetFactory pieceSetChooserFactory,
                SoundSetChooserFactory soundSetChooserFactory, AvatarChooserFactory avatarChooserFactory,
                ProfilePageFactory statsScreenFactory, BoardEditor.Context2 settingsStore, BoardEditorDependencies editorScreenFactory,
                ColorScheme colorScheme, AchievementTracker achievements, FeatureFlags platformType,
                Localizer dialogLocalizer, AdManager adManager, PurchaseManager2 purchaseManager, AnalyticsTracker analytics,
                PremiumController premiumController, Executor executor, PushService pushService, BillingClient billing,
                BoardController<COORD> boardController, ValueProvider<BoardPresenter> sceneHolder, SceneFactory sceneFactory,
                BoardViewFactory<TYPE, COORD, DIM> boardViewFactory, ValueProvider<BoardView<TYPE, COORD, DIM>> boardViewHolder,
                WidgetFactory widgets, Flag editorConfig, OverlayConfig overlayConfig, OverlayScreenFactory overlayScreenFactory,
                GameServices gameServices, HelpScreenFactory helpScreenFactory, GameMode gameMode,
                OpponentChooserFactory opponentChooserFactory, TutorialSettings tutorialSettings,
                ScreenCreator tutorialScreenFactory, CustomScreens customScreens, ScreenState screenState,
                GameSession<TYPE, COORD, DIM, MOVE> gameSession, GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
                OnlineGameController<TYPE, COORD, DIM, MOVE> onlineController,
                UndoManager<TYPE, COORD, DIM, MOVE> undoManager, GameExporter<TYPE, COORD, DIM, MOVE> gameExporter,
                Provider<TwoPlayerBoardGameSettings> currentSettings, PlayerState players, Provider<Boolean> gameOver,
                PendingPrompt pendingPrompt, AudioSettings audioSettings, Provider<Boolean> keyboardNavigation,
                Provider<DIM> dimensionProvider, Provider<Highlights<TYPE, COORD, DIM>> highlightProvider,
                Provider<Boolean> unlimitedUndo, Provider<Boolean> adFree, ValueProvider<config.NetworkClient> purchaseStatus,
                GamepadNotifier notifier, StageMessages dialogPresenter, PreferenceFlags flags, Localizer localizer,
                Scheduler timer, List<KeyHandler> keyHandlers, ZoomSetting zoomSetting,
                TwoPlayerGameScreenFactory twoPlayerScreenFactory,
                NetworkClient networkClient, Labeled notation, ValueProvider<Clipboard> clipboard) {
        // The body is a single pass of plain assignments, with no method called on any argument
        // and no field read before it is set.
        this.gameEngine = gameEngine;
        this.settingsStore = settingsStore;
        this.notation = notation;
        this.clipboard = clipboard;
        this.executor = executor;
        this.layoutConfig = layoutConfig;
        this.coordinateMapper = coordinateMapper;
        this.boardProvider = boardProvider;
        this.editorScreenFactory = editorScreenFactory;
        this.viewProvider = viewProvider;
        this.moveRules = moveRules;
        this.undoRules = undoRules;
        this.moveValidator = moveValidator;
        this.pieceMover = pieceMover;
        this.turnRules = turnRules;
        this.stateRules = stateRules;
        this.endGameRules = endGameRules;
        this.hintProvider = hintProvider;
        this.colorScheme = colorScheme;
        this.boardState = boardState;
        this.eventBus = eventBus;
        this.uiEventBus = uiEventBus;
        this.preferences = preferences;
        this.rankingScreenFactory = rankingScreenFactory;
        this.avatarChooserFactory = avatarChooserFactory;
        this.animator = animator;
        this.gameScreenFactory = gameScreenFactory;
        this.menuScreenFactory = menuScreenFactory;
        this.servicesScreenFactory = servicesScreenFactory;
        this.tutorialController = tutorialController;
        this.lobbyScreenFactory = lobbyScreenFactory;
        this.itemListScreenFactory = itemListScreenFactory;
        this.menuController = menuController;
        this.tileRenderer = tileRenderer;
        this.saveLoadScreenFactory = saveLoadScreenFactory;
        this.records = records;
        this.inputRouter = inputRouter;
        this.sceneStack = sceneStack;
        this.loggerFactory = loggerFactory;
        this.assetManager = assetManager;
        this.highScoreStore = highScoreStore;
        this.lastSettings = lastSettings;
        this.exitCallback = exitCallback;
        this.sizeHolder = sizeHolder;
        this.animationQueue = animationQueue;
        this.clock = clock;
        this.boardLayout = boardLayout;
        this.selectedCoordinates = selectedCoordinates;
        this.pieceSet = pieceSet;
        this.onePlayerScreenFactory = onePlayerScreenFactory;
        this.boardAdapter = boardAdapter;
        this.themeChooserFactory = themeChooserFactory;
        this.boardChooserFactory = boardChooserFactory;
        this.pieceSetChooserFactory = pieceSetChooserFactory;
        this.soundSetChooserFactory = soundSetChooserFactory;
        this.statsScreenFactory = statsScreenFactory;
        this.achievements = achievements;
        this.platformType = platformType;
        this.dialogLocalizer = dialogLocalizer;
        this.adManager = adManager;
        this.purchaseManager = purchaseManager;
        this.analytics = analytics;
        this.premiumController = premiumController;
        this.pushService = pushService;
        this.billing = billing;
        this.networkClient = networkClient;
        this.boardController = boardController;
        this.sceneHolder = sceneHolder;
        this.sceneFactory = sceneFactory;
        this.boardViewFactory = boardViewFactory;
        this.boardViewHolder = boardViewHolder;
        this.widgets = widgets;
        this.editorConfig = editorConfig;
        this.overlayConfig = overlayConfig;
        this.overlayScreenFactory = overlayScreenFactory;
        this.gameServices = gameServices;
        this.helpScreenFactory = helpScreenFactory;
        this.gameMode = gameMode;
        this.opponentChooserFactory = opponentChooserFactory;
        this.tutorialSettings = tutorialSettings;
        this.tutorialScreenFactory = tutorialScreenFactory;
        this.customScreens = customScreens;
        this.inputEventBus = uiEventBus;
        this.screenState = screenState;
        this.gameSession = gameSession;
        this.gameLoader = gameLoader;
        this.onlineController = onlineController;
        this.undoManager = undoManager;
        this.gameExporter = gameExporter;
        this.currentSettings = currentSettings;
        this.players = players;
        this.gameOver = gameOver;
        this.pendingPrompt = pendingPrompt;
        this.audioSettings = audioSettings;
        this.keyboardNavigation = keyboardNavigation;
        this.dimensionProvider = dimensionProvider;
        this.highlightProvider = highlightProvider;
        this.unlimitedUndo = unlimitedUndo;
        this.adFree = adFree;
        this.purchaseStatus = purchaseStatus;
        this.notifier = notifier;
        this.dialogPresenter = dialogPresenter;
        this.flags = flags;
        this.localizer = localizer;
        this.timer = timer;
        this.keyHandlers = keyHandlers;
        this.zoomLock = zoomSetting;
        this.zoomSetting = zoomSetting;
        this.twoPlayerScreenFactory = twoPlayerScreenFactory;
    }
}
