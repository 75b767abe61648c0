/*
 * Tags UI-bus events by thread; MAIN is its only constant.
 */
package app.runtime;

/**
 * UI-bus event types for the threads the app runs on; MAIN is posted once the main UI runs.
 */
public enum EventThread {
    MAIN,
}
