/*
 * Serves four ActivityModule bindings chosen by caseId. Three branches pass through the value
 * their delegate supplies, after checking that the module and that value are non-null. The last
 * branch returns a new SplashConfig built from constants.
 */
package app.di;

import javax.inject.Provider;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

import app.screens.SplashConfig;
import console.GdxConsole;
import platform.FeatureFlags;
import integration.Disposer;

public final class SplashProviderFactory implements Provider {

  public final int caseId;

  public final ActivityModule module;

  public final Provider provider;

  public SplashProviderFactory(
      ActivityModule module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Ids 0 to 2 pass through an ExitHandler, a GdxConsole and a Disposer; any other id builds the
    // splash config. Every branch calls the delegate before the module check, and a wrong type
    // fails at the cast.
    switch (caseId) {
      case 0:
        {
          ActivityModule module = this.module;
          ExitHandler exitHandler = (ExitHandler) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(exitHandler, "Cannot return null from a non-@Nullable @Provides method");
          return exitHandler;
        }
      case 1:
        {
          ActivityModule module = this.module;
          GdxConsole gdxConsole = (GdxConsole) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(gdxConsole, "Cannot return null from a non-@Nullable @Provides method");
          return gdxConsole;
        }
      case 2:
        {
          ActivityModule module = this.module;
          Disposer disposer = (Disposer) provider.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(disposer, "Cannot return null from a non-@Nullable @Provides method");
          return disposer;
        }
      default:
        {
          ActivityModule module = this.module;
          FeatureFlags flags = (FeatureFlags) provider.get();
          Objects.requireNonNull(module);
          // Builds a new object on each call, with fixed arguments: true, the file name
          // splashimage.jpg, Color.WHITE and 2.0F.
          return new SplashConfig(true, "splashimage.jpg", Color.WHITE, 2.0F);
        }
    }
  }
}
