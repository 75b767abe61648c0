/*
 * Serves two bindings chosen by kind. Kind 0 returns the RuleSet from the source provider after a
 * non-null check, and any other kind returns a new ValueBox(2).
 */
package app.di;

import javax.inject.Provider;

import platform.FeatureFlags;
import app.rules.RuleSet;
import app.screens.ValueBox;

import java.util.Objects;

public final class CommandBindingProvider implements Provider {

    public final int kind;
    public final GameModule holder;
    public final Provider source;

    public CommandBindingProvider(GameModule gameModule, Provider source, int kind) {
        this.kind = kind;
        this.holder = gameModule;
        this.source = source;
    }

    @Override
    public Object get() {
        Object obj;
        if (this.kind != 0) {
            GameModule gameModule = this.holder;
            FeatureFlags featureFlags = (FeatureFlags) this.source.get();
            Objects.requireNonNull(gameModule);
            return new ValueBox(2);
        } else {
            GameModule gameModule2 = this.holder;
            RuleSet ruleSet = (RuleSet) this.source.get();
            Objects.requireNonNull(gameModule2);
            // Only kind 0 reaches the shared null check below, because the other branch returns
            // directly.
            obj = ruleSet;
        }
        // A null RuleSet from the source throws NullPointerException with this message instead of
        // being bound.
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
