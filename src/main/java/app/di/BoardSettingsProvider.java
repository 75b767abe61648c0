/*
 * Serves five BoardModule bindings from one class, selected by providerKind. Each case checks the
 * module for null and then constructs its object, with no caching here.
 */
package app.di;

import com.popoko.serializable.settings.AIDifficulty;

import java.util.Arrays;
import java.util.Objects;

import app.boardscreen.BoardScale;
import controls.Registry;
import game.DifficultyOptions;
import javax.inject.Provider;
import settings.SettingsData;

/**
 * Kinds 0 to 3 build SettingsData, GameScreen, Registry and DifficultyOptions. Any other value
 * gives BoardScale(2.0F). Every call returns a new object.
 */
public final class BoardSettingsProvider implements Provider {
  public final BoardModule module;

  /**
   * Fixed at construction; it picks the object get builds.
   */
  public final int providerKind;

  public BoardSettingsProvider(BoardModule module, int providerKind) {
      this.providerKind = providerKind;
    this.module = module;
  }

  @Override
  public Object get() {
      switch (providerKind){
          case 0:
              Objects.requireNonNull(module);
              return new SettingsData(false, 0, 0, 0, false);
          case 1:
              Objects.requireNonNull(module);
              // Only this case passes the module into the object it builds.
              return new GameScreen(module);
          case 2:
              Objects.requireNonNull(module);
              return new Registry<>();
          case 3:
              Objects.requireNonNull(module);
              // Offers every AIDifficulty constant in declaration order.
              return new DifficultyOptions(Arrays.asList(AIDifficulty.values()));
          // Every kind above 3, and any negative kind, lands here.
          default:
              Objects.requireNonNull(module);
              return new BoardScale(2.0F);
      }

  }
}
