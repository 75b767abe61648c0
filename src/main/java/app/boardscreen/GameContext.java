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
import app.screens.BoardScreenFactory;
import app.screens.ColorScheme;
import app.screens.MainMenuFactory;
import app.screens.NewGameMenuFactory;
import app.screens.OnlineMenuFactory;
import app.screens.ProfilePageFactory;
import app.screens.SaveLoadScreenFactory;
import app.screens.ScreenDependencies;
import app.screens.ScreenFactory;
import app.screens.ScreenFactory2;
import app.screens.ScreenFactory3;
import app.screens.SceneStack;
import app.screens.SoundSetChooserFactory;
import app.screens.ThemeChooserFactory;
import app.screens2.BoardEditor;
import app.screens2.BoardEditorDependencies;
import app.screens2.Labeled;
import app.settings.GameSetupListener;
import assets.AssetStore;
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
import model.Board;
import model.BoardState;
import monetization.AdManager;
import monetization.BillingClient;
import monetization.PurchaseManager2;
import network.NetworkClient;
import pieces.Piece;
import platform.FeatureFlags;
import preferences.PreferencesWrapper;
import push.PushService;
import rules.EndGameRules;
import rules.GameEngine;
import rules.GameStateRules;
import rules.MoveRules;
import rules.MoveValidator;
import rules.PieceMoveRules;
import rules.TurnRules;
import rules.UndoRules;
import storage.Preferences2;
import time.Clock;
import touch.MessageProvider;
import values.ValueProvider;

