package app.di;

/**
 * The bridge to the platform's own code; bound by CoreBindingProvider case 1.
 */
public class PlatformBridge {
}
