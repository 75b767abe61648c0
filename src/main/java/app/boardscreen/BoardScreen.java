/*
 * Hosts the board game's single libGDX stage: the constructor builds every sub-screen once and
 * registers it on a push/pop screen stack, and the rest routes touch, gesture, keyboard and
 * gamepad input either to the board controller or to the board editor. Screen points become board
 * cells through dispatchTouch and vectorToCell, and only while the game screen (or the editor) is
 * on top and no Dialog actor is open. Input state in fields such as dragging, keyHeld,
 * repeatHandled, lastKeyHandledTime and screenActive is shared by the gesture callbacks and the
 * key handlers. startSession is the only place that sets screenActive, so most handlers do nothing
 * until it runs. Starting, loading, undoing and online updates go through the GameContext's
 * loader, undo manager and online controller, and each is followed by refreshScreen.
 */
package app.boardscreen;

import events.Event;
import events.EventBus;
import events.EventSubscription;
import events.FocusEvent;
import events.GameEvent;
import events.LeaderboardEvent;
import events.LeaderboardNameEvent;
import events.MenuEvent;
import events.NewGameEvent;
import events.OnlineGameStartedEvent;
import events.ScreenEvent;
import events.ServiceEvent;
import events.TouchDragEvent;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.popoko.serializable.move.PieceMove;
import com.popoko.serializable.settings.GameSettingsType;
import com.popoko.serializable.settings.TimeConstraints;
import com.popoko.serializable.settings.TwoPlayerBoardGameSettings;
import com.popoko.serializable.side.GameSide;
import com.popoko.serializable.state.TwoPlayerBoardGameState;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Coordinate;
import com.popoko.serializable.tile.Dimension;
import com.popoko.serializable.tile.DimensionType;
import com.popoko.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import game.Autosaver;
import game.GameExporter;
import game.GameLoader;
import game.GameSession;
import game.OnlineGameController;
import game.UndoManager;
import game.UndoState;

import saves.SaveData;
import saves.SaveRequest;
import saves.SaveStore;
import widgets.Widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.di.PremiumController;
import premium.RewardFlow;

import ui.AboutScreen;
import ui.HelpScreen;
import ui.OpponentChooserScreen;
import ui.OverlayConfig;
import ui.OverlayScreen;
import ui.RankingEntry;
import ui.Rankings;
import app.screens.AvatarChooserFactory;
import app.screens.AvatarChooserScreen;
import app.screens.AvatarOptionRegistry;
import app.screens.BaseScreen;
import app.screens.BoardChooserScreen;
import app.screens.BoardChooserScreenFactory;
import app.screens.BoardPieceSetFactory;
import app.screens.BoardPieceSetOption;
import app.screens.BoardTextureChooser;
import app.screens.LeaderboardScreen;
import app.screens.MainMenu;
import app.screens.MainMenuScreen;
import app.screens.OnePlayerGameMenu;
import app.screens.PieceSetChooser;
import app.screens.ProfilePage;
import app.screens.SaveLoadScreen;
import app.screens.Screen;
import app.screens.CoinWallet;
import app.screens.SoundSetChooser;
import app.screens.SoundSetChooserFactory;
import app.screens.SoundSetSettings;
import app.screens.ThemeChooser;
import app.screens.ThemeChooserFactory;
import app.screens.ThemeScreen;
import app.screens.TutorialScreen;
import app.screens.TwoPlayerGameScreen;

import app.screens2.BoardEditor;
import app.screens2.BoardEditorDependencies;

import boardview.BoardView;
import boardview.GridBoardView;

import pieces.Piece;

import dialogs.Dialogs;
import online.MatchListener;

import online.OnlineMatch;

import logging.Logger;

import layout.BoardGeometry;
import app.settings.Settings;
import mb.ScreenSize;
import touch.TouchEvent;
import board.BoardPresenter;
import routing.Rank;

import assets.Assets;
import highlight.Highlights;
import widgets.DialogSpec;
import app.ui.MenuGroup;
import app.ui.WidgetFactory;
import billing.BillingClient;
import config.NetworkClient;
import device.DeviceInfo;
import modes.GameMode;
import modes.SettingsEvent;
import controls.CellButton;
import controls.Focusable;
import controls.ZoomableGroup;
import geometry.Offset;
import notify.Notifications;
import tasks.CallbackTask;
import offers.OfferAction;
import gamepad.GamepadTask;
import savetasks.SaveCallback;
import drag.DragAction;
import functions.ActionConsumer;
import input.KeyHandler;
import clock.MatchDriver;
import clock.Scheduler;
import persistence.StateStorage;
import stats.Leaderboard;
import stats.StatsEvent;
import players.PlayerSlot;
import notation.MoveDecoder;
import notation.MoveListDecoder;
import matches.MovesApplied;
import matches.NewMatch;
import matches.ReloadMatch;
import audio.AudioSettings;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.utils.Clipboard;
import java.util.Locale;
import ui.HelpScreenFactory;
import ui.OpponentChooserFactory;
import ui.OverlayScreenFactory;
import app.screens.SaveLoadScreenFactory;
import app.player.MoveNotifier;
import sharing.ShareService;
import images.Drawables;
import scenes.SceneRenderer;
import callbacks.CellConsumer;
import layout.Point;

public final class BoardScreen<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends BaseScreen implements Dialogs, MatchListener, GestureDetector.GestureListener, ControllerListener {

   /**
    * Screen position of the last gesture touchDown. fling uses it as the swipe origin instead of
    * the fling's own position.
    */
   public float touchDownX;
   public float touchDownY;
   /**
    * Time at which the current key hold began. It is reset only when no key is already held, so a
    * held key keeps its first press time for the keyRepeatDelay checks in handleKeyDown and keyUp.
    */
   public long keyPressTime;
   /**
    * Time of the last key press that handleKeyDown consumed. Any press within 150 ms of it is
    * ignored.
    */
   public long lastKeyHandledTime;
   /**
    * Hold time in milliseconds after which a held key activates the focused cell as a repeat
    * (handleKeyDown) or as a consuming activation on release (keyUp).
    */
   public long keyRepeatDelay = 300L;
   /**
    * Board zoom captured at each touchDown. pinch scales this snapshot, not the live zoom, so
    * repeated pinch callbacks during one gesture do not compound.
    */
   public float boardZoom = 1.0F;
   /**
    * Set by pan and pinch. While it is true, tap, longPress, fling, both touchDown overloads,
    * touchDragged and touchUp return false without touching the board.
    */
   public boolean dragging = false;
   /**
    * Whether the current key hold has already activated the focused cell through the repeat path,
    * so keyUp does not activate it a second time.
    */
   public boolean repeatHandled = false;
   /**
    * True from the first keyDown of a hold until keyUp.
    */
   public boolean keyHeld = false;
   /**
    * Together with the keyboard-navigation setting, this decides whether registerFocusable accepts
    * actors. connected sets it and disconnected recomputes it from the controllers still attached.
    */
   public boolean controllerConnected = false;
   /**
    * Coordinate of the most recently focused CellButton. refreshScreen publishes it in a
    * FocusEvent after clearing focus.
    */
   public COORD focusedCell = null;
   /**
    * Set by performUndo, including when nothing was undone. undo compares it with the current time
    * to decide whether to show the premium offer.
    */
   public long lastUndoTime = 0L;
   /**
    * False until startSession finds a current player. Input handlers, refreshScreen, undo and
    * newGame return early while it is false.
    */
   public boolean screenActive = false;
   public final GameContext<TYPE, COORD, DIM, MOVE> gameContext;
   public final Logger log;
   /**
    * Full-screen image added straight to the stage behind the screen group. setBackground swaps
    * its texture.
    */
   public final Image background;
   /** The focusable actors (StageBase's actors). */
   public final com.badlogic.gdx.utils.Array<Actor> focusableActors = actors;
   /** Screen views as the app's analytics count them. */
   public final ScreenAnalytics analytics = new ScreenAnalytics(tracker);
   /**
    * Main board shown on the game screen. Cell hit-testing in vectorToCell always uses this view's
    * geometry.
    */
   public final BoardView<TYPE, COORD, DIM> view;
   public final MainMenu gameGroup;
   public final MainMenuScreen menuGroup;
   public final Screen gameServicesGroup;
   public final Screen lobbyGroup;
   public final OnePlayerGameMenu onePlayerGroup;
   public final TwoPlayerGameScreen twoPlayerGroup;
   public final SaveLoadScreen saveLoadGroup;
   public final ProfilePage statsGroup;
   /**
    * Second board view for the editor. It is created even when the editor is off, because
    * refreshScreen, updateSize, setBoardTheme and dispatchTouch use it unconditionally.
    */
   public final BoardView<TYPE, COORD, DIM> analysisBoardView;
   /**
    * Null when the editor is disabled. The same holds for the overlay, rankings, opponent chooser
    * and tutorial screens below, each under its own feature switch.
    */
   public final BoardEditor analysisGroup;
   public final OverlayScreen overlayGroup;
   public final LeaderboardScreen rankingsGroup;
   public final HelpScreen helpGroup;
   public final AboutScreen aboutGroup;
   public final ThemeChooser themeChooserGroup;
   public final BoardChooserScreen boardChooserGroup;
   public final PieceSetChooser pieceSetGroup;
   public final AvatarChooserScreen avatarGroup;
   public final SoundSetChooser soundSetGroup;
   public final OpponentChooserScreen opponentGroup;
   public final Screen tutorialGroup;

