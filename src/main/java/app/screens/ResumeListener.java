/*
 * A callback interface with one no-argument method, so a lambda can serve as one.
 */
package app.screens;

/**
 * Told when the application resumes.
 */
public interface ResumeListener {
    void onResume();
}
