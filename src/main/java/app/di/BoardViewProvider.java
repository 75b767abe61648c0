/*
 * Assembles a board view from nine separately provided parts: the logging settings, the asset
 * manager, a value holder for the board, the event bus, the game, the sound manager, the game
 * kind, the player source and the render source. The constructor only stores the providers. Every
 * provider is called in get, in argument order, so a provider that fails does so when a view is
 * requested.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.popoko.serializable.tile.Cell;
import com.popoko.serializable.tile.Dimension;

import app.gomoku.GomokuGame;
import events.Event;
import events.EventBus;
import values.ValueProvider;
import logging.LogSettings;
import rules.GameRules;
import sound.SoundManager;
import render.RenderSource;
import board.Board;
import board.PlayerSource;
import javax.inject.Provider;

/**
 * Builds a new BoardView on every get(), pulling each dependency from its own provider at that
 * moment. Nothing is cached here, so whether dependencies are shared depends on the providers
 * passed in.
 */
public final class BoardViewProvider implements Provider {
  public final Provider<LogSettings> logSettingsProvider;

  public final Provider<AssetManager> assetManagerProvider;

  /**
   * The board arrives wrapped in a ValueProvider, so each view gets the holder rather than a fixed
   * board.
   */
  public final Provider<ValueProvider<Board<GameRules, Cell, Dimension>>> boardProvider;

  public final Provider<EventBus<Event>> eventBusProvider;

  public final Provider<GomokuGame> gameProvider;

  public final Provider<SoundManager> soundManagerProvider;

  public final Provider<GameKind> gameKindProvider;

  public final Provider<PlayerSource<GameRules>> playerSourceProvider;

  public final Provider<RenderSource> renderSourceProvider;

  public BoardViewProvider(Provider<LogSettings> logSettingsProvider, Provider<AssetManager> assetManagerProvider,
      Provider<ValueProvider<Board<GameRules, Cell, Dimension>>> boardProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<GomokuGame> gameProvider, Provider<SoundManager> soundManagerProvider,
      Provider<GameKind> gameKindProvider, Provider<PlayerSource<GameRules>> playerSourceProvider,
      Provider<RenderSource> renderSourceProvider) {
    this.logSettingsProvider = logSettingsProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.boardProvider = boardProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.gameKindProvider = gameKindProvider;
    this.playerSourceProvider = playerSourceProvider;
    this.renderSourceProvider = renderSourceProvider;
  }

  /**
   * No value is checked here, so a provider that returns null passes that null straight into the
   * view; the board holder is cast to the raw ValueProvider type.
   */
  @Override
  public Object get() {
    // Arguments must follow the BoardView constructor order. A reorder there must be mirrored
    // here, because all nine dependencies are fetched in this one call.
    return new BoardView(logSettingsProvider.get(), assetManagerProvider.get(), (ValueProvider) boardProvider.get(), eventBusProvider.get(), gameProvider.get(), soundManagerProvider.get(), gameKindProvider.get(), playerSourceProvider.get(), renderSourceProvider.get());
  }
}
