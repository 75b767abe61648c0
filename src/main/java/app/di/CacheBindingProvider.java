/*
 * Adapts an injected provider into a binding for one of two graphics caches. get() reads the value
 * from source, casts it to TextureCache or AtlasCache by kind, checks the module reference and
 * returns that same object. It never builds a cache, so whether callers share one depends on what
 * source returns.
 */
package app.di;

import javax.inject.Provider;

import app.graphics.AtlasCache;
import app.graphics.TextureCache;

import java.util.Objects;

/**
 * Kind 0 passes a TextureCache through; any other kind passes an AtlasCache. The module is only
 * null-checked.
 */
public final class CacheBindingProvider implements Provider {

    public final int kind;
    public final AssetModule holder;
    public final Provider source;

    public CacheBindingProvider(AssetModule assetModule, Provider source, int kind) {
        this.kind = kind;
        this.holder = assetModule;
        this.source = source;
    }

    @Override
    public Object get() {
        Object obj;
        if (this.kind != 0) {
            AssetModule assetModule = this.holder;
            // The cast runs before the module check, so a source of the wrong type throws
            // ClassCastException even when holder is null.
            AtlasCache atlasCache = (AtlasCache) this.source.get();
            Objects.requireNonNull(assetModule);
            obj = atlasCache;
        } else {
            AssetModule assetModule2 = this.holder;
            TextureCache textureCache = (TextureCache) this.source.get();
            Objects.requireNonNull(assetModule2);
            obj = textureCache;
        }
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }
}
