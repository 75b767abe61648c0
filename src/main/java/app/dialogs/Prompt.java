/*
 * A single action that displays the prompt; how it appears is up to the implementation.
 */
package app.dialogs;

/**
 * The rate-this-app prompt (dialogs.RatePrompt implements it).
 */
public interface Prompt {
    void show();
}
