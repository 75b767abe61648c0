/*
 * Adapts one delegate provider into a typed, null-checked provider. An integer kind chooses
 * whether the delegate's result is cast to a tap, drag or key listener. Each get call pulls a new
 * value from the delegate, casts it, null-checks the module and the value, and returns that value.
 * Kind 0 expects a tap listener, 1 a drag listener, and 2 or any other value a key listener.
 */
package app.di;

import java.util.Objects;

import controls.KeyListener;
import game.TapListener;
import javax.inject.Provider;
import gestures.DragListener;

public final class ListenerProvider implements Provider {
  public final BoardModule module;

  /**
   * Chooses the branch in get. Any value other than 0 or 1 gives the key-listener branch.
   */
  public final int providerKind;

  public final Provider delegate;

  public ListenerProvider(BoardModule module, Provider delegate, int providerKind) {
      this.providerKind = providerKind;
    this.module = module;
      this.delegate = delegate;
  }

  @Override
  public Object get() {
      switch (providerKind){
          case 0:
              TapListener tapListener = (TapListener)delegate.get();
              // The module is only null-checked. Nothing else in get reads it.
              Objects.requireNonNull(module);
              Objects.requireNonNull(tapListener, "Cannot return null from a non-@Nullable @Provides method");
              return tapListener;
          case 1:
              DragListener dragListener = (DragListener) delegate.get();
              Objects.requireNonNull(module);
              Objects.requireNonNull(dragListener, "Cannot return null from a non-@Nullable @Provides method");
              return dragListener;
          // Kind 2 and every unlisted kind share this branch. If the delegate returns anything
          // other than a key listener, the cast throws ClassCastException.
          case 2: default:
              KeyListener keyListener = (KeyListener)delegate.get();
              Objects.requireNonNull(module);
              Objects.requireNonNull(keyListener, "Cannot return null from a non-@Nullable @Provides method");
              return keyListener;
      }
  }
}
