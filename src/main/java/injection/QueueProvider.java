/*
 * Supplies a new values.ValueProvider on every get call. Both caseId branches behave the same:
 * each checks that the module is non-null and then constructs a fresh provider. So caseId has no
 * effect on the result, and a null module throws a NullPointerException before anything is
 * created.
 */
package injection;

import javax.inject.Provider;

import java.util.Objects;

public final class QueueProvider implements Provider {
  public final int caseId;

  public final Module module;

  public QueueProvider(Module module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }

  public values.ValueProvider create() {
    switch (caseId) {
      case 0: {
        Module module = this.module;
        Objects.requireNonNull(module);
        return new values.ValueProvider();
      }
      default: {
        Module module = this.module;
        Objects.requireNonNull(module);
        return new values.ValueProvider();
      }
    }
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0: {
        return create();
      }
      default: {
        return create();
      }
    }
  }
}
