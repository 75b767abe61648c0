package app.di;

import app.player.NoOpMoveSink;

import java.util.Objects;

public final class ComponentProvider implements ye.a_2 {
  public final int kind;

  public final ContextModule component;

  public final ye.a_2 provider;

  public ComponentProvider(ContextModule listModule, ye.a_2 provider, int i) {
    this.kind = i;
    this.component = listModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Both branches return the provider's value unchanged. Nonzero kinds expect a NoOpMoveSink and
    // kind 0 an EmptyLabelProvider; any other type throws ClassCastException.
    int i = this.kind;
    if (i != 0) {
      ContextModule musicModule = this.component;
      NoOpMoveSink audioClipLoader = (NoOpMoveSink) this.provider.get();
      Objects.requireNonNull(musicModule);
      // A null from the provider fails here, not at the injection site.
      Objects.requireNonNull(audioClipLoader, "Cannot return null from a non-@Nullable @Provides method");
      return audioClipLoader;
    }
    ContextModule listModule = this.component;
    EmptyLabelProvider audioClipLoader2 = (EmptyLabelProvider) this.provider.get();
    Objects.requireNonNull(listModule);
    Objects.requireNonNull(audioClipLoader2, "Cannot return null from a non-@Nullable @Provides method");
    return audioClipLoader2;
  }

}
