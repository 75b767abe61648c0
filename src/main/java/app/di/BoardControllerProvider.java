/*
 * One Provider class serves four BoardModule bindings, chosen by caseId at construction. The first
 * three fetch an object from the wrapped provider, null-check the module and the object, and
 * return that same object. The default case reads the wrapped provider's object as a
 * BoardControllerFactory and builds a fresh BoardController from its rules and move generator.
 * Failures show up as exceptions when get is called, not at construction.
 */
package app.di;

import javax.inject.Provider;

import com.popoko.serializable.gomoku.models.GomokuPieceMove;

import java.util.Objects;

import app.boardscreen.BoardController;
import app.boardscreen.BoardControllerFactory;
import app.gomoku.DefaultGomokuGame;
import devtools.ConsoleCommands;
import engine.GameRules;
import moves.MoveGenerator;
import viewport.ViewportProvider;

/**
 * Switch factory over BoardModule bindings; caseId 0 to 2 pass a provided object through, and any
 * other value builds a BoardController.
 */
public final class BoardControllerProvider implements Provider {
  /**
   * Selects the branch in get: 0, 1 and 2 have fixed meanings, and every other value builds a
   * controller.
   */
  public final int caseId;

  public final BoardModule module;

  /**
   * Its object type must match the case, or the cast throws ClassCastException: a
   * DefaultGomokuGame for 0, a ViewportProvider for 1, a ConsoleCommands for 2 and a
   * BoardControllerFactory otherwise.
   */
  public final Provider provider;

  public BoardControllerProvider(BoardModule module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          BoardModule module = this.module;
          DefaultGomokuGame game = (DefaultGomokuGame) provider.get();
          Objects.requireNonNull(module);
          // A null from the provider throws NullPointerException with this message instead of
          // being returned.
          Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
          return game;
        }
      case 1:
        {
          BoardModule module = this.module;
          ViewportProvider viewportProvider = (ViewportProvider) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(viewportProvider, "Cannot return null from a non-@Nullable @Provides method");
          return viewportProvider;
        }
      case 2:
        {
          BoardModule module = this.module;
          ConsoleCommands console = (ConsoleCommands) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(console, "Cannot return null from a non-@Nullable @Provides method");
          return console;
        }
      default:
        {
          BoardModule module = this.module;
          // In this branch the provider must yield a BoardControllerFactory; its rules and moves
          // providers are each read once and null-checked before use.
          BoardControllerFactory source = (BoardControllerFactory) provider.get();
          Objects.requireNonNull(module);
          // A null rules value throws NullPointerException with argument index 1, and a null move
          // generator throws with index 2; whether controllers share these objects depends on the
          // factory's providers.
          GameRules rules = source.rulesProvider.get();
          BoardControllerFactory.checkNotNull(rules, 1);
          MoveGenerator<GomokuPieceMove> moves = source.movesProvider.get();
          BoardControllerFactory.checkNotNull(moves, 2);
          // A new controller, with false as its last argument, is built on every call.
          return new BoardController(rules, moves, false);
        }
    }
  }
}
