package app.base;

/**
 * The app's service bundle: what the store and services pages name the app by.
 */
public class ServiceBundle {
    public final Entry entry;

    public ServiceBundle(Entry entry) {
        this.entry = entry;
    }

    /** The app's title as the services show it. */
    public static class Entry {
        public final String title;

        public Entry(String title) {
            this.title = title;
        }
    }
}
