package app.data;

/**
 * The platform's data store; bound by PlayerBindingProvider case 1.
 */
public class DataStore {
}
