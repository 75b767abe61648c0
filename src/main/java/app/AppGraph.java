/*
 * Builds the program's object graph. The constructor wires the modules, the providers, the
 * platform services, the game engine with its computer and network players, and the purchase
 * manager, and picks Android or desktop services by whether an activity was given. Values that
 * need libGDX running (preferences, localizer, premium gate, audio settings) are built lazily on
 * first call. createBoardScreen then assembles the live session with autosave, undo, export and
 * loading, the cosmetic choosers, the screen factories and the GameContext, builds the BoardScreen
 * and hooks it back into the holders, buses and game services. dispose stops the engine, both
 * thread pools and the assets.
 */
package app;

import achievements.AchievementTracker;
import app.runtime.EventThread;
import app.screens.CoinWallet;
import events.ActionEvent;
import events.EventSubscription;
import stats.Leaderboard;
import stats.StatsEvent;
import injection.MenuProvider;
import menu.MenuBar;
import menu.MenuBuilder;
import promotion.PromotedApps;
import theming.ThemeSync;
import app.boardscreen.AnimationQueue;
import app.di.CommandBindingProvider;
import app.di.ComponentBindingProvider;
import app.di.MiscProvider;
import app.di.ProviderSwitchFactory;
import app.di.SlideProvider;
import app.di.SwitchProviderFactory;
import app.screens.ColorScheme;
import app.screens.ScreenCreator;
import app.screens.AssistedScreenFactory;
import billing.PurchaseManager2;
import app.boardscreen.BoardController;
import app.boardscreen.BoardControllerFactory;
import app.boardscreen.BoardScreen;
import app.boardscreen.GameContext;
import app.boardscreen.HighScoreStore;
import app.boardscreen.PendingPrompt;
import app.boardscreen.PreferenceFlags;
import app.boardscreen.ScreenState;
import app.boardscreen.StageMessages;
import app.boardscreen.TurnPanel;
import app.boardscreen.TutorialSettings;
import app.boardscreen.ZoomSetting;
import app.common.PreferenceStore;
import app.di.AppInfo;
import app.di.AppServiceFactory;
import app.di.BoardControllerProvider;
import app.di.ExitHandler;
import app.di.RunnableConsumer;
import app.gameboard.WinDetector;
import app.gomoku.GomokuGame;
import app.iap.IapState;
import app.inject.ValueCreator;
import app.model.EditorModel;
import app.piece.GomokuPiece;
import app.players.PlayerState;
import app.prefs.PreferencesWrapper;
import app.screens.AvatarChooserFactory;
import app.screens.AvatarOptionRegistry;
import app.screens.AvatarOptionsDeps;
import app.screens.BoardChooserScreenFactory;
import app.screens.BoardPieceSetFactory;
import app.screens.BoardPieceSetOption;
import app.screens.LeaderboardScreenFactory;
import app.screens.BoardTextureChooser;
import app.screens.BoundedInt;
import app.screens.Flag;
import app.screens.GameCoins;
import app.screens.IdentityTransformer;
import app.screens.KidModeSettings;
import app.screens.MainMenu;
import app.screens.MainMenuFactory;
import app.screens.MainMenuScreen;
import app.screens.NewGameMenuFactory;
import app.screens.OnlineMenuFactory;
import app.screens.PieceSetData;
import app.screens.PlayerAvatarData;
import app.screens.ProfileData;
import app.screens.ProfilePageFactory;
import app.screens.SaveLoadScreenFactory;
import app.screens.MainMenuScreenFactory;
import app.screens.SoundSetChooserFactory;
import app.screens.SoundSetSettings;
import app.screens.SoundSets;
import app.screens.SoundSwitchingProvider;
import app.sound.SoundManager;
import app.sound.SoundPlayer;
import progress.ProgressTracker;
import storage.Storage;
import app.screens.ThemeChooserFactory;
import app.screens.ThemeList;
import app.screens.ThemeScreen;
import app.screens.TutorialScreenFactory;
import app.screens.TwoPlayerGameScreenFactory;
import app.screens.ValueBox;
import app.screens2.BoardEditor;
import app.screens2.BoardEditorDependencies;
import app.screens2.Labeled;
import app.settings.Settings;
import app.status.GameStatus;
import app.ui.WidgetFactory;
import audio.AudioSettings;
import billing.BillingClient;
import board.BoardSpec;
import boardview.GridBoardView;
import controls.CellButton;
import events.FocusEvent;
import notify.Notifications;
import clock.Scheduler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.popoko.serializable.settings.AIDifficulty;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.timecontrol.TimeProfile;
import com.popoko.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import config.NetworkClient;
import device.Assets;
import device.DeviceInfo;
import device.ScreenSettings;
import dialogs.RatePrompt;
import engine.GameRules;
import fg.Clock;
import game.Autosaver;
import game.GameExporter;
import game.GameLoader;
import game.GameSession;
import game.OnlineGameController;
import game.SettingsApplier;
import game.SettingsText;
import game.StateParser;
import game.StateSerializer;
import game.UndoManager;
import game.UndoState;
import gamepad.GamepadNotifier;
import gameservices.AiOpponent;
import gameservices.DesktopGameServices;
import geometry.Offset;
import grid.GridSize;
import highlight.Highlights;
import injection.ScreenFactory;
import integration.InstantAppPrompt;
import logging.Logger;
import modes.GameMode;
import persistence.ByteStore;
import persistence.StateStorage;
import premium.RewardFlow;
import prefs.PlayerRecords;
import routing.Router;
import saves.SaveStore;
import sharing.DesktopShareService;
import storage.PieceSetStore;
import textures.TextureSettings;
import themes.ThemeHolder;
import themes.Themes;
import ui.HelpScreenFactory;
import ui.OpponentChooserFactory;
import ui.OverlayConfig;
import ui.OverlayScreenFactory;
import widgets.StyleFactory;
import dialogs.Dialogs;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import ai.AiConfig;
import ads.RewardedAds;
import analytics.RecordingAnalytics;
import app.billing.ProductCatalog;
import app.billing.ProductIds;
import app.billing.PurchaseHandler;
import app.di.PremiumController;
import app.di.PremiumControllerFactory;
import app.di.PurchaseProvider;
import billing.DesktopPurchaseManager;
import com.badlogic.gdx.pay.PurchaseManager;
import services.DesktopPushService;
import values.ValueProvider;
import app.board.LineThreatTracker;
import app.di.AIConfigProvider;
import app.di.ComputerPlayerFactory;
import app.di.ComputerPlayerFactoryProvider;
import app.di.ServiceProvider;
import app.player.AiPlayerFactoryProvider;
import app.player.NetworkPlayerFactory;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.tile.Cell;
import engine.GameEngine;
import engine.PlayerSetup;
import network.GameResultSource;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import app.base.ServiceBundle;
import app.di.AppProvider;
import app.di.BackgroundProvider;
import app.di.ComponentProvider;
import app.di.GameSettingsFactory;
import app.di.PurchasesBoolFactory;
import app.di.SplashProviderFactory;
import app.di.ToggleProvider;
import app.inject.ModuleProvider;
import app.player.NoOpMoveSinkProvider;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import language.LanguageSource;
import java.util.concurrent.ScheduledExecutorService;
import app.config.GameConfig;
import app.di.ActivityModule;
import app.di.AnimationProvider;
import app.di.AssetModule;
import app.di.BoardModule;
import app.di.ContextModule;
import app.di.DefaultSwitchFactory;
import app.di.EmptyHolder;
import app.di.EmptyObjectProvider;
import app.di.GameModule;
import app.di.GameProvider;
import app.di.GdxExecutor;
import app.di.LocaleBindingProvider;
import app.di.GomokuStateHolder;
import app.di.MusicProvider;
import app.di.PaletteProvider;
import app.di.PlaceholderModule;
import app.di.PlatformModule;
import app.di.ProfileProvider;
import app.di.ProviderModuleBase;
import app.di.RepositoryProvider;
import app.di.RulesetProvider;
import app.di.ScaleProvider;
import app.di.SettingsProvider;
import app.di.SessionModule;
import app.di.TitleProvider;
import app.di.UiModule;
import app.gomoku.DefaultGomokuGame;
import app.inject.ApplicationModule;
import app.inject.ModuleObjectProvider;
import app.locale.LocaleModule;
import app.modules.CommonModule;
import app.modules.ResourceModule;
import app.modules.ScreenModule;
import app.modules.TextMetrics;
import app.text.Translator;
import app.graphics.FontCache;
import app.screens.SplashConfig;
import app.services.GameServicesModule;
import app.services.ServicesModule;

