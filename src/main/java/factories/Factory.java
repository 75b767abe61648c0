/*
 * Single-method supplier of one object, returned as Object, for binding.
 */
package factories;

/**
 * Creates the object ModuleBindingProvider's default case binds.
 */
public interface Factory {
    Object create();
}
