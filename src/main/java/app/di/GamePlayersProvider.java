/*
 * Adapts one delegate provider into a typed, null-checked provider. An integer kind chooses which
 * of four types the delegate's result is cast to. Each get call pulls a new value from the
 * delegate, casts it, null-checks the module and the value, and returns that value. Kind 0 expects
 * a player list, 1 a turn order, 2 a score board, and 3 or any other value a purchase receipt.
 */
package app.di;

import java.util.Objects;

import billing.PurchaseReceipt;
import turns.TurnOrder;
import score.ScoreBoard;
import players.PlayerList;
import javax.inject.Provider;

public final class GamePlayersProvider implements Provider {
  public final BoardModule module;

  /**
   * Chooses the branch in get. Any value outside 0 to 2 is treated like 3.
   */
  public final int providerKind;

  public final Provider delegate;

  public GamePlayersProvider(BoardModule module, Provider delegate, int providerKind) {
      this.providerKind = providerKind;
    this.module = module;
      this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch (providerKind){
      case 0:
          PlayerList playerList = (PlayerList) delegate.get();
          // The module is only null-checked. Nothing else in get reads it.
          Objects.requireNonNull(module);
          Objects.requireNonNull(playerList, "Cannot return null from a non-@Nullable @Provides method");
          return playerList;
      case 1:
          TurnOrder turnOrder = (TurnOrder) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(turnOrder, "Cannot return null from a non-@Nullable @Provides method");
          return turnOrder;
      case 2:
        ScoreBoard scoreBoard = (ScoreBoard) delegate.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(scoreBoard, "Cannot return null from a non-@Nullable @Provides method");
        return scoreBoard;
      // Kind 3 and every unlisted kind share this branch. If the delegate returns anything other
      // than a receipt, the cast throws ClassCastException.
      case 3: default:
          PurchaseReceipt purchaseReceipt = (PurchaseReceipt) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(purchaseReceipt, "Cannot return null from a non-@Nullable @Provides method");
          return purchaseReceipt;
    }
  }
}
