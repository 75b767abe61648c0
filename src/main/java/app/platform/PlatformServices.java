package app.platform;

/**
 * The platform's services; bound by CoreBindingProvider case 0.
 */
public class PlatformServices {
}