   /**
    * Builds the background, both board views and every sub-screen, and registers each screen on
    * the stack in creation order. The size and scene holders in the context are filled before the
    * factories run. Event subscriptions are added last, after every screen exists.
    */
   public BoardScreen(
         final GameContext<TYPE, COORD, DIM, MOVE> gameContext,
         final Viewport viewport,
         final DIM dimension,
         final Settings settings,
         final Stage stage
   ) {
      super(
            gameContext.loggerFactory,
            gameContext.analytics,
            viewport,
            settings
      );
      this.gameContext = gameContext;
      this.log = gameContext.loggerFactory.getLogger(BoardScreen.class);

      // screenGroup is already sized at this point. BaseScreen calls build, and so updateSize,
      // during super(), and that call stopped early because gameContext was still null.
      final ScreenSize size = new ScreenSize(screenGroup.getWidth(), screenGroup.getHeight());
      gameContext.sizeHolder.set(size);

      final BoardPresenter boardScene = gameContext.sceneFactory.create(size);
      gameContext.sceneHolder.set(boardScene);

      // The background is added to the stage directly, not to the screen group, and is sent to the
      // back so it draws beneath every screen.
      final Texture texture = Assets.load(log, gameContext.assetManager, "background.jpg", Texture.class);
      background = new Image(texture) {
         @Override
         public String toString() { return "Background"; }
      };
      background.setFillParent(true);
      background.setScaling(Scaling.fill);
      stage.addActor(background);
      background.toBack();

      final BoardView<TYPE, COORD, DIM> boardView = gameContext.boardViewFactory.create(dimension);
      this.view = boardView;
      gameContext.boardViewHolder.set(view);

      gameGroup = gameContext.gameScreenFactory.create(this, size, boardView, boardScene);
      addScreen(gameGroup);

      menuGroup = gameContext.menuScreenFactory.create(this, size);
      // Must come after menuGroup is assigned, because updateMuteIcon writes the text of
      // menuGroup.muteButton.
      updateMuteIcon();
      addScreen(menuGroup);

      gameServicesGroup = gameContext.servicesScreenFactory.create(this, size);
      addScreen(gameServicesGroup);

      lobbyGroup = gameContext.lobbyScreenFactory.create(this, size);
      addScreen(lobbyGroup);

      // The factory's result is cast to OnePlayerGameMenu because showOnePlayerSettings calls
      // applySettings on it.
      onePlayerGroup = (OnePlayerGameMenu) gameContext.onePlayerScreenFactory.create(this, size);
      addScreen(onePlayerGroup);

      twoPlayerGroup = gameContext.twoPlayerScreenFactory.create(this, size);
      addScreen(twoPlayerGroup);

      saveLoadGroup = gameContext.saveLoadScreenFactory.create(this, size);
      addScreen(saveLoadGroup);

      statsGroup = gameContext.statsScreenFactory.create(this, size);
      addScreen(statsGroup);

      analysisBoardView = gameContext.boardViewFactory.create(dimension);
      // The editor is constructed by hand from the provider set. It gets the separate
      // analysisBoardView so edits never touch the main board.
      if (gameContext.editorConfig.enabled) {
         final BoardEditorDependencies factory = gameContext.editorScreenFactory;
         analysisGroup = new BoardEditor(factory.logSettingsProvider.get(), factory.widgetsProvider.get(),
               factory.eventBusProvider.get(), factory.sizeProvider.get(), factory.boardStyleProvider.get(),
               factory.editorContextProvider.get(), factory.layoutStrategyProvider.get(),
               factory.boardThemeProvider.get(), factory.screenDepsProvider.get(), factory.pieceSetsProvider.get(),
               factory.texturesProvider.get(), this, size, analysisBoardView);
         addScreen(analysisGroup);
      } else {
         analysisGroup = null;
      }

      // Fails with a NullPointerException here, before AboutScreen is built, if the context has no
      // widgets.
      Objects.requireNonNull(gameContext.widgets);
      aboutGroup = new AboutScreen(gameContext.widgets, this, size);
      addScreen(aboutGroup);

      final OverlayConfig overlayConfig = gameContext.overlayConfig;
      if (overlayConfig.enabled) {
         overlayGroup = gameContext.overlayScreenFactory.create(size, overlayConfig);
         addScreen(overlayGroup);
      } else {
         overlayGroup = null;
      }

      // Rankings exist only when the game services support them. showRankings and
      // showRankingScreen check for null before using this screen.
      if (gameContext.gameServices.supportsRankings()) {
         rankingsGroup = gameContext.rankingScreenFactory.create(this, size);
         addScreen(rankingsGroup);
      } else {
         rankingsGroup = null;
      }

      helpGroup = gameContext.helpScreenFactory.create(this, size);
      addScreen(helpGroup);

      {
         // Each dependency is fetched from its provider and passed, with its argument position, to
         // the factory's check before the chooser is constructed. The three chooser blocks below
         // follow the same pattern.
         final ThemeChooserFactory factory = gameContext.themeChooserFactory;
         final WidgetFactory widgets = factory.widgetFactory.get();
         ThemeChooserFactory.requireArg(widgets, 1);
         final EventBus<Event> eventBus = factory.eventBus.get();
         ThemeChooserFactory.requireArg(eventBus, 2);
         final ThemeScreen themeCatalog = factory.themeScreen.get();
         ThemeChooserFactory.requireArg(themeCatalog, 3);
         final CoinWallet wallet = factory.wallet.get();
         ThemeChooserFactory.requireArg(wallet, 4);
         final BillingClient billing = factory.billing.get();
         ThemeChooserFactory.requireArg(billing, 5);
         final DeviceInfo device = factory.deviceInfo.get();
         ThemeChooserFactory.requireArg(device, 6);
         final BoardPieceSetOption pieceSetCatalog = factory.pieceSets.get();
         ThemeChooserFactory.requireArg(pieceSetCatalog, 7);
         final BoardTextureChooser boardCatalog = factory.textures.get();
         ThemeChooserFactory.requireArg(boardCatalog, 8);
         final SoundSetSettings soundSets = factory.soundSets.get();
         ThemeChooserFactory.requireArg(soundSets, 9);
         themeChooserGroup = new ThemeChooser(widgets, eventBus, themeCatalog, wallet, billing, device,
               pieceSetCatalog, boardCatalog, soundSets, this, size);
      }
      addScreen(themeChooserGroup);

      {
         final BoardChooserScreenFactory factory = gameContext.boardChooserFactory;
         final WidgetFactory widgets = factory.widgetFactory.get();
         BoardChooserScreenFactory.requireNonNullArg(widgets, 1);
         final EventBus<Event> eventBus = factory.eventBus.get();
         BoardChooserScreenFactory.requireNonNullArg(eventBus, 2);
         final BoardTextureChooser boardCatalog = factory.chooserProvider.get();
         BoardChooserScreenFactory.requireNonNullArg(boardCatalog, 3);
         final CoinWallet wallet = factory.wallet.get();
         BoardChooserScreenFactory.requireNonNullArg(wallet, 4);
         final BillingClient billing = factory.billing.get();
         BoardChooserScreenFactory.requireNonNullArg(billing, 5);
         final DeviceInfo device = factory.deviceInfo.get();
         BoardChooserScreenFactory.requireNonNullArg(device, 6);
         boardChooserGroup = new BoardChooserScreen(widgets, eventBus, boardCatalog, wallet, billing, device, this,
               size);
      }
      addScreen(boardChooserGroup);

      {
         final BoardPieceSetFactory factory = gameContext.pieceSetChooserFactory;
         final WidgetFactory widgets = factory.widgetFactory.get();
         BoardPieceSetFactory.requireArg(widgets, 1);
         final EventBus<Event> eventBus = factory.eventBus.get();
         BoardPieceSetFactory.requireArg(eventBus, 2);
         final BoardPieceSetOption pieceSetCatalog = factory.pieceSetProvider.get();
         BoardPieceSetFactory.requireArg(pieceSetCatalog, 3);
         final CoinWallet wallet = factory.wallet.get();
         BoardPieceSetFactory.requireArg(wallet, 4);
         final BillingClient billing = factory.billing.get();
         BoardPieceSetFactory.requireArg(billing, 5);
         final DeviceInfo device = factory.deviceInfo.get();
         BoardPieceSetFactory.requireArg(device, 6);
         pieceSetGroup = new PieceSetChooser(widgets, eventBus, pieceSetCatalog, wallet, billing, device, this, size);
      }
      addScreen(pieceSetGroup);

      {
         final AvatarChooserFactory factory = gameContext.avatarChooserFactory;
         final WidgetFactory widgets = factory.uiFactory.get();
         AvatarChooserFactory.checkNotNull(widgets, 1);
         final EventBus<Event> eventBus = factory.eventBus.get();
         AvatarChooserFactory.checkNotNull(eventBus, 2);
         final AvatarOptionRegistry avatarCatalog = factory.avatarStore.get();
         AvatarChooserFactory.checkNotNull(avatarCatalog, 3);
         final CoinWallet wallet = factory.wallet.get();
         AvatarChooserFactory.checkNotNull(wallet, 4);
         final BillingClient billing = factory.billing.get();
         AvatarChooserFactory.checkNotNull(billing, 5);
         final DeviceInfo device = factory.deviceInfo.get();
         AvatarChooserFactory.checkNotNull(device, 6);
         avatarGroup = new AvatarChooserScreen(widgets, eventBus, avatarCatalog, wallet, billing, device, this, size);
      }
      addScreen(avatarGroup);

      {
         final SoundSetChooserFactory factory = gameContext.soundSetChooserFactory;
         final WidgetFactory widgets = factory.uiFactory.get();
         SoundSetChooserFactory.checkNotNullArg(widgets, 1);
         final EventBus<Event> eventBus = factory.bus.get();
         SoundSetChooserFactory.checkNotNullArg(eventBus, 2);
         final SoundSetSettings soundSets = factory.soundSetSettings.get();
         SoundSetChooserFactory.checkNotNullArg(soundSets, 3);
         final CoinWallet wallet = factory.wallet.get();
         SoundSetChooserFactory.checkNotNullArg(wallet, 4);
         final BillingClient billing = factory.billing.get();
         SoundSetChooserFactory.checkNotNullArg(billing, 5);
         final DeviceInfo device = factory.deviceInfo.get();
         SoundSetChooserFactory.checkNotNullArg(device, 6);
         soundSetGroup = new SoundSetChooser(widgets, eventBus, soundSets, wallet, billing, device, this, size);
      }
      addScreen(soundSetGroup);

      // The opponent chooser exists only in two-player mode. showOpponentChooser dereferences it
      // without a check, so it relies on that mode.
      if (gameContext.gameMode == GameMode.TWO_PLAYER) {
         opponentGroup = gameContext.opponentChooserFactory.create(this, size);
         addScreen(opponentGroup);
      } else {
         opponentGroup = null;
      }
      // showTutorial casts this screen and starts it, and startSession calls showTutorial only
      // when tutorials are enabled.
      if (gameContext.tutorialSettings.enabled) {
         tutorialGroup = gameContext.tutorialScreenFactory.create(this, size);
         addScreen(tutorialGroup);
      } else {
         tutorialGroup = null;
      }

      gameContext.customScreens.install(this, size);
      log.info("No custom settings screen");

      initialized = true;

      // Stats updates trigger a ScreenRefreshTask and settings changes trigger a VibrationTask,
      // both bound to this screen.
      gameContext.eventBus.subscribe(new EventSubscription(StatsEvent.UPDATED, new ScreenRefreshTask(this, 0)));
      gameContext.eventBus.subscribe(new EventSubscription(SettingsEvent.CHANGED, new VibrationTask(this, 1)));

      try {
         controllerConnected = false;
         log.info("Game controller not detected");
      } catch (RuntimeException e) {
         e.getMessage();
      }
   }

