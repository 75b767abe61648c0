/*
 * A javax.inject Provider whose kind, fixed at construction, selects which of three values get()
 * builds: a 3 by 3 board dimension, a one-thread scheduled executor, or the player and AI avatar
 * catalogue. The source object is only cast and null-checked, never read, so a source of the wrong
 * module type fails with ClassCastException and a null one with NullPointerException. Each call
 * builds a new object.
 */
package app.di;

import javax.inject.Provider;

import app.inject.ApplicationModule;
import app.screens.PlayerAvatarData;
import com.popoko.serializable.tile.Dimension;
import injection.InjectionModule;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AppProvider implements Provider {
  /**
   * 0 yields the dimension, 1 the executor, and every other value the avatar data.
   */
  public final int kind;
  public final Object source;

  public AppProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    int i = this.kind;
    if (i != 0) {
      if (i == 1) {
        Objects.requireNonNull((ApplicationModule)this.source);
        // Each kind-1 call creates a separate pool with one core thread; nothing here keeps or
        // shuts it down.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
        Objects.requireNonNull(scheduledExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return scheduledExecutorService;
      }
      Objects.requireNonNull((InjectionModule)this.source);
      // Arguments in order: eighteen human avatar items, where the first eleven carry 0 and the
      // seven face items carry 5, then two human avatar names, three AI avatar items and one AI
      // avatar name.
      return new PlayerAvatarData(com.google.common.collect.ImmutableList.of(new PlayerAvatarData.AvatarItem("humanAvatar", 0), new PlayerAvatarData.AvatarItem("humanAvatar2", 0), new PlayerAvatarData.AvatarItem("playerAvatarRobot", 0), new PlayerAvatarData.AvatarItem("playerAvatarPanda", 0), new PlayerAvatarData.AvatarItem("playerAvatarPolar", 0), new PlayerAvatarData.AvatarItem("playerAvatarPandaBamboo", 0), new PlayerAvatarData.AvatarItem("playerAvatarRedGeneral", 0), new PlayerAvatarData.AvatarItem("playerAvatarBlackGeneral", 0), new PlayerAvatarData.AvatarItem("playerAvatarCake", 0), new PlayerAvatarData.AvatarItem("playerAvatarGuitar", 0), new PlayerAvatarData.AvatarItem("playerAvatarCoffee", 0), new PlayerAvatarData.AvatarItem("playerAvatarFace1", 5), new PlayerAvatarData.AvatarItem[]{new PlayerAvatarData.AvatarItem("playerAvatarFace2", 5), new PlayerAvatarData.AvatarItem("playerAvatarFace3", 5), new PlayerAvatarData.AvatarItem("playerAvatarFace4", 5), new PlayerAvatarData.AvatarItem("playerAvatarFace5", 5), new PlayerAvatarData.AvatarItem("playerAvatarFace6", 5), new PlayerAvatarData.AvatarItem("playerAvatarFace7", 5)}), "playerAvatarPanda", "playerAvatarPolar", com.google.common.collect.ImmutableList.of(new PlayerAvatarData.AvatarItem("AIAvatar", 0), new PlayerAvatarData.AvatarItem("AIAvatarKnight", 0), new PlayerAvatarData.AvatarItem("AIAvatarZodiac", 0)), "AIAvatar");
    }
    Objects.requireNonNull((ProviderModuleBase)this.source);
    // A 3 by 3 grid, the tic-tac-toe board size used wherever a Dimension is injected from this
    // kind.
    Dimension dimension = Dimension.of(3, 3);
    Objects.requireNonNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
    return dimension;
  }

}
