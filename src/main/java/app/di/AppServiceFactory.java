/*
 * Serves several unrelated bindings through one Provider class, choosing the branch by the kind
 * number fixed at construction. Most kinds cast the source object to the module type that kind
 * expects and null-check it before building the value. The default branch instead treats the
 * source as a Provider and feeds its result into a new AvatarOptionRegistry. Kinds 3 and 6 return
 * shared constants, while the other branches build a new object on each get call.
 */
package app.di;

import javax.inject.Provider;

import app.common.SharedValue;
import platform.FeatureFlags;
import app.modules.CommonModule;
import app.modules.ResourceModule;
import app.screens.AvatarOptionRegistry;
import app.screens.AvatarOptionsDeps;
import app.screens.SoundSets;
import app.screens.SquareTileFactory;
import app.screens.ThemeList;
import app.settings.Settings;
import app.state.ObservableState;
import app.store.StoreModule;
import com.badlogic.gdx.assets.AssetManager;

import java.util.Objects;

public final class AppServiceFactory implements Provider {

    /**
     * Kinds 0 to 6 pick fixed bindings; any other value, negatives included, takes the default
     * branch and expects the source to be a Provider.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in get throws ClassCastException; a null
     * source passes the cast but then fails at requireNonNull or at the get call.
     */
    public final Object source;

    public AppServiceFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                AssetModule assetModule = (AssetModule) this.source;
                Objects.requireNonNull(assetModule);
                return new AssetManager();
            case 1:
                PlaceholderModule placeHolderModule = (PlaceholderModule) this.source;
                Objects.requireNonNull(placeHolderModule);
                // The holder wraps the module, and each call builds its own observable state
                // around it.
                return new ObservableState<>(new GomokuStateHolder(placeHolderModule));
            case 2:
                Objects.requireNonNull((GameModule) this.source);
                // Themes stay in this fixed order: the empty-named default, then blue, dark and
                // alpha; only alpha is built with 5 instead of 0 as the second argument.
                ThemeList.Theme defaultTheme = SquareTileFactory.createTheme("", 0);
                ThemeList.Theme blueTheme = SquareTileFactory.createTheme("blue", 0);
                ThemeList.Theme darkTheme = SquareTileFactory.createTheme("dark", 0);
                com.google.common.collect.ImmutableList<ThemeList.Theme> themes = com.google.common.collect.ImmutableList.of(defaultTheme, blueTheme, darkTheme, SquareTileFactory.createTheme("alpha", 5));
                return new ThemeList(themes);
            case 3:
                ProviderModuleBase providerModule = (ProviderModuleBase) this.source;
                Objects.requireNonNull(providerModule);
                Settings settings = Settings.DEFAULT;
                // Throws NullPointerException with this message if the DEFAULT constant is null
                // when read, so this binding never yields null.
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            case 4:
                CommonModule commonModule = (CommonModule) this.source;
                Objects.requireNonNull(commonModule);
                return new SharedValue<>();
            case 5:
                ResourceModule resourceModule = (ResourceModule) this.source;
                Objects.requireNonNull(resourceModule);
                // The first set has an empty name and no sounds. The ten sets after it are named
                // by two-letter codes and each holds CHECK; only "Vi" also holds CAPTURED and
                // NO_MOVE. The list keeps this order.
                SoundSets.SoundSet soundSet = new SoundSets.SoundSet("", 0, com.google.common.collect.ImmutableSet.of());
                SoundSets.Sound sound = SoundSets.Sound.CHECK;
                return new SoundSets(com.google.common.collect.ImmutableList.of(soundSet, new SoundSets.SoundSet("En", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Vi", 0, com.google.common.collect.ImmutableSet.of(sound, SoundSets.Sound.CAPTURED, SoundSets.Sound.NO_MOVE)), new SoundSets.SoundSet("Ja", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Zh", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Ko", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Fr", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Es", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Pt", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("Ru", 0, com.google.common.collect.ImmutableSet.of(sound)), new SoundSets.SoundSet("De", 0, com.google.common.collect.ImmutableSet.of(sound))));
            case 6:
                StoreModule storeModule = (StoreModule) this.source;
                Objects.requireNonNull(storeModule);
                return FeatureFlags.GOOGLE;
            default:
                // The source Provider is asked on every call, so each registry gets whatever
                // dependencies that provider returns at that moment.
                AvatarOptionsDeps avatarOptionsDeps = (AvatarOptionsDeps) ((Provider) this.source).get();
                return new AvatarOptionRegistry(avatarOptionsDeps);
        }
    }
}
