package app.store;

/**
 * Module of the store bindings; holds no state.
 */
public class StoreModule {
}
