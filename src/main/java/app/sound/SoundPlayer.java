package app.sound;

/**
 * The platform's audio output, as the sound service is handed it.
 */
public interface SoundPlayer {
    /** Plays the sound file of that name once. */
    void play(String fileName);
}
