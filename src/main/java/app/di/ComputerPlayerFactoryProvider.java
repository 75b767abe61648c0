/*
 * Binds the Gomoku AI player factory as a PlayerFactory. get() obtains the AI factory from its
 * provider, checks the module for null and wraps the factory in a ComputerPlayerFactory. The
 * module is kept only for that check and nothing is read from it.
 */
package app.di;

import javax.inject.Provider;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;

import java.util.Objects;

import app.player.AiPlayer.AiPlayerFactory;

/**
 * Wraps the injected Gomoku AI player factory in a new ComputerPlayerFactory on every get().
 */
public final class ComputerPlayerFactoryProvider implements Provider {
  public final PlaceholderModule module;

  public final Provider<AiPlayerFactory<GomokuPieceMove>> aiPlayerFactoryProvider;

  public ComputerPlayerFactoryProvider(
      PlaceholderModule module,
      Provider<AiPlayerFactory<GomokuPieceMove>> aiPlayerFactoryProvider) {
    this.module = module;
    this.aiPlayerFactoryProvider = aiPlayerFactoryProvider;
  }

  @Override
  public Object get() {
    PlaceholderModule module = this.module;
    AiPlayerFactory<GomokuPieceMove> aiPlayerFactory = aiPlayerFactoryProvider.get();
    // The AI factory is fetched first, so a null module fails only after it has been built.
    Objects.requireNonNull(module);
    // Each call makes a new wrapper, so callers never share one ComputerPlayerFactory instance.
    return new ComputerPlayerFactory(aiPlayerFactory);
  }
}
