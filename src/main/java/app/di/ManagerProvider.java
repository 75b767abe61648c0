/*
 * Adapts one delegate provider into a typed, null-checked provider for one of six game-wide
 * objects, chosen by an integer kind. Each get call pulls a new value from the delegate, casts it
 * to the type for its kind, null-checks the module and the value, and returns that value. The
 * kinds are 0 rule manager, 1 state manager, 2 input manager, 3 board view, 4 gomoku game, and 5
 * or any other value save manager. The caller must pair each kind with a delegate that produces
 * that type, or the cast fails.
 */
package app.di;

import java.util.Objects;

import app.gomoku.DefaultGomokuGame;
import state.StateManager;
import game.RuleManager;
import input.InputManager;
import save.SaveManager;
import javax.inject.Provider;

public final class ManagerProvider implements Provider {
  public final BoardModule module;

  /**
   * Chooses the branch in get. Any value outside 0 to 4 is treated like 5.
   */
  public final int providerKind;

  public final Provider delegate;

  public ManagerProvider(BoardModule module, Provider delegate, int providerKind) {
      this.providerKind = providerKind;
    this.module = module;
      this.delegate = delegate;
  }

  @Override
  public Object get() {
      switch (providerKind){
          case 0:
              RuleManager  ruleManager = (RuleManager)delegate.get();
              // The module is only null-checked. Nothing else in get reads it.
              Objects.requireNonNull(module);
              Objects.requireNonNull(ruleManager, "Cannot return null from a non-@Nullable @Provides method");
              return ruleManager;
          case 1:
              StateManager  stateManager = (StateManager) delegate.get();
              Objects.requireNonNull(module);
              Objects.requireNonNull(stateManager, "Cannot return null from a non-@Nullable @Provides method");
              return stateManager;
          case 2:
              InputManager  inputManager = (InputManager)  delegate.get();
              Objects.requireNonNull(module);
              Objects.requireNonNull(inputManager, "Cannot return null from a non-@Nullable @Provides method");
              return inputManager;
          case 3:
              // BoardView has no import, so it resolves to a type in this same package.
              BoardView boardView = (BoardView) (delegate.get());
              Objects.requireNonNull(module);
              Objects.requireNonNull(boardView, "Cannot return null from a non-@Nullable @Provides method");
              return boardView;
          case 4:
              DefaultGomokuGame defaultGomokuGame = (DefaultGomokuGame) (delegate.get());
              Objects.requireNonNull(module);
              Objects.requireNonNull(defaultGomokuGame, "Cannot return null from a non-@Nullable @Provides method");
              return defaultGomokuGame;
          // Kind 5 and every unlisted kind share this branch. For example, kind 9 still casts the
          // delegate's result to SaveManager and throws ClassCastException if it is not one.
          case 5: default:
              SaveManager  saveManager = (SaveManager) (delegate.get());
              Objects.requireNonNull(module);
              Objects.requireNonNull(saveManager, "Cannot return null from a non-@Nullable @Provides method");
              return saveManager;
      }
  }
}