import com.badlogic.gdx.assets.AssetManager;
import com.popoko.serializable.settings.GomokuDimensionConfig;
import com.popoko.serializable.settings.GomokuRuleConfig;
import com.popoko.serializable.tile.Dimension;

import events.Event;
import events.EventBus;
import events.UiEvent;

import injection.CoreModule;
import injection.EmptyModule;
import injection.InjectionModule;
import injection.QueueProvider;
import injection.ResultModule;
import injection.SetProvider;

import localization.Localizer;

import logging.LogSettings;

import platform.FeatureFlags;

import com.popoko.tictactoe.AndroidServices;
import integration.AdManager;
import sharing.ShareService;
import world.WorldPxMargin;

import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * The object graph: creates the modules and providers once and keeps single what must be single
 * (event buses, AssetManager, thread pools, value holders, the purchase wiring). Providers are
 * built with the case id that selects their binding; a binding that yields a new object on every
 * get() is read once here where the program needs one shared instance.
 */
public class AppGraph {

    // Modules: one each.
    public final ApplicationModule applicationModule = new ApplicationModule();
    public final GameModule gameModule = new GameModule();
    public final PlatformModule platformModule = new PlatformModule();
    public final UiModule uiModule = new UiModule();
    public final AssetModule assetModule = new AssetModule();
    /**
     * Assigned in the constructor because it wraps the activity, which is null on the desktop.
     */
    public final ActivityModule activityModule;
    public final SessionModule sessionModule = new SessionModule();
    /**
     * Also holds the activity, which createBoardScreen reads to tell desktop from Android, and the
     * purchase manager, which the constructor sets before purchaseManager is built.
     */
    public final ContextModule contextModule;
    public final LocaleModule localeModule = new LocaleModule();
    public final ScreenModule screenModule = new ScreenModule();
    public final ResourceModule resourceModule = new ResourceModule();
    public final CommonModule commonModule = new CommonModule();
    public final ServicesModule servicesModule = new ServicesModule();
    public final GameServicesModule gameServicesModule = new GameServicesModule();
    public final GameConfig gameConfig = new GameConfig();
    public final BoardModule boardModule = new BoardModule();
    public final ProviderModuleBase providerModuleBase = new ProviderModuleBase();
    public final PlaceholderModule placeholderModule = new PlaceholderModule();
    public final EmptyHolder emptyHolder = new EmptyHolder();
    public final InjectionModule injectionModule = new InjectionModule();
    public final ResultModule resultModule = new ResultModule();
    public final CoreModule coreModule = new CoreModule();
    public final EmptyModule emptyModule = new EmptyModule();

    // Singles.
    /** Log settings, at the level the application module sets. */
    public final LogSettings logSettings =
            (LogSettings) new ModuleProvider(applicationModule, LogSettings::new, 0).get();
    /**
     * The game-level bus: createBoardScreen subscribes autosave, toasts, cell focus, score
     * reporting and the install and premium action codes to it.
     */
    public final EventBus<Event> eventBus = new EventBus<>();
    /**
     * The UI bus: createBoardScreen posts the preferences-ready event and the EventThread.MAIN
     * start signal on it, and the widgets, wallet and choosers receive it.
     */
    public final EventBus<UiEvent> uiEventBus = new EventBus<>();
    /**
     * One manager for every loaded asset; playSound loads sounds into it and dispose releases it.
     */
    public final AssetManager assetManager;
    /** Runs work on the libGDX render thread (the game thread). */
    public final Executor gameExecutor = GdxExecutor.INSTANCE;
    /** The holder of the live game state. */
    public final GomokuStateHolder stateHolder = new GomokuStateHolder(placeholderModule);

    /** Timers and the match clock: one single-thread pool. */
    public final ScheduledExecutorService scheduler =
            (ScheduledExecutorService) new AppProvider(applicationModule, 1).get();
    /** The desktop start is the OSX flavour, the Android one GOOGLE. */
    public final FeatureFlags featureFlags;
    /**
     * Resolved once through case 1 of the locale module from the default language; the localizer,
     * the text metrics and the tutorial screens use this value.
     */
    public final Locale locale;
    /** Built on first use: it makes fonts, so it needs libGDX running. */
    private Localizer localizer;
    /**
     * Each lookup goes through localizer() when it runs, so building the translator does not yet
     * need libGDX.
     */
    public final Translator translator;
    public final FontCache<?> fontCache;
    public final TextMetrics textMetrics;

    // Board configuration: tic-tac-toe, 3 by 3, three in a row.
    public final AppProvider dimensionProvider = new AppProvider(providerModuleBase, 0);
    /**
     * Read once; dimensionConfig, the new-game factory, the editor and the screens all share this
     * one Dimension.
     */
    public final Dimension dimension = (Dimension) dimensionProvider.get();
    public final GameProvider ruleConfigProvider = new GameProvider(providerModuleBase, 3);
    public final GomokuRuleConfig ruleConfig = (GomokuRuleConfig) ruleConfigProvider.get();
    /**
     * The default board and rules; newGame falls back to them when the settings carry no custom
     * values.
     */
    public final GomokuDimensionConfig dimensionConfig = new GomokuDimensionConfig(dimension, ruleConfig);

