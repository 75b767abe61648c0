package app.platform;

/**
 * The app store service StoreServiceProvider picks for the flavour: primary for GOOGLE and GOOGLE_INSTANT,
 * secondary for AMAZON, fallback for the others.
 */
public class FallbackStoreService {
}