import java.util.Set;
import java.util.concurrent.Executor;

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

    public final GameEngine gameEngine;
    public final AssetStore assetStore;
    public final BoardEditor.Context2 settingsStore;
    public final Labeled preferenceStore;
    public final ValueProvider<Clipboard> clipboardProvider;
    /**
     * DialogTask queues undo work here instead of running it inline.
     */
    public final Executor executor;
    public final LayoutConfig layoutConfig;
    public final Board.BoardFactory<TYPE, COORD, DIM> boardFactory;
    /**
     * Every touch, release, select and swipe handler routes its coordinate through this mapper.
     */
    public final CoordinateMapper<COORD> coordinateMapper;
    public final ValueProvider<Board<TYPE, COORD, DIM>> boardProvider;
    public final BoardEditorDependencies saveStore;
    public final ValueProvider<GameSetupListener> viewProvider;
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
     * Tasks post StateEvent and CommandEvent here; callers depend on this bus being shared.
     */
    public final EventBus<Event> eventBus;
    public final EventBus<UiEvent> uiEventBus;
    /**
     * VibrationTask reads the VIBRATION flag from this wrapper's store and treats read failures as
     * off.
     */
    public final PreferencesWrapper preferences;
    public final BoardScreenFactory audioPlayer;
    public final AvatarChooserFactory timer;
    public final Animator animator;
    public final MainMenuFactory dialogManager;
    public final ScreenDependencies scoreTracker;
    public final OnlineMenuFactory themeProvider;
    public final TutorialController tutorialController;
    public final NewGameMenuFactory boardConfig;
    public final ScreenFactory2 pieceFactory;
    public final MenuController menuController;
    public final BoardFactory tileRenderer;
    public final SaveLoadScreenFactory game;
    public final Preferences2 soundPlayer;
    public final SceneStack sceneStack;
    public final InputRouter inputRouter;
    public final LogSettings logSettings;
    public final AssetManager assetManager;
    public final HighScoreStore highScoreStore;
    public final TwoPlayerBoardGameSettings playerSettings;
    /**
     * Called to exit directly when the build is not an instant one.
     */
    public final ExitCallback platformInfo;
    public final ValueProvider<MessageProvider> messageProvider;
    public final AnimationQueue animationQueue;
    public final Clock clock;
    public final BoardLayout<COORD, DIM> boardLayout;
    /**
     * Stored as given, not copied, so later changes to the caller's set show up here.
     */
    public final Set<CoordinateSelection> selectedCoordinates;
    public final ScreenFactory pieceSet;
    public final ScreenFactory3 screenFactory;
    public final BoardAdapter boardAdapter;
    public final ThemeChooserFactory hintSystem;
    public final BoardChooserScreenFactory piecePalette;
    public final BoardPieceSetFactory uiScale;
    public final SoundSetChooserFactory moveHistory;
    public final ProfilePageFactory tutorialTracker;
    /**
     * Shows the install prompt that DialogTask builds for instant builds.
     */
    public final AchievementTracker achievements;
    /**
     * Compared with FeatureFlags.GOOGLE_INSTANT to decide whether exit first offers to install.
     */
    public final FeatureFlags platformType;
    /**
     * Translates dialog text under the board_common key.
     */
    public final Localizer shareHelper;
    /**
     * FlagResetTask mode 1 shows an ad through this manager.
     */
    public final AdManager adManager;
    public final PurchaseManager2 purchaseManager;
    public final AnalyticsTracker analytics;
    public final PremiumController notifications;
    public final PushService pushService;
    public final BillingClient billing;
    public final NetworkClient networkClient;

    /**
     * Callers pass every argument by position, so reordering parameters changes every call site.
     * Parameters with distinct types make most swaps fail to compile, but two of the same type
     * would not.
     */
    public GameContext(LayoutConfig layoutConfig, Board.BoardFactory<TYPE, COORD, DIM> boardFactory,
                CoordinateMapper<COORD> coordinateMapper, ValueProvider<Board<TYPE, COORD, DIM>> boardProvider,
                ValueProvider<GestureDetector> gestureDetectorProvider, ValueProvider<GameSetupListener> viewProvider,
                MoveRules<TYPE, COORD, DIM, MOVE> moveRules, UndoRules<TYPE, COORD, DIM, MOVE> undoRules,
                MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator, GameEngine gameEngine,
                PieceMoveRules<TYPE, COORD, DIM, MOVE> pieceMover, TurnRules<TYPE, COORD, DIM, MOVE> turnRules,
                GameStateRules<TYPE, COORD, DIM, MOVE> stateRules, EndGameRules<TYPE, COORD, DIM, MOVE> endGameRules,
                HintProvider<TYPE, COORD, DIM> hintProvider, BoardState boardState,
                EventBus<Event> eventBus, EventBus<UiEvent> uiEventBus, PreferencesWrapper preferences,
                BoardScreenFactory audioPlayer, Animator animator, MainMenuFactory dialogManager,
                ScreenDependencies scoreTracker, OnlineMenuFactory themeProvider, TutorialController tutorialController,
                NewGameMenuFactory boardConfig, ScreenFactory2 pieceFactory, MenuController menuController,
                BoardFactory tileRenderer, SaveLoadScreenFactory game, Preferences2 soundPlayer, InputRouter inputRouter,
                SceneStack sceneStack, LogSettings logSettings, AssetManager assetManager,
                HighScoreStore highScoreStore, TwoPlayerBoardGameSettings playerSettings, ExitCallback platformInfo,
                ValueProvider<MessageProvider> messageProvider, AnimationQueue animationQueue,
                Clock clock, BoardLayout<COORD, DIM> boardLayout, Set<CoordinateSelection> selectedCoordinates,
                ScreenFactory pieceSet, ScreenFactory3 screenFactory, BoardAdapter boardAdapter,
                ThemeChooserFactory hintSystem, BoardChooserScreenFactory piecePalette, BoardPieceSetFactory uiScale,
                SoundSetChooserFactory moveHistory, AssetStore assetStore, AvatarChooserFactory timer,
                ProfilePageFactory tutorialTracker, BoardEditor.Context2 settingsStore, BoardEditorDependencies saveStore,
                ColorScheme colorScheme, AchievementTracker achievements, FeatureFlags platformType,
                Localizer shareHelper, AdManager adManager, PurchaseManager2 purchaseManager, AnalyticsTracker analytics,
                PremiumController notifications, Executor executor, PushService pushService, BillingClient billing,
                NetworkClient networkClient, Labeled preferenceStore, ValueProvider<Clipboard> clipboardProvider) {
        // Assignment order does not follow parameter order; each field must stay paired with its
        // same-named parameter.
        this.gameEngine = gameEngine;
        this.assetStore = assetStore;
        this.settingsStore = settingsStore;
        this.preferenceStore = preferenceStore;
        this.clipboardProvider = clipboardProvider;
        this.executor = executor;
        this.layoutConfig = layoutConfig;
        this.boardFactory = boardFactory;
        this.coordinateMapper = coordinateMapper;
        this.boardProvider = boardProvider;
        this.saveStore = saveStore;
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
        this.audioPlayer = audioPlayer;
        this.timer = timer;
        this.animator = animator;
        this.dialogManager = dialogManager;
        this.scoreTracker = scoreTracker;
        this.themeProvider = themeProvider;
        this.tutorialController = tutorialController;
        this.boardConfig = boardConfig;
        this.pieceFactory = pieceFactory;
        this.menuController = menuController;
        this.tileRenderer = tileRenderer;
        this.game = game;
        this.soundPlayer = soundPlayer;
        this.inputRouter = inputRouter;
        this.sceneStack = sceneStack;
        this.logSettings = logSettings;
        this.assetManager = assetManager;
        this.highScoreStore = highScoreStore;
        this.playerSettings = playerSettings;
        this.platformInfo = platformInfo;
        this.messageProvider = messageProvider;
        this.animationQueue = animationQueue;
        this.clock = clock;
        this.boardLayout = boardLayout;
        this.selectedCoordinates = selectedCoordinates;
        this.pieceSet = pieceSet;
        this.screenFactory = screenFactory;
        this.boardAdapter = boardAdapter;
        this.hintSystem = hintSystem;
        this.piecePalette = piecePalette;
        this.uiScale = uiScale;
        this.moveHistory = moveHistory;
        this.tutorialTracker = tutorialTracker;
        this.achievements = achievements;
        this.platformType = platformType;
        this.shareHelper = shareHelper;
        this.adManager = adManager;
        this.purchaseManager = purchaseManager;
        this.analytics = analytics;
        this.notifications = notifications;
        this.pushService = pushService;
        this.billing = billing;
        this.networkClient = networkClient;
    }
}