    // Providers, with their case ids.
    public final ModuleObjectProvider valueCreatorProvider = new ModuleObjectProvider(applicationModule);
    public final QueueProvider queueProvider = new QueueProvider(emptyModule, 0);
    public final SetProvider setProvider = new SetProvider(emptyModule, 0);
    public final TitleProvider titleProvider = new TitleProvider(providerModuleBase);
    public final AnimationProvider animationSettingsProvider = new AnimationProvider(gameModule);
    public final MusicProvider musicSettingsProvider = new MusicProvider(uiModule);
    public final PaletteProvider paletteOffsetProvider = new PaletteProvider(uiModule);
    public final ProfileProvider profileSettingsProvider = new ProfileProvider(uiModule);
    public final RulesetProvider tileOptionsProvider = new RulesetProvider(gameModule, 0);
    public final RulesetProvider gameKindProvider = new RulesetProvider(gameModule, 1);
    public final DefaultSwitchFactory fontCacheProvider = new DefaultSwitchFactory(boardModule, 0);
    public final DefaultSwitchFactory sharedDefaultsProvider = new DefaultSwitchFactory(boardModule, 1);
    /**
     * Assigned in the constructor, after contextModule exists.
     */
    public final GameProvider publisherNameProvider;
    public final GameProvider adConfigProvider = new GameProvider(localeModule, 1);
    public final GameProvider platformValueProvider = new GameProvider(platformModule, 2);
    public final GameProvider injectionValueProvider = new GameProvider(injectionModule, 4);
    public final GameProvider gameModeProvider = new GameProvider(emptyModule, 5);
    public final SettingsProvider gameTypeProvider = new SettingsProvider(providerModuleBase, 0);
    public final SettingsProvider animationQueueProvider = new SettingsProvider(providerModuleBase, 1);
    /** How large pieces are drawn in their cells. */
    public final ScaleProvider pieceScaler = ScaleProvider.INSTANCE;
    public final EmptyObjectProvider labelProvider = EmptyObjectProvider.InstanceHolder.INSTANCE;
    public final LocaleBindingProvider labelFormatterProvider;
    public final AppProvider avatarsProvider = new AppProvider(injectionModule, 2);
    public final GameSettingsFactory pieceSetsProvider = new GameSettingsFactory(emptyHolder, 0);
    /** The settings of a new game when there is no saved one. */
    public final GameSettingsFactory defaultSettingsProvider = new GameSettingsFactory(emptyHolder, 1);
    public final ComponentProvider labelSourceProvider;
    public final ComponentProvider moveSinkProvider;
    public final PurchasesBoolFactory purchasesProvider = new PurchasesBoolFactory(boardModule);
    public final ToggleProvider menuToggleProvider = new ToggleProvider(boardModule);
    public final BackgroundProvider backgroundThemeProvider = new BackgroundProvider(providerModuleBase);
    /**
     * Each get builds a new ServiceBundle around whatever titleProvider returns at that moment.
     */
    public final ModuleProvider serviceBundleProvider = new ModuleProvider(servicesModule,
            () -> new ServiceBundle((ServiceBundle.Entry) titleProvider.get()), 2);
    public final SplashProviderFactory splashProvider;
    public final SplashConfig splashConfig;
    // Turn flow: the engine, its players and the AI.
    /** The AI searches run here: one cached pool. */
    public final ExecutorService searches = (ExecutorService) new ServiceProvider(applicationModule, 4).get();
    /** The game-server client, also the sink of the local moves. */
    public final network.NetworkClient networkClient = new network.NetworkClient();
    /**
     * Built before playerSetup and given this::playerSetup, so it reads the player setup when it
     * needs it, not at construction.
     */
    public final GameEngine<Cell, Dimension, GomokuPieceMove> engine;
    public final AiConfig aiConfig;
    public final ComputerPlayerFactory computerPlayers;
    public final NetworkPlayerFactory networkPlayers;
    public final PlayerSetup playerSetup;
    // The purchase wiring: one tier, one purchase manager, one premium controller.
    /** The paid tier; the billing stand-in answers unpaid. */
    public final ValueProvider<NetworkClient> tier = new ValueProvider<>(NetworkClient.FREE);
    public final ProductIds productIds = (ProductIds) new ServiceProvider(localeModule, 1).get();
    public final PurchaseManager purchaseManager;
    /** The coin wallet (GameCoins), once the board screen is built: a bought coin pack goes there. */
    public final ValueProvider<CoinWallet> walletHolder = new ValueProvider<>();
    /** The desktop menu bar (Cmd/Ctrl + a letter runs its item). */
    public MenuBar menuBar;
    public final RewardedAds rewardedAds = new RewardedAds();
    public final DesktopPushService pushService = new DesktopPushService();
    public final RecordingAnalytics analytics = new RecordingAnalytics();
    // Platform services: the desktop's, or the Android ones when the graph is built with an activity.
    /** Active in the paid tier. */
    public final BillingClient billing = () -> tier.get() == NetworkClient.PAID;
    /** The Android services (GOOGLE flavour); null on the desktop. */
    public final AndroidServices android;
    public final ShareService shareService;
    /** The instant-app install prompt. */
    public final AdManager instantApp;
    /** Toasts, confirmations and notices; null on the desktop, where the board screen shows its own. */
    public final AchievementTracker dispatcher;
    public final ExitHandler exitHandler;
    public final WorldPxMargin.Source margins;
    public final RatePrompt ratePrompt;
    /**
     * Opened on the first call of preferences(); Gdx.app must exist by then.
     */
    private Preferences preferences;
    /** The screen that shows dialogs (BoardScreen), set once it exists. */
    public final ValueProvider<Dialogs> dialogs = new ValueProvider<>();
    private PremiumController premiumController;
    /** A new game of the configured rules on every get(). */
    public final RepositoryProvider newGameProvider;
    /** Runs scheduled tasks on the game thread: BoardScreen's timer and the match clock. */
    public final Scheduler timer = new Scheduler();
    /** The audio output: libGDX's (tests may put another before the board screen is built). */
    public SoundPlayer soundPlayer = this::playSound;
    /** The game's sounds and the player's progress, once the board screen is built. */
    public SoundManager soundManager;
    public ProgressTracker progressTracker;

    /** Desktop start: no Android activity. */
    public AppGraph() {
        this(null);
    }

