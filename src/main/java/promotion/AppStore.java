package promotion;

/**
 * The platform's app store.
 */
public interface AppStore {
    /** Opens the store page of the package, telling the store who referred the visit. */
    void openPage(String packageName, String referrer);
}
