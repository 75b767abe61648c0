/*
 * Returns one of two bound values depending on caseId. Case 0 returns the wrapped provider's
 * Component. Any other value calls create() on the provided Factory and returns its result. In
 * both cases the provider is queried first, then module and result are checked for null. A null
 * factory fails with a NullPointerException on the create() call.
 */
package injection;

import javax.inject.Provider;

import java.util.Objects;

public final class ModuleBindingProvider implements Provider {
  public final int caseId;

  public final Module module;

  public final Provider provider;

  public ModuleBindingProvider(Module module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0: {
        Module module = this.module;
        components.Component input = (components.Component) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(input, "Cannot return null from a non-@Nullable @Provides method");
      }
      default: {
        Module module = this.module;
        factories.Factory factory = (factories.Factory) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(factory.create(), "Cannot return null from a non-@Nullable @Provides method");
      }
    }
  }
}