    /**
     * Order matters: contextModule comes first because several providers wrap it, featureFlags
     * comes before the providers that read it, the engine before the player factories that capture
     * it, and contextModule.manager before the purchase manager.
     */
    public AppGraph(android.app.Activity activity) {
        contextModule = new ContextModule(activity);
        activityModule = new ActivityModule(activity);
        publisherNameProvider = new GameProvider(contextModule, 0);
        labelSourceProvider = new ComponentProvider(contextModule, labelProvider::get, 0);
        moveSinkProvider = new ComponentProvider(contextModule, NoOpMoveSinkProvider.Holder.INSTANCE::get, 1);
        assetManager = new AssetManager();
        featureFlags = activity == null ? FeatureFlags.OSX : FeatureFlags.GOOGLE;
        LanguageSource languageSource = () -> Locale.getDefault().getLanguage();
        // The language supplier reads Locale.getDefault() when the module calls it, not when the
        // graph is built.
        locale = (Locale) new ModuleProvider(localeModule, () -> languageSource, 1).get();
        // AndroidServices receives this graph while every field assigned after this line is still
        // unset, so during its construction it can only read the fields above.
        android = activity == null ? null : new AndroidServices(activity, this);
        // On the desktop each platform service falls back to a local one; with an activity each
        // comes from AndroidServices.
        shareService = android == null ? new DesktopShareService() : android.shareService.get();
        instantApp = android == null ? new InstantAppPrompt() : android.instantApp.get();
        // Left null on the desktop; createBoardScreen then gives StageMessages to the game context
        // in its place.
        dispatcher = android == null ? null : android.dispatcher;
        // The desktop margin is the Settings.DEFAULT value, new on every call.
        margins = android == null ? () -> new WorldPxMargin.Value(Settings.DEFAULT) : android.margins;
        ratePrompt = android == null ? new RatePrompt(AppInfo.info.websiteUrl) : android.ratePrompt;
        // Case 0 picks the exit behaviour from the flags and the push service; the activity set on
        // it next stays null on the desktop.
        exitHandler = (ExitHandler) new ProviderSwitchFactory(() -> featureFlags, () -> pushService, 0).get();
        exitHandler.activity = activity;
        splashProvider = new SplashProviderFactory(activityModule, () -> featureFlags, 3);
        splashConfig = (SplashConfig) splashProvider.get();
        // Translates board text from the board_common section and builds the localizer on the
        // first call.
        Translator boardText = key -> localizer().translate("board_common", key);
        translator = (Translator) new LocaleBindingProvider(gameModule, () -> boardText, 1).get();
        fontCache = (FontCache<?>) new LocaleBindingProvider(assetModule, fontCacheProvider, 0).get();
        textMetrics = (TextMetrics) new LocaleBindingProvider(resourceModule, () -> locale, 3).get();
        labelFormatterProvider = new LocaleBindingProvider(gameConfig, () -> featureFlags, 2);
        // Each game gets its own LineThreatTracker as its history; GomokuMoveGenerator reads the
        // tracker's pattern grids only when the history is one.
        Provider<DefaultGomokuGame> gameFactory =
                () -> new DefaultGomokuGame(logSettings, dimensionConfig, new LineThreatTracker(dimension));
        newGameProvider = new RepositoryProvider(boardModule, gameFactory::get, 1);
        engine = new GameEngine<>(logSettings, this::playerSetup);
        AiPlayerFactoryProvider<GomokuPieceMove> aiPlayerFactoryProvider = new AiPlayerFactoryProvider<>(
                () -> logSettings, () -> searches, () -> gameExecutor, () -> engine, () -> eventBus);
        computerPlayers = (ComputerPlayerFactory) new ComputerPlayerFactoryProvider(placeholderModule, aiPlayerFactoryProvider::get).get();
        networkPlayers = new NetworkPlayerFactory(() -> logSettings, () -> networkClient, () -> networkClient,
                () -> engine, () -> new GameResultSource(() -> engine));
        // One AiConfig with one Random serves the whole graph; every generator it makes, the
        // online opponent's included, shares that Random.
        aiConfig = (AiConfig) new AIConfigProvider(boardModule, () -> new AiConfig(new Random()), 1).get();
        playerSetup = new PlayerSetup(computerPlayers, networkPlayers, aiConfig);
        // Must come before the next statement, which builds the purchase manager on contextModule.
        contextModule.manager = new DesktopPurchaseManager();
        // The handler gets the product ids, the tier holder and a reference to walletHolder.get;
        // the wallet is read when a purchase is handled, because it exists only once
        // createBoardScreen has run.
        purchaseManager = (PurchaseManager) new PurchaseProvider(contextModule, () -> new ProductCatalog(productIds),
                () -> new PurchaseHandler(productIds, tier, walletHolder::get), () -> uiEventBus).get();

    }

    /** The splash shown before the game. */
    public SplashConfig splashConfig() {
        return splashConfig;
    }

    public Localizer localizer() {
        // Built on the first call; after that the translator, statusStyle and every screen share
        // this one instance.
        if (localizer == null) {
            localizer = new Localizer(locale);
        }
        return localizer;
    }

    /** Name of the app's preferences file (tests use their own). */
    public String preferencesName = "tictactoe";

    /** The app's one preferences file. */
    public Preferences preferences() {
        // preferencesName is read only here, on the first call; changing it afterwards has no
        // effect on this file.
        if (preferences == null) {
            preferences = Gdx.app.getPreferences(preferencesName);
        }
        return preferences;
    }

    /** The premium gate (undo offers, purchases): one, built on first use. */
    public PremiumController premiumController() {
        if (premiumController == null) {
            // The paid check handed in reads tier.get() each time it runs, and the dialogs holder
            // is the one createBoardScreen fills later, so the controller sees both as they are
            // when used.
            premiumController = (PremiumController) new PremiumControllerFactory(this::localizer, () -> featureFlags,
                    () -> gameExecutor, () -> rewardedAds, () -> () -> tier.get() == NetworkClient.PAID,
                    () -> preferences()::getBoolean, () -> pushService, () -> purchaseManager, () -> analytics,
                    () -> eventBus, () -> dialogs).get();
        }
        return premiumController;
    }

