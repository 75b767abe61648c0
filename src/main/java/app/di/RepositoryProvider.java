/*
 * Returns the wrapped provider's value after a non-null check: a DefaultGomokuGame for any
 * non-zero kind and a GameRepository for kind 0. The BoardModule is only null-checked, and only
 * after the wrapped provider has run, so a null module still causes that provider's work first.
 */
package app.di;

import javax.inject.Provider;

import app.gomoku.DefaultGomokuGame;
import app.repository.GameRepository;

import java.util.Objects;

public final class RepositoryProvider implements Provider {
  public final int kind;
  public final BoardModule module;
  public final Provider provider;

  public RepositoryProvider(BoardModule boardModule, Provider provider, int kind) {
    this.kind = kind;
    this.module = boardModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int i = this.kind;
    if (i != 0) {
      BoardModule boardModule = this.module;
      // A wrapped provider of another type fails here with ClassCastException.
      DefaultGomokuGame defaultGomokuGame = (DefaultGomokuGame)this.provider.get();
      Objects.requireNonNull(boardModule);
      Objects.requireNonNull(defaultGomokuGame, "Cannot return null from a non-@Nullable @Provides method");
      return defaultGomokuGame;
    }
    BoardModule boardModule = this.module;
    GameRepository gameRepository = (GameRepository)this.provider.get();
    Objects.requireNonNull(boardModule);
    Objects.requireNonNull(gameRepository, "Cannot return null from a non-@Nullable @Provides method");
    return gameRepository;
  }

}
