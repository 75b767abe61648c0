package app;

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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.pay.PurchaseManager;
import dialogs.Dialogs;
import services.DesktopPushService;
import values.ValueProvider;
import app.board.LineThreatTracker;
import app.di.AIConfigProvider;
import app.di.GameFactoryProvider;
import app.di.GomokuMovesFactory;
import app.di.ServiceProvider;
import app.player.AiPlayerFactoryProvider;
import app.player.NetworkPlayerFactory;
import com.popoko.serializable.gomoku.models.GomokuPieceMove;
import com.popoko.serializable.tile.Cell;
import engine.GameEngine;
import engine.PlayerSetup;
import network.GameResultSource;
import network.NetworkClient;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import app.base.ServiceBundle;
import app.di.AppProvider;
import app.di.BackgroundProvider;
import app.di.ComponentProvider;
import app.di.GameSettingsFactory;
import app.di.SettingsBoolFactory;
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
    public final ActivityModule activityModule;
    public final SessionModule sessionModule = new SessionModule();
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
    public final EventBus<Event> eventBus = new EventBus<>();
    public final EventBus<UiEvent> uiEventBus = new EventBus<>();
    public final AssetManager assetManager;
    /** Runs work on the libGDX render thread (the game thread). */
    public final Executor gameExecutor = GdxExecutor.INSTANCE;
    /** The holder of the live game state. */
    public final GomokuStateHolder stateHolder = new GomokuStateHolder(placeholderModule);

    /** Timers and the match clock: one single-thread pool. */
    public final ScheduledExecutorService scheduler =
            (ScheduledExecutorService) new AppProvider(applicationModule, 1).get();
    /** The desktop start is the OSX flavour. */
    public final FeatureFlags featureFlags;
    public final Locale locale;
    /** Built on first use: it makes fonts, so it needs libGDX running. */
    private Localizer localizer;
    public final Translator translator;
    public final FontCache<?> fontCache;
    public final TextMetrics textMetrics;

    // Board configuration: tic-tac-toe, 3 by 3, three in a row.
    public final AppProvider dimensionProvider = new AppProvider(providerModuleBase, 0);
    public final Dimension dimension = (Dimension) dimensionProvider.get();
    public final GameProvider ruleConfigProvider = new GameProvider(providerModuleBase, 3);
    public final GomokuRuleConfig ruleConfig = (GomokuRuleConfig) ruleConfigProvider.get();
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
    public final SettingsBoolFactory purchasesProvider = new SettingsBoolFactory(boardModule);
    public final ToggleProvider menuToggleProvider = new ToggleProvider(boardModule);
    public final BackgroundProvider backgroundThemeProvider = new BackgroundProvider(providerModuleBase);
    public final ModuleProvider serviceBundleProvider = new ModuleProvider(servicesModule,
            () -> new ServiceBundle((ServiceBundle.Entry) titleProvider.get()), 2);
    public final SplashProviderFactory splashProvider;
    public final SplashConfig splashConfig;
    // Turn flow: the engine, its players and the AI.
    /** The AI searches run here: one cached pool. */
    public final ExecutorService searches = (ExecutorService) new ServiceProvider(applicationModule, 4).get();
    /** The game-server client, also the sink of the local moves. */
    public final NetworkClient networkClient = new NetworkClient();
    public final GameEngine<Cell, Dimension, GomokuPieceMove> engine;
    public final AiConfig aiConfig;
    public final GameFactoryProvider computerPlayers;
    public final NetworkPlayerFactory networkPlayers;
    public final PlayerSetup playerSetup;
    // The purchase wiring: one tier, one purchase manager, one premium controller.
    /** The paid tier; the billing stand-in answers unpaid. */
    public final ValueProvider<config.NetworkClient> tier = new ValueProvider<>(config.NetworkClient.FREE);
    public final ProductIds productIds = (ProductIds) new ServiceProvider(localeModule, 1).get();
    public final PurchaseManager purchaseManager;
    public final RewardedAds rewardedAds = new RewardedAds();
    public final DesktopPushService pushService = new DesktopPushService();
    public final RecordingAnalytics analytics = new RecordingAnalytics();
    private Preferences preferences;
    /** The screen that shows dialogs (BoardScreen), set once it exists. */
    public final ValueProvider<Dialogs> screens = new ValueProvider<>();
    private PremiumController premiumController;
    /** A new game of the configured rules on every get(). */
    public final RepositoryProvider newGameProvider;

    /** Desktop start: no Android activity. */
    public AppGraph() {
        this(null);
    }

    public AppGraph(android.app.Activity activity) {
        contextModule = new ContextModule(activity);
        activityModule = new ActivityModule(activity);
        publisherNameProvider = new GameProvider(contextModule, 0);
        labelSourceProvider = new ComponentProvider(contextModule, labelProvider::get, 0);
        moveSinkProvider = new ComponentProvider(contextModule, NoOpMoveSinkProvider.Holder.INSTANCE::get, 1);
        assetManager = new AssetManager();
        featureFlags = activity == null ? FeatureFlags.OSX : FeatureFlags.GOOGLE;
        LanguageSource languageSource = () -> Locale.getDefault().getLanguage();
        locale = (Locale) new ModuleProvider(localeModule, () -> languageSource, 1).get();
        splashProvider = new SplashProviderFactory(activityModule, () -> featureFlags, 3);
        splashConfig = (SplashConfig) splashProvider.get();
        Translator boardText = key -> localizer().translate("board_common", key);
        translator = (Translator) new LocaleBindingProvider(gameModule, () -> boardText, 1).get();
        fontCache = (FontCache<?>) new LocaleBindingProvider(assetModule, fontCacheProvider, 0).get();
        textMetrics = (TextMetrics) new LocaleBindingProvider(resourceModule, () -> locale, 3).get();
        labelFormatterProvider = new LocaleBindingProvider(gameConfig, () -> featureFlags, 2);
        Provider<DefaultGomokuGame> gameFactory =
                () -> new DefaultGomokuGame(logSettings, dimensionConfig, new LineThreatTracker(dimension));
        newGameProvider = new RepositoryProvider(boardModule, gameFactory::get, 1);
        engine = new GameEngine<>(logSettings, this::playerSetup);
        AiPlayerFactoryProvider<GomokuPieceMove> aiPlayerFactoryProvider = new AiPlayerFactoryProvider<>(
                () -> logSettings, () -> searches, () -> gameExecutor, () -> engine, () -> eventBus);
        computerPlayers = (GameFactoryProvider) new GomokuMovesFactory(placeholderModule, aiPlayerFactoryProvider::get).get();
        networkPlayers = new NetworkPlayerFactory(() -> logSettings, () -> networkClient, () -> networkClient,
                () -> engine, () -> new GameResultSource(() -> engine));
        aiConfig = (AiConfig) new AIConfigProvider(boardModule, () -> new AiConfig(new Random()), 1).get();
        playerSetup = new PlayerSetup(computerPlayers, networkPlayers, aiConfig);
        contextModule.manager = new DesktopPurchaseManager();
        purchaseManager = (PurchaseManager) new PurchaseProvider(contextModule, () -> new ProductCatalog(productIds),
                () -> new PurchaseHandler(productIds, tier), () -> uiEventBus).get();

    }

    /** The splash shown before the game. */
    public SplashConfig splashConfig() {
        return splashConfig;
    }

    public Localizer localizer() {
        if (localizer == null) {
            localizer = new Localizer(locale);
        }
        return localizer;
    }

    /** The app's one preferences file. */
    public Preferences preferences() {
        if (preferences == null) {
            preferences = Gdx.app.getPreferences("tictactoe");
        }
        return preferences;
    }

    /** The premium gate (undo offers, purchases): one, built on first use. */
    public PremiumController premiumController() {
        if (premiumController == null) {
            premiumController = (PremiumController) new PremiumControllerFactory(this::localizer, () -> featureFlags,
                    () -> gameExecutor, () -> rewardedAds, () -> () -> tier.get() == config.NetworkClient.PAID,
                    () -> preferences()::getBoolean, () -> pushService, () -> purchaseManager, () -> analytics,
                    () -> eventBus, () -> screens).get();
        }
        return premiumController;
    }

    private PlayerSetup playerSetup() {
        return playerSetup;
    }

    public void dispose() {
        engine.stop();
        searches.shutdownNow();
        scheduler.shutdownNow();
        assetManager.dispose();
    }
}
