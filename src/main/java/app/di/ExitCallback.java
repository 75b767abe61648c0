/*
 * Declares the exit and resume callbacks that ExitHandler implements.
 */
package app.di;

public interface ExitCallback {
    void exitApp();
    void onResume();
}