   /**
    * The screen stack under this screen's names: BaseScreen's registerScreen, pushScreen, popScreen,
    * peekTop and popTo.
    */
   public final void addScreen(final Screen screen) {
      registerScreen(screen);
   }

   public final void showScreen(final Screen screen) {
      pushScreen(screen);
   }

   public final void goBack() {
      popScreen();
   }

   public final Screen currentScreen() {
      return peekTop();
   }

   public final void setScreen(final Screen screen) {
      popTo(screen);
   }

   /** Focus under this screen's name: StageBase's focusActor. */
   public final boolean focus(final Actor actor) {
      return focusActor(actor);
   }

   @Override
   public void showLobby() {
      showScreen(lobbyGroup);
   }

   @Override
   public void startNewGame(final TwoPlayerBoardGameSettings gameSettings) {
      startGame(gameSettings, null, null, false);
   }

   /**
    * Does nothing when the game screen is already on top. Otherwise it marks the menu closed and
    * unwinds the stack down to the game screen with popTo.
    */
   @Override
   public void showGame() {
      final Screen current = currentScreen();
      final MainMenu game = gameGroup;
      if (current != game) {
         gameContext.screenState.model.state.menuOpen = false;
         setScreen(game);
      }
   }

   /**
    * If the rules allow surrender, the side whose turn the match driver reports gives up and
    * notification 8 is posted. Otherwise GameEvent 9 is posted and the game state is left alone.
    */
   @Override
   public void surrender() {
      final OnlineGameController<TYPE, COORD, DIM, MOVE> online = gameContext.onlineController;
      final GameSession<TYPE, COORD, DIM, MOVE> session = online.session;
      final boolean surrendered;
      if (session.rules.canSurrender()) {
         final MatchDriver driver = session.driver;
         driver.game.surrenderForSide(driver.currentSide.get());
         surrendered = true;
      } else {
         surrendered = false;
      }
      if (surrendered) {
         Notifications.post(8, online.eventBus);
      } else {
         online.eventBus.post(new GameEvent(9));
      }
   }

   /**
    * The chooser is pre-filled only when the current settings are two-player. For any other type
    * it keeps whatever values it last held.
    */
   @Override
   public void showTwoPlayerSettings() {
      final TwoPlayerBoardGameSettings gameSettings = gameContext.currentSettings.get();
      if (gameSettings.getType() == GameSettingsType.TWO_PLAYER) {
         twoPlayerGroup.applySettings(gameSettings);
      }
      showScreen(twoPlayerGroup);
   }

   /**
    * A pending prompt takes priority: it is shown and the mute setting stays as it was. Otherwise
    * the "mute" preference (default false) is inverted, flushed and applied.
    */
   @Override
   public void toggleMute() {
      if (gameContext.pendingPrompt.isPending()) {
         gameContext.pendingPrompt.show(this);
      } else {
         final AudioSettings audioSettings = gameContext.audioSettings;
         Objects.requireNonNull(audioSettings);
         try {
            final Preferences preferences = audioSettings.preferences;
            preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
            audioSettings.preferences.flush();
            audioSettings.applyMuted();
         } catch (RuntimeException e) {
            // a failed preference write leaves the mute state unchanged
         }
         // Runs even when the preference write failed, so the icon always matches what applyMuted
         // reports.
         updateMuteIcon();
      }
   }

   @Override
   public void showAchievements() {
      gameContext.eventBus.post(new ServiceEvent(4));
      gameContext.gameServices.openAchievements();
   }

   /**
    * Re-reads the board dimension and pushes it to both views and to the editor, reapplies
    * highlights and zoom, and then drops all keyboard focus. Because focusableActors is emptied,
    * actors must call registerFocusable again after every refresh.
    */
   @Override
   public void refreshScreen() {
      if (!screenActive) { return; }

      refreshControls();
      log.debug("Refresh view");
      gameContext.boardController.clearSelection();

      final DIM dim = gameContext.dimensionProvider.get();
      view.setDimension(dim);
      analysisBoardView.setDimension(dim);

      final BoardEditor editor = analysisGroup;
      // The editor is resized only when its dimension differs, so repeated refreshes do not reset
      // its board.
      if (editor != null && !editor.boardSize.equals(dim)) {
         final Dimension editorDimension = editor.boardSize = (Dimension) dim;
         ((BoardView<TYPE, COORD, DIM>) editor.presenter).setDimension((DIM) editorDimension);
      }

      gameGroup.setBoardSize((Dimension) dim);
      final Highlights<TYPE, COORD, DIM> highlights = gameContext.highlightProvider.get();
      ((GridBoardView) view).setHighlights(highlights);
      // With zoom enabled, every refresh resets the board to zoom 1.
      if (isZoomEnabled()) {
         view.setZoom(1.0F, false);
      }

      focus(null);

      focusableActors.clear();

      // Published after focus is cleared, so listeners get the last focused cell even though
      // nothing is focused now.
      gameContext.eventBus.publish(new FocusEvent(focusedCell));
   }

   @Override
   public void showAvatarChooser() {
      avatarGroup.populate(avatarGroup.getItems());
      showScreen(avatarGroup);
   }

   @Override
   public void loadGame(final byte[] data) {
      loadGameData(data, null);
   }

   @Override
   public void showInvitations() {
      if (currentScreen() == gameServicesGroup) {
         analytics.trackScreen("GameServices Match Invitations");
         gameContext.gameServices.openInvitations();
      }
   }

   @Override
   public void showProfile() {
      gameContext.gameServices.openProfile();
   }

   @Override
   public void showSoundSetChooser() {
      soundSetGroup.populate(soundSetGroup.getItems());
      showScreen(soundSetGroup);
   }

   @Override
   public void showPieceSetChooser() {
      pieceSetGroup.populate(pieceSetGroup.getItems());
      showScreen(pieceSetGroup);
   }

   @Override
   public void restartGame() {
      startGame(gameContext.currentSettings.get(), null, null, true);
   }

   @Override
   public void showSaveGame() {
      openSaveLoad(false);
   }

   /**
    * Accepts actors only while keyboard navigation is on or a controller is connected. The
    * identity check keeps an actor from appearing twice.
    */
   @Override
   public void registerFocusable(final Actor actor) {
      if (actor != null && (gameContext.keyboardNavigation.get() || controllerConnected)
            && !focusableActors.contains(actor, true)) {
         focusableActors.add(actor);
      }
   }

