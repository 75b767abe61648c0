package app.di;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;

import java.util.Objects;

import app.player.AiPlayer.AiPlayerFactory;

/**
 * Wraps the injected Gomoku AI player factory in a new ComputerPlayerFactory on every get().
 */
public final class ComputerPlayerFactoryProvider implements ye.a_2 {
  public final PlaceholderModule module;

  public final ye.a_2<AiPlayerFactory<GomokuPieceMove>> aiPlayerFactoryProvider;

  public ComputerPlayerFactoryProvider(
      PlaceholderModule module,
      ye.a_2<AiPlayerFactory<GomokuPieceMove>> aiPlayerFactoryProvider) {
    this.module = module;
    this.aiPlayerFactoryProvider = aiPlayerFactoryProvider;
  }

  @Override
  public Object get() {
    PlaceholderModule module = this.module;
    AiPlayerFactory<GomokuPieceMove> aiPlayerFactory = aiPlayerFactoryProvider.get();
    // The AI factory is fetched first, so a null module fails only after it has been built.
    Objects.requireNonNull(module);
    return new ComputerPlayerFactory(aiPlayerFactory);
  }
}
