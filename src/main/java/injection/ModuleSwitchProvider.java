/*
 * Returns the wrapped provider's value cast to one of three types, chosen by caseId: RatePrompt
 * for 0, Service for 1, and Controller for any other value. Each branch queries the provider,
 * checks that the module is non-null, and rejects a null result with the same message. A provider
 * value of a different type fails with a ClassCastException.
 */
package injection;

import javax.inject.Provider;

import java.util.Objects;

public final class ModuleSwitchProvider implements Provider {
  public final int caseId;

  public final Module module;

  public final Provider provider;

  public ModuleSwitchProvider(Module module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Any unexpected caseId, including a negative one, falls to the Controller branch rather than
    // failing.
    switch (caseId) {
      case 0: {
        Module module = this.module;
        dialogs.RatePrompt ratePrompt = (dialogs.RatePrompt) this.provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(ratePrompt, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 1: {
        Module module = this.module;
        services.Service service = (services.Service) this.provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
      }
      default: {
        Module module = this.module;
        controllers.Controller controller = (controllers.Controller) this.provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
  }
}