   /**
    * Returns false when nothing has focus. handleNavigation gets the first chance at the
    * direction. Focus moves to the nearest actor only if handleNavigation declined and a neighbour
    * exists.
    */
   @Override
   public boolean moveFocus(final Direction direction) {
      if (focus == null) {
         return false;
      }
      final Actor actor = findNearestActor(direction);
      final boolean handled = handleNavigation(direction, actor);
      return !handled && actor != null ? focus(actor) : handled;
   }

   /**
    * Keyboard and scroll focus are set before the callbacks, so if the actor is null or not
    * Focusable, the exception is caught and logged and only the focusGained/focusLost calls and
    * the focusedCell update are skipped.
    */
   @Override
   public void onFocusChanged(final Actor keyboardFocus, final Actor previousFocus) {

      if (fireFocusEvents) {
         fireFocusEvent(keyboardFocus, InputEvent.Type.enter, -1, previousFocus);
      }

      setKeyboardFocus(keyboardFocus);
      setScrollFocus(keyboardFocus);

      try {
         ((Focusable) keyboardFocus).focusGained();
         // Only board cell buttons update focusedCell. Focus on any other widget keeps the last
         // cell.
         if (keyboardFocus instanceof CellButton) {
            focusedCell = (COORD) ((CellButton) keyboardFocus).coordinate;
         }
         if (previousFocus != null) {
            ((Focusable) previousFocus).focusLost();
         }
      } catch (RuntimeException e) {
         log.info("Error setting focus %s", new Object[]{e.getMessage()});
      }
   }

   /**
    * GameEvent 10 is posted for every undo attempt, even one that then shows an offer instead. The
    * offer blocks the undo only when unlimited undo and ad-free are both off, the purchase status
    * is not PAID, and the previous performUndo ran less than 300000 ms ago. For example, an undo
    * 60 s after the last one shows the offer, and one after 301 s undoes at once.
    */
   @Override
   public void undo() {
      if (!screenActive) { return; }

      if (gameContext.pendingPrompt.isPending()) {
         gameContext.pendingPrompt.show(this);
      } else {
         gameContext.eventBus.post(new GameEvent(10));

         // repeated undos within five minutes may require premium, sharing or a sponsored message
         if (!gameContext.unlimitedUndo.get()
               && System.currentTimeMillis() - this.lastUndoTime < 300000L
               && !gameContext.adFree.get()) {
            final GameContext<TYPE, COORD, DIM, MOVE> context = gameContext;
            if (context.purchaseStatus.get() != NetworkClient.PAID) {
               final PremiumController premium = context.premiumController;
               final DialogTask afterReward = new DialogTask(this, 2);
               final PremiumController.Offer buyPremium = PremiumController.Offer.BUY_PREMIUM;
               final RewardFlow rewardFlow = new RewardFlow(premium, afterReward);
               final PremiumController.Offer offer;
               // The offer is premium when premiumFirst is set, else sharing when the sharing
               // service is available, else the sponsored message.
               if (premium.premiumFirst.get()) {
                  offer = buyPremium;
               } else if (premium.sharing.isAvailable()) {
                  offer = PremiumController.Offer.SHARE;
               } else {
                  offer = PremiumController.Offer.WATCH_AD;
               }
               // A premium offer with directPurchase skips the dialog and runs the reward flow at
               // once. The undo itself is not done here.
               if (offer == buyPremium && premium.directPurchase.get()) {
                  rewardFlow.run();
                  return;
               }
               String buttonText = "";
               final DialogSpec dialog = new DialogSpec("",
                     premium.localizer.translate("board_common", "Need another undo?"));
               // The button label comes from the offer's ordinal: 0 for the sponsored message, 1
               // for sharing, 2 for upgrading. Any other ordinal leaves it empty.
               final int ordinal = offer.ordinal();
               if (ordinal == 0) {
                  buttonText = "View a sponsored message";
               } else if (ordinal == 1) {
                  buttonText = "Share with Friends";
               } else if (ordinal == 2) {
                  buttonText = "Upgrade";
               }
               final DialogSpec.Button laterButton = new DialogSpec.Button(
                     premium.localizer.translate("board_common", "Maybe later"), new CallbackTask(premium, 4));
               dialog.buttons.add(laterButton);
               final DialogSpec.Button offerButton = new DialogSpec.Button(
                     premium.localizer.translate("board_common", buttonText),
                     new OfferAction(premium, offer, rewardFlow, 3));
               dialog.buttons.add(offerButton);
               // The dialog offers "Maybe later" and the chosen offer. The method returns without
               // undoing, so any later undo depends on the button's action.
               premium.screens.get().showDialog(dialog);
               return;
            }
         }
         performUndo();
      }
   }

   @Override
   public void showLeaderboard(final Leaderboard leaderboard, final boolean byNetwork) {
      analytics.trackScreen("GameServices Leaderboard");
      gameContext.eventBus.post(new LeaderboardEvent(leaderboard));
      gameContext.gameServices.openLeaderboard(leaderboard, byNetwork);
   }

   /**
    * Gamepad buttons are mapped to key codes and go through the same key handling as the keyboard,
    * including the screenActive check and the debounce.
    */
   @Override
   public boolean buttonDown(final Controller controller, final int buttonCode) {
      return keyDown(GamepadKeys.toKey(controller, buttonCode));
   }

   @Override
   public boolean buttonUp(final Controller controller, final int buttonCode) {
      return keyUp(GamepadKeys.toKey(controller, buttonCode));
   }

   @Override
   public void showLeaderboardById(final String leaderboardId, final boolean byNetwork) {
      analytics.trackScreen("GameServices Leaderboard");
      gameContext.eventBus.post(new LeaderboardNameEvent(leaderboardId));
      gameContext.gameServices.openLeaderboardById(leaderboardId, byNetwork);
   }

   /**
    * Shows a "Controller" notice bound to a GamepadTask and turns on focus registration for
    * gamepad navigation.
    */
   @Override
   public void connected(final Controller controller) {
      gameContext.notifier.show("Controller", new GamepadTask(this, controller, 8));
      controllerConnected = true;
   }

   @Override
   public void playOnline() {
      if (currentScreen() == gameServicesGroup) {
         analytics.trackScreen("GameServices Play Online");
         gameContext.gameServices.playOnline();
      }
   }

   @Override
   public void disconnected(final Controller controller) {
      // Stays true as long as any other controller is still attached.
      controllerConnected = !Controllers.getControllers().isEmpty();
   }

   @Override
   public void dispose() {
      super.dispose();
   }

   @Override
   public void showAllLeaderboards() {
      analytics.trackScreen("GameServices All Leaderboards");
      gameContext.eventBus.post(new ServiceEvent(6));
      gameContext.gameServices.openAllLeaderboards();
   }

   @Override
   public void openGameServices() {
      gameContext.eventBus.post(new MenuEvent(5));
      gameContext.gameServices.openServices();
   }

   /**
    * Swipes count only on the game screen and not during a pan or pinch. The handler gets the
    * touchDown position as its origin, because fling reports only velocities.
    */
   @Override
   public boolean fling(final float velocityX, final float velocityY, final int button) {
      if (currentScreen() != gameGroup) {
         return false;
      }
      if (dragging) {
         return false;
      }
      return dispatchTouch(touchDownX, touchDownY, new SwipeHandler(this, velocityX, velocityY), null, false);
   }

   @Override
   public void showOpponentChooser(final PlayerSlot profile) {
      opponentGroup.setPlayer(profile);
      opponentGroup.populate(opponentGroup.getItems());
      showScreen(opponentGroup);
   }

   @Override
   public void showHelp() {
      showScreen(helpGroup);
   }

   @Override
   public void showAbout() {
      showScreen(aboutGroup);
   }

   /**
    * Opens the menu only from the game screen, marking it open in the screen state before pushing
    * it.
    */
   @Override
   public void showMenu() {
      if (currentScreen() == gameGroup) {
         final GameContext<TYPE, COORD, DIM, MOVE> context = gameContext;
         context.screenState.model.state.menuOpen = true;
         context.eventBus.post(new ScreenEvent(3));
         showScreen(menuGroup);
      }
   }

   @Override
   public void showGameServices() {
      showScreen(gameServicesGroup);
   }

   /**
    * BaseScreen builds the layout from its constructor through this.
    */
   @Override
   public void build() {
      updateSize();
   }

   /**
    * The screen group fills the viewport minus the margins. For example, a 1080×1920 world with
    * margins left 20, right 20, top 100 and bottom 50 gives a 1040×1770 group placed at (20, 50).
    */
   @Override
   public void updateSize() {
      final Actor group = screenGroup;
      final float worldWidth = viewport.getWorldWidth();
      final Settings margins = settings;
      final float width = worldWidth - (margins.left + margins.right);
      final float worldHeight = viewport.getWorldHeight();
      group.setSize(width, worldHeight - (margins.top + margins.bottom));
      screenGroup.setPosition(settings.left, settings.bottom);

      super.log.info(
            "Update size with margin %s and viewport %s %s, mainGroupSize %s %s mainGroupPos %s %s",
            new Object[]{
                  settings,
                  viewport.getWorldWidth(),
                  viewport.getWorldHeight(),
                  screenGroup.getWidth(),
                  screenGroup.getHeight(),
                  screenGroup.getX(),
                  screenGroup.getY()});

      // may run from the superclass constructor before the context is assigned
      if (gameContext == null) { return; }

      final ScreenSize size = new ScreenSize(screenGroup.getWidth(), screenGroup.getHeight());

      log.info("Viewport boardstage size %s %s %s", new Object[]{
            System.identityHashCode(getViewport()), getViewport().getWorldWidth(), getViewport().getWorldHeight()});
      log.info("Maingroup size: %s", new Object[]{size});

      // After the shared size is stored, the scene is refreshed, every registered screen is relaid
      // out, both boards are laid out again, and the screen is refreshed. That final refresh does
      // nothing until startSession has made the screen active.
      gameContext.sizeHolder.value = size;

      final Object scene = gameContext.sceneHolder.value;
      if (scene != null) {
         ((SceneRenderer) scene).refresh();
      }

      for (Screen screen : registeredScreens) {
         screen.relayout(size);
      }

      view.layoutBoard();
      analysisBoardView.layoutBoard();

      refreshScreen();
   }

