/*
 * Module type with no state, taken by GomokuStateHolder's constructor.
 */
package app.di;

public class PlaceholderModule {

    public PlaceholderModule() {
    }
}