    /**
     * Builds the game context and the board screen on the stage's viewport (once libGDX runs). The
     * background stage gets the background image.
     */
    public BoardScreen<GomokuPiece, Cell, Dimension, GomokuPieceMove> createBoardScreen(Stage backgroundStage,
                                                                                    Viewport viewport) {
        // Needs libGDX running: this is where the preferences and the localizer are opened if they
        // were not yet built.
        Preferences prefs = preferences();
        Localizer localizer = localizer();
        // The second flag is true only when the graph has no activity.
        DeviceInfo device = new DeviceInfo(false, contextModule.activity == null, false);
        // Filled later: widgetsHolder right after the widgets exist and stageHolder with the board
        // screen near the end, so objects built in between reach both only through the holders.
        ValueProvider<Stage> stageHolder = new ValueProvider<>();
        ValueProvider<WidgetFactory> widgetsHolder = new ValueProvider<>();
        ColorScheme colorScheme = new ColorScheme();
        // Reads the tier on every call, just as billing does.
        PurchaseManager2 paid = () -> tier.get() == NetworkClient.PAID;
        WidgetFactory widgets = new WidgetFactory(logSettings, localizer, assetManager, eventBus, billing, uiEventBus,
                (Settings) new AppServiceFactory(providerModuleBase, 3).get(), colorScheme,
                new StyleFactory(() -> logSettings, () -> uiEventBus, () -> assetManager, widgetsHolder, () -> eventBus),
                paid, (ValueCreator.Creator) valueCreatorProvider.get(), stageHolder);
        // Must follow the factory's construction, because StyleFactory reaches the widgets only
        // through this holder.
        widgetsHolder.set(widgets);
        // Toasts go through the widgets onto whatever stage stageHolder holds, and the board
        // screen is set there only near the end of this method.
        StageMessages messages = new StageMessages(() -> widgets, stageHolder);
        HighScoreStore highScores = new HighScoreStore(prefs);
        TutorialSettings tutorialSettings = new TutorialSettings(true, true, 3);
        // The wallet gets the tier as read now, a Clock on the preferences and the high scores;
        // case 3 of the services module returns it.
        GameCoins wallet = (GameCoins) new ModuleProvider(servicesModule, () -> new GameCoins(featureFlags, uiEventBus,
                shareService, new Clock(prefs), eventBus, dialogs, localizer, gameExecutor, tier.get(), billing,
                new ValueProvider<RunnableConsumer>(rewardedAds), analytics, highScores), 3).get();
        // The preferences can be read: the wallet loads its balance before the screens show it.
        uiEventBus.post(new UiEvent(ib.PreferencesEvent.DEFAULT));
        GameMode gameMode = (GameMode) gameModeProvider.get();

        // The game in play and its session.
        StateParser parser = new StateParser();
        ByteStore store = new ByteStore(prefs);
        TwoPlayerBoardGameSettings defaults = (TwoPlayerBoardGameSettings) defaultSettingsProvider.get();
        // The settings last stored under SettingsApplier.KEY; a null from SettingsText falls back
        // to the defaults on the next line.
        TwoPlayerBoardGameSettings last = SettingsText.read(prefs.getString(SettingsApplier.KEY, null));
        TwoPlayerBoardGameSettings lastSettings = last != null ? last : defaults;
        // The session is given newGame as its game factory and the last settings as its start.
        GameSession<GomokuPiece, Cell, Dimension, GomokuPieceMove> session =
                new GameSession<>(engine, timer, eventBus, this::newGame, lastSettings);
        Autosaver autosaver = new Autosaver(session, store);
        // Saves after every move the engine reports.
        engine.moveListeners.add(move -> autosaver.save());
        // A new or loaded game (GameEvent 2) is kept too, so the next start does not bring back the old one.
        eventBus.subscribe(event -> {
            // && binds tighter than ||, so every NewGameEvent saves but a GameEvent saves only
            // with code 2.
            if (event instanceof events.NewGameEvent || event instanceof events.GameEvent && ((events.GameEvent) event).code == 2) {
                autosaver.save();
            }
        });
        // The game notices (notify.Notifications) show as toasts.
        eventBus.subscribe(event -> {
            // Codes without a notice text give null and show nothing; a notice text is translated
            // before the toast.
            String notice = event instanceof events.GameEvent ? Notifications.text(((events.GameEvent) event).code) : null;
            if (notice != null) {
                messages.showToast(localizer.translate("board_common", notice));
            }
        });
        Logger gameLog = logSettings.getLogger(GameLoader.class);
        // The loader reads saved states through StateStorage on the same ByteStore the autosaver
        // was given, and applies settings through SettingsApplier, which writes to the same
        // preferences.
        GameLoader<GomokuPiece, Cell, Dimension, GomokuPieceMove> loader = new GameLoader<>(gameLog, parser,
                new StateStorage<>(parser, store, gameLog), new SettingsApplier(session, prefs), session);
        OnlineGameController<GomokuPiece, Cell, Dimension, GomokuPieceMove> online =
                new OnlineGameController<>(logSettings.getLogger(OnlineGameController.class), session, eventBus, parser,
                        autosaver);
        // Each undo takes a fresh UndoState of the current settings, whose two runnables put each
        // side's clock back to its full time; the manager also gets the engine, a toast reading
        // the translated "Nothing to undo", and autosaver::save.
        UndoManager<GomokuPiece, Cell, Dimension, GomokuPieceMove> undoManager = new UndoManager<>(
                () -> new UndoState(session.getSettings(), () -> resetClock(session, GameSide.FIRST),
                        () -> resetClock(session, GameSide.SECOND)),
                session.matchState, engine, engine::undo,
                () -> messages.showToast(localizer.translate("board_common", "Nothing to undo")), autosaver::save);
        // The export timestamp uses Locale.ROOT, so its digits and layout do not depend on the
        // user's locale.
        GameExporter<GomokuPiece, Cell, Dimension, GomokuPieceMove> exporter = new GameExporter<>(
                () -> new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()),
                new StateSerializer(session::currentState));
        // The match data sent to the game server with each local move: the game in play.
        networkClient.payloadSource = exporter.serializer::serialize;
        // The save screen's notation: the position text of the game in play, built again on every
        // getLabel call.
        Labeled notation = new Labeled() {
            @Override
            public String getLabel() {
                return positionText(session.game());
            }

            @Override
            public int getIndex() {
                return 2;
            }
        };
        // Case 3 builds a controller whose rules wrap a fresh game from newGameProvider and whose
        // moves are made with GomokuPieceMove.create.
        BoardController<Cell> controller = (BoardController<Cell>) new BoardControllerProvider(boardModule,
                () -> new BoardControllerFactory(() -> new GameRules(logSettings, (GomokuGame) newGameProvider.get()),
                        () -> GomokuPieceMove::create), 3).get();
        // Taps on the board become human moves in the engine.
        controller.mover = engine::playHumanMove;