   /**
    * tutorialGroup is non-null only when tutorials are enabled in the settings. The cast expects a
    * TutorialScreen.
    */
   @Override
   public void showTutorial() {
      showScreen(tutorialGroup);
      gameContext.eventBus.post(new ScreenEvent(8));
      ((TutorialScreen) tutorialGroup).start();
   }

   /**
    * Board selection is cleared only when zoom is enabled, because only then do pan and pinch move
    * the board under a selection.
    */
   public final void clearBoardSelection() {
      if (isZoomEnabled() && screenActive) {
         gameContext.boardController.clearSelection();
      }
   }

   @Override
   public boolean keyDown(final int keycode) {

      if (!screenActive) { return false; }

      return handleKeyDown(keycode, true);
   }

   /**
    * Every key handler hears the release first. If the hold never activated through the repeat
    * path, the focused cell is activated now, and the hold length decides consume: a press at 1000
    * ms and release at 1200 ms gives 200 < 300, so consume is false.
    */
   @Override
   public boolean keyUp(final int keycode) {

      if (!screenActive) { return false; }

      for (final KeyHandler keyReleaseListener : gameContext.keyHandlers) {
         keyReleaseListener.keyReleased(keycode);
      }

      if (keyHeld && !repeatHandled) {
         activateFocusedCell(keycode, System.currentTimeMillis() - keyPressTime >= keyRepeatDelay);
      }

      keyHeld = false;

      return super.keyUp(keycode);
   }

   @Override
   public void setBoardTheme(final String theme) {
      view.setTheme(theme);
      analysisBoardView.setTheme(theme);
   }

   /**
    * Input reaches the main board only when the game screen is on top and no Dialog is among the
    * stage actors. Otherwise the touch may go to the editor, and only when the editor is on top
    * and the caller gave an editor handler. The result is true only if a cell was hit, even when
    * allowOutside let the handler run with a null cell.
    */
   public final boolean dispatchTouch(final float screenX, final float screenY, final CellConsumer<COORD, Point> onCell,
                                      final CellConsumer<COORD, Point> onEditor, final boolean allowOutside) {
      if (!screenActive) {
         return false;
      }

      final boolean blocked;
      if (currentScreen() == gameGroup) {
         boolean dialogOpen = false;
         final Iterator<Actor> iterator = getActors().iterator();
         while (iterator.hasNext()) {
            if (iterator.next() instanceof Dialog) {
               dialogOpen = true;
               break;
            }
         }
         blocked = dialogOpen;
      } else {
         blocked = true;
      }

      if (!blocked) {
         final Vector2 modelCoordinates = view.screenToLocalCoordinates(new Vector2(screenX, screenY));
         final COORD cell = vectorToCell(modelCoordinates);
         if (allowOutside || cell != null) {
            onCell.accept(cell, new Point(modelCoordinates.x, modelCoordinates.y));
         }
         if (cell != null) {
            return true;
         }
      } else if (currentScreen() == analysisGroup && onEditor != null) {
         final COORD cell = vectorToCell(analysisBoardView.screenToLocalCoordinates(new Vector2(screenX, screenY)));
         if (allowOutside || cell != null) {
            // The editor handler must be a CellAction. Mode 0 long-presses the cell through the
            // board controller, and every other mode places the coordinate in the editor.
            final CellAction action = (CellAction) onEditor;
            switch (action.mode) {
               case 0:
                  action.screen.gameContext.boardController.longPressCell(cell);
                  break;
               default:
                  action.screen.analysisGroup.placeCoordinate((Coordinate) cell);
                  break;
            }
         }
         if (cell != null) {
            return true;
         }
      }
      return false;
   }

   /**
    * The CellAction in mode 0 is passed as the game-board handler, and no editor handler is given,
    * so a long press does nothing on the editor.
    */
   @Override
   public boolean longPress(final float x, final float y) {
      if (dragging) {
         return false;
      }
      return dispatchTouch(x, y, new CellAction(this, 0), null, false);
   }

   @Override
   public void back() {
      goBack();
   }

   /**
    * Works only when a CellButton has focus. Confirm keys (Enter, D-pad center, A, numpad Enter)
    * start a new game after game over only when consume is set, and otherwise place the cell in
    * the editor or select it, passing consume through. The secondary keys (Space, X, Y, volume
    * up/down) always start a new game after game over and otherwise select with consume true. Any
    * other key returns false.
    */
   public final boolean activateFocusedCell(
         final int keycode,
         final boolean consume
   ) {
      final Focusable focused = (Focusable) this.focus;
      boolean handled = false;
      if (focused != null && focused instanceof CellButton) {
         final CellButton actor = (CellButton) focused;
         if (keycode != Keys.ENTER && keycode != Keys.DPAD_CENTER
               && keycode != Keys.BUTTON_A && keycode != Keys.NUMPAD_ENTER) {
            if (keycode != Keys.SPACE && keycode != Keys.BUTTON_X && keycode != Keys.BUTTON_Y
                  && keycode != Keys.VOLUME_UP && keycode != Keys.VOLUME_DOWN) {
               return handled;
            }
            if (gameContext.gameOver.get()) {
               newGame();
            } else {
               final Screen current = currentScreen();
               final BoardEditor editor = analysisGroup;
               if (current == editor && editor != null) {
                  editor.placeCoordinate((Coordinate) actor.coordinate);
               } else if (screenActive) {
                  // Selection is skipped while the screen is inactive, but the key still counts as
                  // handled.
                  gameContext.boardController.selectCell(actor.coordinate, 0, true, true);
               }
            }
         } else if (consume && gameContext.gameOver.get()) {
            newGame();
         } else {
            final Screen current = currentScreen();
            final BoardEditor editor = analysisGroup;
            if (current == editor && editor != null) {
               editor.placeCoordinate((Coordinate) actor.coordinate);
            } else if (screenActive) {
               gameContext.boardController.selectCell(actor.coordinate, 0, consume, true);
            }
         }
         handled = true;
      }
      return handled;
   }

   /**
    * Ignored while the screen is inactive, and for network games, which are started only through
    * onMatchUpdated.
    */
   @Override
   public void newGame() {
      if (!screenActive) { return; }

      if (gameContext.currentSettings.get().getType() == GameSettingsType.NETWORK) { return; }

      startNewGame(gameContext.currentSettings.get());
   }

   /**
    * Debounces keys: with the last consumed key at 5000 ms, a press at 5100 ms gives 100 < 150 and
    * is dropped. The first flag marks the start of a hold. The new-game and undo shortcuts work
    * only on the game screen; on other screens those keys fall through to the general handling at
    * the end.
    */
   public final boolean handleKeyDown(final int keycode, final boolean first) {

      final long elapsed = System.currentTimeMillis() - lastKeyHandledTime;

      if (elapsed < 150L) {
         return false;
      }

      if (!keyHeld) {
         keyPressTime = System.currentTimeMillis();
         repeatHandled = false;
      }

      boolean consumed = true;

      if (first) {
         keyHeld = true;
      }

      if ((keycode == Keys.BUTTON_L1 || keycode == Keys.R) && currentScreen() == gameGroup) {
         newGame();
      } else if ((keycode == Keys.BUTTON_R1 || keycode == Keys.Z) && currentScreen() == gameGroup) {
         undo();
      } else if (keycode == Keys.ESCAPE || keycode == Keys.BUTTON_MODE || keycode == Keys.BUTTON_START
            || keycode == Keys.F10 || keycode == Keys.MENU || keycode == Keys.BUTTON_SELECT) {
         if (currentScreen() != gameGroup) {
            goBack();
         } else {
            showMenu();
         }
      } else if (keycode == Keys.BACK || keycode == Keys.BUTTON_B) {
         if (currentScreen() != gameGroup) {
            goBack();
         } else {
            confirm(gameContext.localizer.translate("board_common", "Exit game?"), new DialogTask(this, 0));
         }
      } else {
         // The first key handler that claims the key ends handling with true. That path does not
         // update lastKeyHandledTime, so it is not debounced.
         for (final KeyHandler keyPressListener : gameContext.keyHandlers) {
            if (keyPressListener.keyPressed(keycode)) {
               return true;
            }
         }

         // Once the hold reaches keyRepeatDelay, the focused cell is activated only once per hold.
         // keyUp reads repeatHandled to avoid a second activation.
         if (System.currentTimeMillis() - keyPressTime >= keyRepeatDelay && !repeatHandled) {
            repeatHandled = activateFocusedCell(keycode, true);
         }

         // Schedules a DelayedKeyDown with the same key and first flag, to run 0.2 s later.
         gameContext.timer.schedule(
               new DelayedKeyDown(this, keycode, first),
               0.2F);

         // The base class's keyDown result decides whether this press counts for the debounce. The
         // key is then forwarded to the board controller with the focused cell's coordinate.
         consumed = super.keyDown(keycode);

         final Focusable focused = (Focusable) this.focus;
         if (focused != null && focused instanceof CellButton) {
            final CellButton actor = (CellButton) focused;
            if (screenActive) {
               gameContext.boardController.keyPressed(actor.coordinate, keycode);
            }
         }
      }

      if (consumed) {
         lastKeyHandledTime = System.currentTimeMillis();
      }

      return consumed;
   }

