/*
 * Adapts one delegate provider into a typed, null-checked provider. An integer kind chooses which
 * of three types the delegate's result is cast to. Each get call pulls a new value from the
 * delegate, casts it, checks both the module and the value for null, and returns that same object.
 * Kind 0 expects a rendering configurator, kind 1 an AI config, and every other value an identity
 * transformer.
 */
package app.di;

import java.util.Objects;

import app.screens.IdentityTransformer;
import com.popoko.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import ai.AiConfig;
import javax.inject.Provider;

public final class AIConfigProvider implements Provider {
  public final BoardModule module;

  /**
   * Chooses the branch in get. Values other than 0 and 1 fall to the default branch, which expects
   * an identity transformer.
   */
  public final int providerKind;

  public final Provider delegate;

  public AIConfigProvider(BoardModule module, Provider delegate, int providerKind) {
      this.providerKind = providerKind;
    this.module = module;
      this.delegate = delegate;
  }

  @Override
  public Object get() {
      switch (providerKind){
          case 0:
              // If the delegate returns the wrong type, a ClassCastException is thrown here,
              // before either null check runs.
              DefaultAIDifficultyRenderingConfigurator defaultAIDifficultyRenderingConfigurator = (DefaultAIDifficultyRenderingConfigurator)delegate.get();
              // The module is only null-checked. Nothing else in get reads it.
              Objects.requireNonNull(module);
              Objects.requireNonNull(defaultAIDifficultyRenderingConfigurator, "Cannot return null from a non-@Nullable @Provides method");
              return defaultAIDifficultyRenderingConfigurator;

          case 1:
              AiConfig aiConfig = (AiConfig) delegate.get();
              Objects.requireNonNull(module);
              Objects.requireNonNull(aiConfig, "Cannot return null from a non-@Nullable @Provides method");
              return aiConfig;
          default:
              IdentityTransformer identityTransformer = (IdentityTransformer)delegate.get();
              Objects.requireNonNull(module);
              Objects.requireNonNull(identityTransformer, "Cannot return null from a non-@Nullable @Provides method");
              return identityTransformer;
      }
  }
}