        // Cosmetics and the choosers.
        ThemeHolder themeHolder = new ThemeHolder(Themes.CLASSIC, eventBus);
        new ThemeSync(themeHolder, colorScheme, eventBus, uiEventBus);
        ThemeScreen themeScreen = new ThemeScreen(Themes.CLASSIC, dialogs, themeHolder,
                uiEventBus, prefs, eventBus, (ThemeScreen.ThemeOption) backgroundThemeProvider.get(), billing, device);
        BoardTextureChooser textures = new BoardTextureChooser(dialogs, uiEventBus, prefs, eventBus, billing, device,
                (ThemeList) new AppServiceFactory(gameModule, 2).get(), new TextureSettings(""));
        // The empty name marks the default set; the board views below treat it as no piece set.
        PieceSetStore pieceSetStore = new PieceSetStore("");
        BoardPieceSetOption pieceSets = new BoardPieceSetOption(dialogs, uiEventBus, prefs, eventBus, billing, device,
                (PieceSetData) pieceSetsProvider.get(), pieceSetStore);
        SoundSetSettings soundSets = new SoundSetSettings(dialogs, uiEventBus, prefs, eventBus, billing, device,
                (SoundSets) new AppServiceFactory(resourceModule, 5).get());
        PreferencesWrapper preferencesWrapper = new PreferencesWrapper(logSettings, eventBus, new PreferenceStore(prefs));
        // Case 1 gives the sound manager soundPlayer through a supplier, so whatever the field
        // holds when the supplier is called is the output it uses.
        soundManager = (SoundManager) new SoundSwitchingProvider(() -> logSettings, () -> preferencesWrapper,
                () -> eventBus, () -> soundPlayer, () -> soundSets, () -> soundSets.soundSets, 1).get();
        progressTracker = (ProgressTracker) new ProviderSwitchFactory(() -> eventBus, () -> new Storage(prefs), 2).get();
        AvatarOptionRegistry avatars = (AvatarOptionRegistry) new AppServiceFactory(
                (Provider<AvatarOptionsDeps>) () -> new AvatarOptionsDeps(() -> dialogs, () -> uiEventBus, () -> prefs,
                        () -> eventBus, () -> billing, () -> device, () -> (PlayerAvatarData) avatarsProvider.get()), 7).get();
        EditorModel editorModel = new EditorModel(dimension, eventBus, pieceSetStore);
        BoardEditor.Context2 editorContext = new BoardEditor.Context2(true, editorModel);
        BoardSpec.Style boardStyle = new BoardSpec.Style(new GridSize(0, 0));
        MainMenu.LayoutStrategy layout = new MainMenu.ResponsiveLayout(logSettings, new IdentityTransformer(), device);
        PlayerRecords records = new PlayerRecords(prefs, true);
        TwoPlayerGameScreenFactory twoPlayerFactory = new TwoPlayerGameScreenFactory(() -> localizer, () -> widgets,
                () -> dimensionConfig, tier::get, () -> gameMode);
        // The online opponent searches with the HARD generator on games from newGameProvider, and
        // parses states with the session's StateParser.
        DesktopGameServices gameServices = new DesktopGameServices("You", false, networkClient, new AiOpponent(
                parser::parse, StateSerializer::serialize, () -> (DefaultGomokuGame) newGameProvider.get(),
                aiConfig.generatorFor(AIDifficulty.HARD)));
        ZoomSetting zoom = new ZoomSetting(true);

        MainMenuFactory gameScreenFactory = new MainMenuFactory(() -> logSettings, () -> featureFlags, tier::get,
                () -> widgets, () -> dimension, () -> new Assets(assetManager), () -> eventBus, () -> boardStyle,
                () -> new BoundedInt(20), () -> layout, () -> new Flag(true),
                () -> (ValueBox) new CommandBindingProvider(gameModule, () -> featureFlags, 1).get(),
                () -> new ScreenSettings(Settings.DEFAULT), () -> device);
        MainMenuScreenFactory menuScreenFactory = new MainMenuScreenFactory(() -> localizer, () -> widgets,
                () -> featureFlags, () -> ratePrompt, () -> gameMode, tier::get,
                () -> logSettings, () -> (MainMenuScreen.Purchases) purchasesProvider.get(), () -> tutorialSettings,
                () -> new MainMenuScreen.Flag(false), () -> (MainMenuScreen.Toggle) menuToggleProvider.get(),
                () -> new MainMenuScreen.Choice(false, null), () -> new KidModeSettings(new HashSet<>(), eventBus),
                () -> wallet, () -> new PlayerState(Arrays.asList("AI")), () -> new ValueBox(3),
                () -> new IapState(true, RewardFlow.PREMIUM_PRODUCT), () -> pushService, () -> eventBus,
                () -> billing, () -> purchaseManager, () -> assetManager, () -> locale);
        // Named saves live in a second preferences file whose name is preferencesName followed by
        // -saves, so tictactoe-saves by default.
        SaveLoadScreenFactory saveLoadFactory = new SaveLoadScreenFactory(() -> new SaveStore(prefs,
                Gdx.app.getPreferences(preferencesName + "-saves"), logSettings.getLogger(SaveStore.class)),
                () -> widgets, () -> localizer, () -> logSettings, () -> new ValueProvider<>(Gdx.app.getClipboard()),
                () -> featureFlags, () -> messages, () -> notation);
        // The profile page's choice starts a COIN_PACK purchase through the one purchase manager.
        ProfilePageFactory statsFactory = new ProfilePageFactory(new ValueProvider<>(logSettings),
                new ValueProvider<>(widgets), new ValueProvider<>(records), new ValueProvider<>(eventBus),
                new ValueProvider<>(new Router()), new ValueProvider<>(new ProfileData(wallet)),
                new ValueProvider<>(featureFlags), new ValueProvider<>(gameMode), new ValueProvider<>(avatars),
                new ValueProvider<>(new MainMenuScreen.Choice(true,
                        () -> purchaseManager.purchase(ProductIds.COIN_PACK))), new ValueProvider<>(assetManager));
        BoardEditorDependencies editorFactory = new BoardEditorDependencies(() -> logSettings, () -> widgets,
                () -> eventBus, () -> dimension, () -> boardStyle, () -> editorContext, () -> layout,
                () -> (BoundedInt) new SwitchProviderFactory(boardModule, 0).get(),
                () -> new app.screens2.ScreenDependencies(() -> logSettings, () -> widgets, () -> assetManager,
                        () -> editorContext, () -> eventBus), () -> pieceSets, () -> textures);
        // Empty until the first move; after every move it holds the session's current board.
        ValueProvider<app.gameboard.Board<GomokuPiece, Cell, Dimension>> boardHolder = new ValueProvider<>();
        engine.moveListeners.add(move -> boardHolder.set(session.game().getBoard()));

