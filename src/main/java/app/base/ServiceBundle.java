/*
 * Built from an Entry that holds the title the services show.
 */
package app.base;

/**
 * The app's service bundle: what the store and services pages name the app by.
 */
public class ServiceBundle {
    public ServiceBundle(Entry entry) {
    }

    /** The app's title as the services show it. */
    public static class Entry {
        public Entry(String title) {
        }
    }
}
