/*
 * Serves two bindings chosen by kind. Kind 0 returns a new TileOptions built from three nulls,
 * then true and false, and any other kind returns GameKind.CARO. Both branches first null-check
 * the held GameModule.
 */
package app.di;

import javax.inject.Provider;

import app.tiles.TileOptions;

import java.util.Objects;

public final class RulesetProvider implements Provider {

    public final int kind;
    public final GameModule dependency;

    public RulesetProvider(GameModule dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        if (this.kind != 0) {
            GameModule gameModule = this.dependency;
            Objects.requireNonNull(gameModule);
            return GameKind.CARO;
        }
        GameModule gameModule2 = this.dependency;
        Objects.requireNonNull(gameModule2);
        return new TileOptions(null, null, null, true, false);
    }
}
