/*
 * Reads the stored "mute" preference and keeps the last applied value in a public field, which
 * sound playback checks before playing.
 */
package audio;

import com.badlogic.gdx.Preferences;

/**
 * Whether sound is muted: the preference "mute", applied to what plays sounds.
 */
public class AudioSettings {
    public final Preferences preferences;
    /** The muted state last applied; sounds play only while it is false. */
    public boolean muted;

    public AudioSettings(Preferences preferences) {
        this.preferences = preferences;
    }

    /** Applies the stored state and returns it. */
    public boolean applyMuted() {
        // A missing key reads as false, so sound starts unmuted until the preference is written.
        muted = preferences.getBoolean("mute", false);
        return muted;
    }
}