        // The arguments are positional, so each one must stay in the slot of the GameContext
        // parameter it feeds; the dialog host is the platform dispatcher when there is one,
        // otherwise messages.
        GameContext<GomokuPiece, Cell, Dimension, GomokuPieceMove> context = new GameContext<>(
                null, controller, boardHolder, new ValueProvider<>(),
                null, null, null, engine, null, null, null, null,
                null, null, eventBus, uiEventBus, preferencesWrapper,
                new LeaderboardScreenFactory(() -> widgets, () -> localizer, () -> featureFlags, () -> records), null,
                gameScreenFactory, menuScreenFactory, new OnlineMenuFactory(() -> localizer, () -> widgets), null,
                new NewGameMenuFactory(() -> localizer, () -> widgets, () -> editorContext), null, null,
                null, saveLoadFactory, records, null,
                null, logSettings, assetManager,
                highScores, lastSettings, exitHandler,
                new ValueProvider<>(), (AnimationQueue) animationQueueProvider.get(),
                session.driver, null, new HashSet<>(),
                (app.screens.ScreenFactory) new MiscProvider(resultModule, 3).get(),
                (AssistedScreenFactory) new ComponentBindingProvider(screenModule, () -> twoPlayerFactory, 4).get(), null,
                new ThemeChooserFactory(() -> widgets, () -> eventBus, () -> themeScreen, () -> wallet, () -> billing,
                        () -> device, () -> pieceSets, () -> textures, () -> soundSets),
                new BoardChooserScreenFactory(() -> widgets, () -> eventBus, () -> textures, () -> wallet, () -> billing,
                        () -> device),
                new BoardPieceSetFactory(() -> widgets, () -> eventBus, () -> pieceSets, () -> wallet, () -> billing,
                        () -> device),
                new SoundSetChooserFactory(() -> widgets, () -> eventBus, () -> soundSets, () -> wallet, () -> billing,
                        () -> device),
                new AvatarChooserFactory(() -> widgets, () -> eventBus, () -> avatars, () -> wallet, () -> billing,
                        () -> device),
                statsFactory, editorContext, editorFactory,
                colorScheme, dispatcher != null ? dispatcher : messages, featureFlags,
                localizer, instantApp, paid, analytics,
                premiumController(), gameExecutor, pushService, billing,
                controller, new ValueProvider<>(), size -> new TurnPanel(
                        statusStyle(), () -> statusText(session, localizer)),
                dim -> new GridBoardView<>(dim, new Offset(0, 0),
                        () -> session.game() == null ? null : session.game().getBoard(), localizer.titleFont()),
                new ValueProvider<>(), widgets, new Flag(true), new OverlayConfig(false, null),
                new OverlayScreenFactory(logSettings, assetManager), gameServices,
                new HelpScreenFactory(widgets, dimensionConfig), gameMode,
                new OpponentChooserFactory(widgets, eventBus, avatars, wallet, billing, device), tutorialSettings,
                (ScreenCreator) new SlideProvider(providerModuleBase, () -> new TutorialScreenFactory(() -> logSettings,
                        () -> assetManager, () -> widgets, () -> locale), 1).get(),
                (screen, size) -> { }, new ScreenState(), session, loader, online, undoManager, exporter,
                session::getSettings, session.players, session::isOver, new PendingPrompt(), audioSettings(),
                () -> true, () -> dimension, () -> highlights(session),
                () -> false, () -> tier.get() == NetworkClient.PAID, tier,
                new GamepadNotifier(messages), messages, new PreferenceFlags(prefs), localizer,
                timer, new ArrayList<>(), zoom, twoPlayerFactory,
                networkClient, notation, new ValueProvider<>(Gdx.app.getClipboard()));