   /**
    * Like showTwoPlayerSettings: the chooser is pre-filled only when the current settings are
    * one-player.
    */
   @Override
   public void showOnePlayerSettings() {
      final TwoPlayerBoardGameSettings gameSettings = gameContext.currentSettings.get();

      if (gameSettings.getType() == GameSettingsType.ONE_PLAYER) {
         onePlayerGroup.applySettings(gameSettings);
      }
      showScreen(onePlayerGroup);
   }

   /**
    * Must run before input or refreshes take effect. It starts the match driver once, scheduling
    * its callback 1 s later, unpauses it, starts the loader with lastSettings, and activates the
    * screen only if there is a current player. It then tries to restore the autosave. The tutorial
    * is shown at most once, tracked by the "tutorial_shown" flag.
    */
   public final void startSession() {
      final GameSession<TYPE, COORD, DIM, MOVE> session = gameContext.gameSession;
      final MatchDriver driver = session.driver;
      final Scheduler scheduler = session.scheduler;
      if (!driver.started) {
         driver.started = true;
         scheduler.schedule(new CallbackTask(driver, 11), 1.0F);
      }
      session.driver.paused = false;

      final GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.gameLoader;
      final TwoPlayerBoardGameSettings gameSettings = gameContext.lastSettings;
      loader.settingsApplier.apply(gameSettings, false);
      loader.start(gameSettings, gameSettings.getMutableTimeProfile(), null, null);

      if (gameContext.players.current != null) {
         screenActive = true;
      }

      final GameLoader<TYPE, COORD, DIM, MOVE> restoreLoader = gameContext.gameLoader;
      final StateStorage<TwoPlayerBoardGameState<COORD, DIM, MOVE>> storage = restoreLoader.storage;
      // Starts as the storage object only so requireNonNull checks that the storage exists, and is
      // then replaced by the parsed autosave.
      Object loaded = storage;
      Objects.requireNonNull(loaded);
      try {
         // A missing or unreadable autosave under Autosaver.KEY is logged at debug level and
         // treated as no save.
         loaded = storage.parser.parse(storage.store.load(Autosaver.KEY));
      } catch (RuntimeException e) {
         storage.log.debug("Error when loading object: %s", new Object[]{e});
         loaded = null;
      }
      final TwoPlayerBoardGameState state = (TwoPlayerBoardGameState) loaded;
      // Network saves are never restored here. A failed or skipped restore falls back to newGame,
      // which itself does nothing if the screen is still inactive or the settings are network.
      if (state != null && state.getGameSettings().getType() != GameSettingsType.NETWORK
            ? restoreLoader.restore(state, null) : false) {
         refreshScreen();
      } else {
         newGame();
      }

      final TutorialSettings tutorialSettings = gameContext.tutorialSettings;
      if (tutorialSettings.enabled && tutorialSettings.showOnStart && !gameContext.flags.isSet("tutorial_shown")) {
         gameContext.flags.set("tutorial_shown");
         showTutorial();
      }
   }

   @Override
   public void showDialog(final DialogSpec dialog) {
      gameContext.dialogPresenter.show(this, dialog);
   }

   /**
    * The zoom lock overrides the user's zoom setting.
    */
   public boolean isZoomEnabled() {
      if (gameContext.zoomLock.isLocked()) {
         return false;
      }
      return gameContext.zoomSetting.isEnabled();
   }

   /**
    * Pans only on the game screen with zoom enabled, and only when the finger is over a cell. The
    * offset moves against deltaX and with deltaY, scaled by 1.5/zoom: at zoom 2 a deltaX of 10
    * moves offsetX by -7.5. It returns false, so the pan is not consumed here.
    */
   @Override
   public boolean pan(final float x, final float y, final float deltaX, final float deltaY) {
      if (currentScreen() != gameGroup) {
         return false;
      }
      if (!isZoomEnabled()) {
         return false;
      }
      if (cellAt((int) x, (int) y) != null) {
         clearBoardSelection();

         // Once set, taps and touches are ignored, so the pan is not also read as a board move.
         dragging = true;

         final ZoomableGroup group = view;
         final float factor = 1.5F / group.zoom;
         group.offsetX = -deltaX * factor + group.offsetX;
         group.offsetY = deltaY * factor + group.offsetY;
         group.applyTransform();
      }
      return false;
   }

   @Override
   public boolean panStop(final float x, final float y, final int pointer, final int button) {
      // Schedules a DialogTask (mode 1) 0.15 s after the pan ends, then clears the board selection
      // if the screen is active.
      gameContext.timer.schedule(
            new DialogTask(this, 1),
            0.15F
      );
      if (screenActive) {
         gameContext.boardController.clearSelection();
      }
      return false;
   }

   /**
    * Both starting pointers must be on cells. The new zoom is the ratio of finger distances times
    * the zoom at touchDown: from 200 px apart to 300 px with boardZoom 1.2 gives 1.8.
    */
   @Override
   public boolean pinch(final Vector2 initialPointer1, final Vector2 initialPointer2, final Vector2 pointer1,
                        final Vector2 pointer2) {
      if (currentScreen() != gameGroup) {
         return false;
      }
      if (!isZoomEnabled()) {
         return false;
      }
      if (cellAt((int) initialPointer1.x, (int) initialPointer1.y) == null) {
         return false;
      }
      if (cellAt((int) initialPointer2.x, (int) initialPointer2.y) == null) {
         return false;
      }
      clearBoardSelection();

      dragging = true;

      final float oldDist = initialPointer1.dst(initialPointer2);
      final float newDist = pointer1.dst(pointer2);

      view.setZoom(newDist / oldDist * boardZoom, true);
      return false;
   }

   /**
    * Schedules a FlagResetTask 0.15 s later and re-applies the current zoom through setZoom with
    * false.
    */
   @Override
   public void pinchStop() {
      gameContext.timer.schedule(
            new FlagResetTask(this, 0),
            0.15F);
      if (isZoomEnabled()) {
         final ZoomableGroup group = view;
         group.setZoom(group.zoom, false);
      }
   }

   @Override
   public void showThemeChooser() {
      themeChooserGroup.populate(themeChooserGroup.getItems());

      gameContext.eventBus.post(new MenuEvent(8));
      showScreen(themeChooserGroup);
   }

   /**
    * data must be non-null, because its length is logged first. A parse failure or a rejected
    * restore posts notification 1 and returns false. On success the screen is refreshed, the game
    * screen is shown and GameEvent 2 is posted.
    */
   public final boolean loadGameData(final byte[] data, final OnlineMatch match) {
      final GameLoader<TYPE, COORD, DIM, MOVE> loader = gameContext.gameLoader;
      final Logger loaderLog = loader.log;
      final String message = new StringBuilder("Attempt to load game data with size: ")
            .append(data.length).toString();
      loaderLog.debug(message);
      final TwoPlayerBoardGameState<COORD, DIM, MOVE> state = loader.parser.parse(data);
      final boolean loaded;
      if (state == null) {
         loader.log.info("Failed to parse loaded game.");
         loaded = false;
      } else {
         loaded = loader.restore(state, match);
      }
      if (loaded) {
         refreshScreen();
         showGame();
         gameContext.eventBus.post(new GameEvent(2));
         return true;
      }
      log.debug("Game failed to load.");
      Notifications.post(1, gameContext.eventBus);
      return false;
   }

   @Override
   public void showBoardChooser() {
      boardChooserGroup.populate(boardChooserGroup.getItems());

      showScreen(boardChooserGroup);
   }

   /**
    * The integer screen position goes through the main board's local coordinates, so cells are
    * found on the main board only.
    */
   public final COORD cellAt(final int screenX, final int screenY) {
      return vectorToCell(view.screenToLocalCoordinates(new Vector2(screenX, screenY)));
   }

   @Override
   public void showLoadGame() {
      openSaveLoad(true);
   }

