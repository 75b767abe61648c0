/*
 * Maps slot names to preference keys and keeps each slot's game bytes Base64-encoded in the second
 * preferences file through the nested Storage. Callers turn a slot into a key with key or getKey,
 * then pass that key to storage.load or storage.save.
 */
package saves;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import logging.Logger;

/**
 * The local save slots: each slot's display name in the preferences and its game bytes in a
 * second preferences file, both under the slot's key.
 */
public final class SaveStore {
    public final Preferences preferences;
    public final Preferences prefs;
    public final Storage storage;
    public final Logger log;

    public SaveStore(Preferences preferences, Preferences data, Logger log) {
        this.preferences = preferences;
        // prefs holds the very object passed as preferences, so both fields read and write the
        // same preferences.
        this.prefs = preferences;
        this.storage = new Storage(data);
        this.log = log;
    }

    /** The preferences key of a slot name such as "Slot0". */
    public String key(String slot) {
        // "Slot0" gives "save_Slot0"; a null slot gives "save_null" through string concatenation.
        return "save_" + slot;
    }

    public String getKey(String slot) {
        return key(slot);
    }

    /** Game bytes by key, kept Base64-encoded. */
    public static final class Storage {
        public final Preferences data;

        public Storage(Preferences data) {
            this.data = data;
        }

        /** The bytes saved under the key; throws when there are none. */
        public byte[] load(String key) {
            // A key that was never saved fails here with an IllegalStateException naming the key,
            // before anything reaches the decoder.
            if (!data.contains(key)) {
                throw new IllegalStateException("No saved game under " + key);
            }
            return Base64Coder.decode(data.getString(key));
        }

        public void save(String key, byte[] bytes) {
            data.putString(key, new String(Base64Coder.encode(bytes)));
            // Flushing right after the put writes the slot out at once rather than leaving it
            // pending.
            data.flush();
        }
    }
}