        // Set before the board screen is built from the context that holds the premium controller.
        premiumController().sharing = shareService;
        // The margin is read once, from margins.create(), for this screen.
        BoardScreen<GomokuPiece, Cell, Dimension, GomokuPieceMove> boardScreen =
                new BoardScreen<>(context, viewport, dimension, margins.create().margin, backgroundStage);
        ((GridBoardView<?, ?, ?>) boardScreen.analysisBoardView).boardSource = () -> editorBoard(editorModel);
        // Both boards draw the chosen piece set; the default set ("") keeps the X and O marks.
        ((GridBoardView<?, ?, ?>) boardScreen.view).pieceSet = () -> pieceSetStore.selected.isEmpty() ? null
                : pieceSetStore.selected;
        ((GridBoardView<?, ?, ?>) boardScreen.analysisBoardView).pieceSet = ((GridBoardView<?, ?, ?>) boardScreen.view).pieceSet;
        ((GridBoardView<?, ?, ?>) boardScreen.view).highlightSource = () -> highlights(session);
        // The board's cells take the keyboard focus too; they register again after each refresh,
        // and the focus goes back to the last focused cell (else to the first cell shown).
        eventBus.subscribe(event -> {
            if (event instanceof FocusEvent) {
                for (CellButton cell : ((GridBoardView<?, ?, ?>) boardScreen.view).cells) {
                    boardScreen.registerFocusable(cell);
                }
                // A null result, or a cell that can no longer be interacted with, falls back to
                // updateFocus.
                CellButton lastFocused = ((GridBoardView<?, ?, ?>) boardScreen.view).cellButton(boardScreen.focusedCell);
                if (lastFocused != null && boardScreen.isInteractable(lastFocused)) {
                    boardScreen.focus(lastFocused);
                } else {
                    boardScreen.updateFocus();
                }
            }
        });
        // From here on StageMessages and every user of the dialogs holder reach the board screen.
        stageHolder.set(boardScreen);
        dialogs.set(boardScreen);
        // The saved cosmetic choices are applied only once the board screen is both the stage and
        // the dialog host.
        themeScreen.applySelected();
        textures.applySelected();
        pieceSets.applySelected();
        soundSets.applySelected();
        // Game services report matches, rankings and loaded games to the board screen.
        gameServices.matchListener = boardScreen;
        gameServices.rankingsView = rankings -> {
            boardScreen.showRankings(rankings);
            boardScreen.showRankingScreen();
        };
        gameServices.gameLoader = boardScreen::loadGame;
        // The player's points are the TOTAL_POINTS score: reported now and whenever the stats change.
        Runnable reportScore = () -> gameServices.submitScore(Leaderboard.TOTAL_POINTS.id,
                records.points(Leaderboard.TOTAL_POINTS));
        eventBus.subscribe(new EventSubscription(StatsEvent.UPDATED, reportScore));
        // Reported once now, because StatsEvent.UPDATED covers only later changes.
        reportScore.run();
        // From here on a bought coin pack can be credited; before this the holder is empty.
        walletHolder.set(wallet);
        // The game screen's install prompt (a(37)) and desktop upsell (a(6)) post these codes.
        eventBus.subscribe(event -> {
            if (event instanceof ActionEvent && ((ActionEvent) event).code == 6) {
                instantApp.show();
            } else if (event instanceof ActionEvent && ((ActionEvent) event).code == 9) {
                purchaseManager.purchase(RewardFlow.PREMIUM_PRODUCT);
            }
        });
        // Built last, with empty item lists and no promoted apps, and given the rate prompt and
        // the dialogs holder.
        menuBar = (MenuBar) new MenuProvider(injectionModule, () -> new MenuBuilder(Collections::emptyList,
                new MenuBuilder.Option(true, 0), Collections::emptyList, new MenuBuilder.Option(true, 0),
                ratePrompt, new PromotedApps(Collections.emptyList()), dialogs), 1).get();
        // The UI runs: the store may install now.
        uiEventBus.post(new UiEvent(EventThread.MAIN));
        return boardScreen;
    }

    /** A new game for the settings' board and rules (the configured ones when they name none). */
    public DefaultGomokuGame newGame(TwoPlayerBoardGameSettings settings) {
        GomokuDimensionConfig config = dimensionConfig;
        // Custom settings are four comma-separated integers: the first two go to Dimension.of and
        // the next two to GomokuRuleConfig, so 15,15,5,0 gives Dimension.of(15, 15) and
        // GomokuRuleConfig(5, 0); fewer parts or non-numbers throw.
        String custom = settings.getCustomSettings();
        if (custom != null) {
            String[] values = custom.split(",");
            config = new GomokuDimensionConfig(Dimension.of(Integer.parseInt(values[0]), Integer.parseInt(values[1])),
                    new GomokuRuleConfig(Integer.parseInt(values[2]), Integer.parseInt(values[3])));
        }
        // Each game gets a fresh tracker sized to its own dimension.
        DefaultGomokuGame game = new DefaultGomokuGame(logSettings, config, new LineThreatTracker(config.getDimension()));
        // Rules with blocked squares start with an initialSeed move built from a new random value
        // between 0 and Integer.MAX_VALUE - 1.
        if (config.getRuleConfig().needsBlockedSquares()) {
            game.apply(GomokuPieceMove.initialSeed(new Random().nextInt(Integer.MAX_VALUE)));
        }
        return game;
    }

    private static void resetClock(GameSession<?, ?, ?, ?> session, GameSide side) {
        TimeProfile time = session.driver.timeProfile;
        // The full time is the settings' remaining time for side, so a 300000 ms setting puts that
        // side back to 300000 ms; a profile that is not mutable is left unchanged.
        long full = session.getSettings().getMutableTimeProfile().getRemainingMillis(side);
        if (time instanceof TwoPlayerMutableTimeProfile) {
            ((TwoPlayerMutableTimeProfile) time).setRemainingMillis(side, full);
        }
    }

    /** The editor's board as a board of pieces (piece 0 the first side's, 1 the second's). */
    private static app.gameboard.Board<GomokuPiece, Cell, Dimension> editorBoard(EditorModel editor) {
        return new app.gameboard.Board<GomokuPiece, Cell, Dimension>() {
            @Override
            public Dimension getDimension() {
                return editor.board.getDimension();
            }

            @Override
            public GomokuPiece getPiece(Cell cell) {
                Integer piece = editor.board.getPiece(cell);
                // Null stays empty, 0 becomes FIRST and any other value SECOND.
                return piece == null ? null : piece == 0 ? GomokuPiece.FIRST : GomokuPiece.SECOND;
            }

            @Override
            public boolean isEmpty(Cell cell) {
                return editor.board.isEmpty(cell);
            }
        };
    }

    /** The winning lines and the last move of the game in play. */
    private static Highlights<GomokuPiece, Cell, Dimension> highlights(GameSession<?, ?, ?, ?> session) {
        DefaultGomokuGame game = session.game();
        // With no game or no move yet, nothing is highlighted and there is no last cell.
        if (game == null || game.getLastCell() == null) {
            return new Highlights<>(Collections.emptyList(), null);
        }
        List<Cell> cells = new ArrayList<>();
        // Winning lines are looked for only once the game is over, through the last cell played.
        if (game.getStatus().isOver()) {
            for (List<Cell> line : WinDetector.findWinningLines(game.board, game.getLastCell(),
                    game.config.getRuleConfig().getNumberOfPiecesToWin())) {
                cells.addAll(line);
            }
        }
        return new Highlights<>(cells, game.getLastCell());
    }

    /** White status text on a dark band, readable on every background. */
    private Label.LabelStyle statusStyle() {
        Label.LabelStyle style = new Label.LabelStyle(localizer().labelFont, Color.WHITE);
        // 45 percent black behind the text.
        style.background = layout.BackgroundFactory.fromColor(new Color(0f, 0f, 0f, 0.45f));
        return style;
    }

    /** Whose turn it is, or how the game ended. */
    private static String statusText(GameSession<?, ?, ?, ?> session, Localizer localizer) {
        DefaultGomokuGame game = session.game();
        if (game == null) {
            // Empty text until a game exists.
            return "";
        }
        GameStatus status = game.getStatus();
        String text;
        // A draw is matched before the winner branches.
        if (status == GameStatus.DRAW) {
            text = "Draw";
        } else if (status.isOver()) {
            // Winner FIRST reads X and any other winner O, giving for example "O wins" before it
            // is translated.
            text = (status.getWinner() == GameSide.FIRST ? "X" : "O") + " wins";
        } else {
            text = (game.getCurrentSide() == GameSide.FIRST ? "X" : "O") + " to move";
        }
        return localizer.translate("board_common", text);
    }

    /** The position as text: rows from the top, X, O and . for an empty cell, separated by /. */
    private static String positionText(DefaultGomokuGame game) {
        if (game == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        // Rows are written from the highest index down, so a 3 by 3 board with only an X at row 2,
        // column 0 gives X../.../...
        for (int row = game.dimension.getNumberOfRows() - 1; row >= 0; row--) {
            for (int column = 0; column < game.dimension.getNumberOfColumns(); column++) {
                GomokuPiece piece = game.getBoard().getPiece(Cell.of(row, column));
                text.append(piece == null ? '.' : piece == GomokuPiece.FIRST ? 'X' : 'O');
            }
            // No slash after the last row.
            if (row > 0) {
                text.append('/');
            }
        }
        return text.toString();
    }

    private AudioSettings audioSettings;

    /** Whether sound is muted (preference "mute"): one. */
    public AudioSettings audioSettings() {
        // Built on the first call from preferences(), so libGDX must be running by then.
        if (audioSettings == null) {
            audioSettings = new AudioSettings(preferences());
        }
        return audioSettings;
    }

    /** Plays a sound file through libGDX's audio; the AssetManager loads each file once. */
    private void playSound(String fileName) {
        // The first play of a file loads it synchronously and blocks until it is loaded; later
        // plays reuse the loaded sound.
        if (!assetManager.isLoaded(fileName)) {
            assetManager.load(fileName, com.badlogic.gdx.audio.Sound.class);
            assetManager.finishLoadingAsset(fileName);
        }
        assetManager.get(fileName, com.badlogic.gdx.audio.Sound.class).play();
    }

    /**
     * The supplier the engine was given before this field was assigned; it returns the field as it
     * is at call time.
     */
    private PlayerSetup playerSetup() {
        return playerSetup;
    }

    public void dispose() {
        // The engine stops before the search pool is interrupted, then the timers stop, and the
        // assets are released last.
        engine.stop();
        searches.shutdownNow();
        scheduler.shutdownNow();
        assetManager.dispose();
    }
}
