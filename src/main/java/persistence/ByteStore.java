/*
 * Keeps byte arrays as Base64 strings in libGDX Preferences, so binary state fits a store that
 * holds only strings.
 */
package persistence;

import com.badlogic.gdx.Preferences;

import java.util.Base64;

/**
 * Bytes kept under a key in the preferences (as Base64 text).
 */
public class ByteStore {
    public final Preferences preferences;

    public ByteStore(Preferences preferences) {
        this.preferences = preferences;
    }

    /** The bytes under the key; null when there are none. */
    public byte[] load(String key) {
        String text = preferences.getString(key, null);
        // A missing key gives null; stored text that is not valid Base64 makes the decoder throw
        // IllegalArgumentException.
        return text == null ? null : Base64.getDecoder().decode(text);
    }

    public void save(String key, byte[] data) {
        preferences.putString(key, Base64.getEncoder().encodeToString(data));
        // flush writes at once, so the save does not wait for a later flush.
        preferences.flush();
    }
}