   /**
    * Returns null for NaN input, for points outside the board rectangle grown by its margins (with
    * width and height divided by zoom), and for cells off the grid. Columns start after half of
    * padding.horizontal cells: with 100-wide cells and padding 1, x = 375 gives (375 - 50) / 100 =
    * 3.25, which is column 3.
    */
   public final COORD vectorToCell(final Vector2 location) {
      Cell cell = null;
      if (!Float.isNaN(location.x) && !Float.isNaN(location.y)) {
         final float x = location.x;
         final float y = location.y;
         final BoardView<TYPE, COORD, DIM> board = view;
         final Vector2 origin = board.parentToLocalCoordinates(
               new Vector2(board.getX() - board.marginX(), board.getY() - board.marginY()));
         final float left = origin.x;
         final float bottom = origin.y;
         final float width = (board.marginX() * 2.0F + board.getWidth()) / board.zoom;
         final float height = (board.marginY() * 2.0F + board.getHeight()) / board.zoom;
         if (!(left <= x && x <= left + width && bottom <= y && y <= bottom + height)) {
            return null;
         }

         final GridBoardView grid = (GridBoardView) view;
         final BoardGeometry geometry = grid.geometry;
         final ScreenSize cellSize = geometry.cellSize;
         final float cellWidth = cellSize.width;
         final Offset padding = geometry.padding;
         final float offsetX = padding.horizontal * cellWidth / 2.0F;
         final float cellHeight = cellSize.height;
         final float row = (y - padding.vertical * cellHeight / 2.0F) / cellHeight;
         final float column = (x - offsetX) / cellWidth;
         int rowIndex = (int) Math.floor(row);
         int columnIndex = (int) Math.floor(column);
         // touches slightly outside the last or first row/column snap onto it
         if (row >= grid.dimension.getNumberOfRows() && row <= grid.dimension.getNumberOfRows() + 0.4F) {
            rowIndex = grid.dimension.getNumberOfRows() - 1;
         } else if (-0.4F <= row && row <= 0.0F) {
            rowIndex = 0;
         }
         if (column >= grid.dimension.getNumberOfColumns() && column <= grid.dimension.getNumberOfColumns() + 0.4F) {
            columnIndex = grid.dimension.getNumberOfColumns() - 1;
         } else if (-0.4F <= column && column <= 0.0F) {
            columnIndex = 0;
         }
         final Cell candidate = Cell.of(rowIndex, columnIndex);
         final Dimension dimension = grid.dimension;
         if (!(candidate.getRow() < 0 || candidate.getRow() >= dimension.getNumberOfRows()
               || candidate.getColumn() < 0 || candidate.getColumn() >= dimension.getNumberOfColumns())) {
            cell = candidate;
         }
      }
      return (COORD) cell;
   }

   /**
    * First decides what the update means, then acts on it. Unless forced, updates for any match
    * other than the current one are ignored. Missing data starts a new online match as the first
    * side with TIME_10. A different match id, reachable only when forced, reloads from the data.
    * The current match applies only the new moves.
    */
   @Override
   public void onMatchUpdated(final OnlineMatch match, final boolean forced) {
      final OnlineGameController<TYPE, COORD, DIM, MOVE> online = gameContext.onlineController;
      final Object result;
      if (!forced && !Objects.equals(match.matchId, online.matchTracker.currentMatchId())) {
         result = null;
      } else {
         boolean success = true;
         if (match.data == null) {
            online.log.debug("Start a new online game with id %s", new Object[]{match.matchId});
            final TimeConstraints constraints = TimeConstraints.TIME_10;
            online.eventBus.post(new OnlineGameStartedEvent(match.opponent));
            result = new NewMatch(TwoPlayerBoardGameSettings.online(GameSide.FIRST, constraints), match.matchId, match);
         } else if (!Objects.equals(match.matchId, online.matchTracker.currentMatchId())) {
            online.log.debug("Online match is not the current match. Reload");
            result = new ReloadMatch(match.data, match);
         } else {
            online.log.debug("Online match is the current match. Perform new moves.");
            online.log.debug("Received data from network player.");
            final TwoPlayerBoardGameState state = online.stateParser.parse(match.data);
            if (state != null) {
               final ArrayList newMoves = new ArrayList<>();
               final MoveDecoder decoder = online.decoders.forDimension(state.getDimension());
               final List moves = state.getMoves();
               final String extraMovesInfo = state.getExtraMovesInfo();
               final List parsedMoves = ((MoveListDecoder) decoder).decode(moves, extraMovesInfo);
               // Only moves past those already played locally are taken. With 12 local moves and
               // 14 parsed, indices 12 and 13 are applied.
               for (int index = online.game.driver.moves().size(); index < parsedMoves.size(); index++) {
                  newMoves.add((PieceMove) parsedMoves.get(index));
               }
               // An update without new moves still records the match, autosaves, and merges the
               // received time profile with the local one through createMin.
               if (newMoves.isEmpty()) {
                  online.log.debug("Network update doesn't have new moves.");
                  online.matchStateHolder.get().lastMatch = match;
                  online.autosaver.save();
                  final GameSession session = online.session;
                  session.setTimeProfile(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(),
                        session.driver.timeProfile()));
               } else {
                  online.log.debug("Network player will handle move %s", new Object[]{newMoves});
                  if (online.networkPlayer.applyMoves(online.matchTracker.localPlayer(), match.matchId, newMoves)) {
                     final GameSession session = online.session;
                     session.setTimeProfile(TwoPlayerImmutableTimeProfile.createMin(state.getTimeProfile(),
                           session.driver.timeProfile()));
                     online.matchStateHolder.get().lastMatch = match;
                     online.autosaver.save();
                  } else {
                     online.log.debug("Network player made an invalid move!");
                     // A move that the network player rejects is not saved and ends in
                     // ServiceEvent 3 instead of MenuEvent 4.
                     success = false;
                  }
               }
               if (success) {
                  online.eventBus.post(new MenuEvent(4));
               } else {
                  online.eventBus.post(new ServiceEvent(3));
               }
            } else {
               online.log.info("Fail to get data from network");
               online.eventBus.post(new ScreenEvent(4));
            }
            // Every update for the current match yields MovesApplied, so the game screen is shown
            // even after a parse failure or a rejected move.
            result = new MovesApplied();
         }
      }

