package app.assets;

/**
 * The asset module's loader; bound by ComponentBindingProvider case 0.
 */
public class AssetLoader {
}