      if (result instanceof NewMatch) {
         final NewMatch newMatch = (NewMatch) result;
         startGame(newMatch.settings, newMatch.matchId, newMatch.match, false);
      } else if (result instanceof ReloadMatch) {
         final ReloadMatch reloadMatch = (ReloadMatch) result;
         if (loadGameData(reloadMatch.data, reloadMatch.match)) {
            gameContext.eventBus.post(new GameEvent(5));
         } else {
            Notifications.post(4, gameContext.eventBus);
         }
      } else if (result instanceof MovesApplied) {
         showGame();
      }
   }

   /**
    * Unwinds the stack to the game screen before loading, so the game is visible whatever was
    * open. matchId and match are null for local games. restart is passed to the settings applier,
    * and the screen is refreshed before NewGameEvent is posted.
    */
   public final void startGame(final TwoPlayerBoardGameSettings gameSettings, final String matchId,
                               final OnlineMatch match, final boolean restart) {
      setScreen(gameGroup);
      final GameContext<TYPE, COORD, DIM, MOVE> context = gameContext;
      context.screenState.model.state.menuOpen = false;
      final GameLoader<TYPE, COORD, DIM, MOVE> loader = context.gameLoader;
      loader.settingsApplier.apply(gameSettings, restart);
      loader.start(gameSettings, gameSettings.getMutableTimeProfile(), match, matchId);
      refreshScreen();
      gameContext.eventBus.post(new NewGameEvent());
   }

   @Override
   public boolean tap(final float x, final float y, final int count, final int button) {
      if (dragging) {
         return false;
      }
      return dispatchTouch(x, y, new BoardSelectHandler(this, count, button), null, false);
   }

   /**
    * The gesture detector's touchDown runs before any pan or pinch. It stores the zoom that pinch
    * scales and the origin fling uses, and returns false so the event is not consumed here.
    */
   @Override
   public boolean touchDown(final float screenX, final float screenY, final int pointer, final int button) {
      boardZoom = view.zoom;
      if (dragging) {
         return false;
      }
      dragging = false;
      touchDownX = screenX;
      touchDownY = screenY;
      return false;
   }

   /**
    * TouchDragEvent is posted before the screenActive… no: it is posted only while the screen is
    * active and not dragging, and before hit-testing. allowOutside lets the drag action see points
    * off the board with a null cell. If no cell was hit, the base class handles the drag.
    */
   @Override
   public boolean touchDragged(final int screenX, final int screenY, final int pointer) {
      if (!screenActive) {
         return false;
      }
      if (dragging) {
         return false;
      }
      final float x = screenX;
      final float y = screenY;
      gameContext.inputEventBus.post(new TouchDragEvent(x, y));
      final BoardController<COORD> controller = gameContext.boardController;
      Objects.requireNonNull(controller);
      if (!dispatchTouch(x, y, new DragAction(controller, 12), null, true)) {
         return super.touchDragged(screenX, screenY, pointer);
      }
      return true;
   }

   /**
    * The selection is cleared before the dragging check, so the end of a pan or pinch also drops
    * it. On the game screen the release goes to BoardReleaseHandler; with the editor on top,
    * CellAction mode 1 places the cell.
    */
   @Override
   public boolean touchUp(final int screenX, final int screenY, final int pointer, final int button) {
      if (!screenActive) {
         return false;
      }
      clearBoardSelection();
      if (dragging) {
         return false;
      }
      if (!dispatchTouch(
            screenX,
            screenY,
            new BoardReleaseHandler(this, button),
            new CellAction(this, 1),
            true)) {
         return super.touchUp(screenX, screenY, pointer, button);
      }
      return true;
   }

   /**
    * Rows are rebuilt from scratch and capped at 100: the loop returns on the 101st entry, so 150
    * entries show 100 rows. Names are cut to 10 characters, and the rank, name and score columns
    * get minimum widths of 100, 400 and 200.
    */
   @Override
   public void showRankings(final Rankings rankings) {
      final LeaderboardScreen screen = rankingsGroup;
      if (screen != null) {
         screen.rankings = rankings;
         screen.title.setText(rankings.title);
         int count = 0;
         screen.leaderboardTable.clearChildren();
         for (final RankingEntry entry : rankings.entries) {
            if (++count > 100) {
               return;
            }
            final Label rankLabel = screen.widgetFactory.createLabel(
                  new StringBuilder("#").append(String.valueOf(entry.rank)).toString());
            screen.leaderboardTable.add(rankLabel).minWidth(100.0F);
            final Label nameLabel = screen.widgetFactory.createLabel(entry.playerName.length() > 10 ? entry.playerName.substring(0, 10) : entry.playerName);
            screen.leaderboardTable.add(nameLabel).minWidth(400.0F);
            final Label scoreLabel = screen.widgetFactory.createLabel(String.valueOf(entry.score));
            screen.leaderboardTable.add(scoreLabel).minWidth(200.0F);
            screen.leaderboardTable.row();
         }
      }
   }

   /**
    * lastUndoTime is set even when nothing is undone. Network games and finished matches are never
    * undone. On the human's turn, undoing continues until it is the human's turn again and the
    * engine is not thinking; after an engine reply that removes two moves. If the history runs out
    * first, a failure is reported.
    */
   public final void performUndo() {
      lastUndoTime = System.currentTimeMillis();
      final UndoManager<TYPE, COORD, DIM, MOVE> undoManager = gameContext.undoManager;
      final UndoState undoState = undoManager.stateProvider.get();
      final GameSettingsType type = undoState.settings.getType();
      boolean undone = false;
      if (type != GameSettingsType.NETWORK && !undoManager.matchStates.get().isOver()) {
         if (undoManager.turns.isHumanTurn()) {
            if (undoManager.history.undoMove()) {
               // keep undoing until it is the player's turn again
               while (!undoManager.turns.isHumanTurn() || undoManager.engine.isThinking()) {
                  if (!undoManager.history.undoMove()) {
                     undoManager.feedback.reportFailure();
                     break;
                  }
               }
               undoManager.view.onUndone();
               undoManager.matchStates.get().undone = true;
               undone = true;
            }
         } else if (undoManager.history.undoMove()) {
            undoState.firstTimer.reset();
            undoState.secondTimer.reset();
            undoManager.view.onUndone();
            undoManager.matchStates.get().undone = true;
            undone = true;
         }
      }
      if (undone) {
         refreshScreen();
      }
   }

   @Override
   public void setBackground(final String textureName) {
      Drawables.setTexture(background, Assets.load(log, gameContext.assetManager, textureName, Texture.class));
   }

   /**
    * Opens only from the menu, from the game screen, or with an empty stack. The current game is
    * serialized into the request first, so both the local slot screen and the cloud save UI get
    * the same data.
    */
   public final void openSaveLoad(final boolean load) {
      if (currentScreen() == menuGroup || currentScreen() == gameGroup || currentScreen() == null) {
         analytics.trackScreen("GameServices Save/Load Game");
         final GameExporter<TYPE, COORD, DIM, MOVE> exporter = gameContext.gameExporter;
         final String name = exporter.nameProvider.get();
         final byte[] data = exporter.serializer.serialize();
         final SaveData saveData = new SaveData(name, data, null);
         final boolean enabled = true;
         final ScreenRefreshTask onLoaded = new ScreenRefreshTask(this, 1);
         final SaveCallback onSaved = new SaveCallback(this, 8);
         final SaveRequest request = new SaveRequest(saveData, onLoaded, onSaved, load);
         final boolean cloudSaves = gameContext.gameServices.supportsSavedGames();
         final String fen = "FEN";
         if (!cloudSaves) {
            final SaveLoadScreen screen = saveLoadGroup;
            screen.dialog = request;
            screen.saveLabel.setText(screen.localizer.translate("board_common", load ? "Load Game" : "Save Game"));
            // When loading, a slot is enabled only if its preference key exists, and an unreadable
            // slot stays disabled. When saving, every slot is enabled.
            for (int slot = 0; slot < screen.slotButtons.length; slot++) {
               final Widget button = screen.slotButtons[slot];
               boolean available;
               if (screen.dialog.load) {
                  final SaveStore slots = screen.saveStore;
                  final String key = screen.slotKey(slot);
                  available = false;
                  try {
                     available = slots.preferences.contains(slots.getKey(key));
                  } catch (RuntimeException e) {
                     // an unreadable slot stays disabled
                  }
               } else {
                  available = true;
               }
               button.setDisabled(!available);
            }
            // The copy button is disabled when the notation format is 1, and it reads "FEN" for
            // format 2 and "SFEN" otherwise.
            screen.copyButton.setDisabled(!(screen.notation.getFormat() == 1 ? false : enabled));
            screen.copyButton.setText(screen.notation.getFormat() != 2 ? "SFEN" : fen);
            showScreen(screen);
            return;
         }
         // With cloud saves, saving also copies the notation text to the clipboard and shows a
         // toast, except when the format is 1. Loading never touches the clipboard.
         if (!load && gameContext.notation.getFormat() != 1) {
            final GameContext<TYPE, COORD, DIM, MOVE> context = gameContext;
            context.dialogPresenter.toast(context.notation.getFormat() != 2
                  ? "SFEN copied to clipboard!" : "FEN copied to clipboard!");
            gameContext.clipboard.get().setContents(gameContext.notation.getText());
         }
         gameContext.gameServices.openSavedGames(request);
      }
   }

   /**
    * Does nothing when rankings are unsupported (null screen) or the rankings screen is already on
    * top.
    */
   @Override
   public void showRankingScreen() {
      if (rankingsGroup != null) {
         final Screen current = currentScreen();
         final LeaderboardScreen screen = rankingsGroup;
         if (current != screen) {
            showScreen(screen);
         }
      }
   }

   /**
    * Sets the game screen's mode to 1 offline, 2 for an online match in progress and 3 for an
    * online match that is over. It also resets zoom to 1 when zoom is enabled.
    */
   public final void refreshControls() {
      gameGroup.setMode(gameContext.onlineController.matchStateHolder.get().isOnline()
            ? gameContext.gameOver.get() ? 3 : 2 : 1);
      if (isZoomEnabled()) {
         view.setZoom(1.0F, false);
      }
   }

   @Override
   public void confirm(final String message, final Runnable runnable) {
      gameContext.dialogPresenter.confirm(this, message, runnable, "");
   }

   /**
    * applyMuted both applies the stored mute state and returns it. That value picks the button
    * text.
    */
   public final void updateMuteIcon() {
      final MainMenuScreen menu = menuGroup;
      final boolean muted = gameContext.audioSettings.applyMuted();
      menu.muteButton.setText(muted ? androidx.fragment.app.n_2.a(24) : androidx.fragment.app.n_2.a(16));
   }

   /**
    * analysisGroup is null when the editor is disabled, so this relies on the editor being
    * enabled.
    */
   @Override
   public void showEditor() {
      showScreen(analysisGroup);
   }

   /**
    * The progress bar is points as a percentage of the next level's target, for example 450 of
    * 1000 gives 45. The 0.0001 keeps the divisor nonzero when the target is 0.
    */
   @Override
   public void showStats() {
      final ProfilePage stats = statsGroup;
      stats.nameLabel.setText(stats.preferences.playerName());
      final long points = stats.preferences.points(Leaderboard.TOTAL_POINTS);
      final Rank level = stats.router.levelFor(points);
      stats.rankLabel.setText(level.name);
      final int target = stats.router.pointsFor(level);
      stats.scoreLabel.setText(String.valueOf(points) + " / " + target);
      stats.expBar.setValue(points * 100.0F / (target + 0.0001F));
      stats.balanceLabel.setText(stats.profileData.wallet.getBalance() + " \u8353");
      stats.invalidate();
      showScreen(stats);
   }

   /**
    * The stage's integer touchDown, separate from the gesture overload above. A board hit goes to
    * BoardTouchHandler, and anything else falls back to the base class.
    */
   @Override
   public boolean touchDown(final int screenX, final int screenY, final int pointer, final int button) {
      if (!screenActive) {
         return false;
      }
      if (dragging) {
         return false;
      }
      if (!dispatchTouch(
            screenX,
            screenY,
            new BoardTouchHandler(this, button),
            null,
            false)) {
         return super.touchDown(screenX, screenY, pointer, button);
      }
      return true;
   }

   @Override
   public boolean isSelectKey(final int keycode) {
      return keycode == Keys.DPAD_CENTER
            || keycode == Keys.ENTER
            || keycode == Keys.BUTTON_A;
   }

   /**
    * Analog stick movement is ignored. Navigation comes only from buttons, which are mapped to
    * keys.
    */
   @Override
   public boolean axisMoved(final Controller controller, final int axisCode, final float value) {
      return false;
   }

   /**
    * Distance zoom is ignored, because pinch does the zooming from the pointer positions.
    */
   @Override
   public boolean zoom(final float initialDistance, final float distance) {
      return false;
   }
}
