/*
 * Click action for a numbered slot, where kind decides what the slot is for and target is cast to
 * match. Kind 0 treats target as a SaveLoadScreen and, while it has a dialog, either loads the
 * slot's bytes into the game or writes the dialog's data to the slot, depending on dialog.load.
 * Every other kind treats target as GameCoins, logs an analytics event and hands a WatchAdRunnable
 * for the slot to the rewarded-ads consumer. A target of the wrong type throws ClassCastException.
 */
package app.screens;

import saves.SaveData;
import saves.SaveRequest;
import saves.SaveStore;

public final class SlotRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final int slot;

    public SlotRunnable(Object target, int slot, int kind) {
        this.kind = kind;
        this.target = target;
        this.slot = slot;
    }
    @Override
    public final void run()
    {
        switch (kind) {
        default:
            GameCoins gameCoins = (GameCoins)this.target;
            int i = this.slot;
            gameCoins.analytics.logEvent("ui_events", "earn_coin_watch_ad_clicked");
            gameCoins.rewardedAds.get().accept(new WatchAdRunnable(gameCoins, i));
            break;
        case 0:
            SaveLoadScreen loadScreen = (SaveLoadScreen)this.target;
            int slot = this.slot;
            // Without an open dialog the click does nothing.
            if (loadScreen.dialog != null) {
                String slotKey = loadScreen.slotKey(slot);
                SaveRequest dialog = loadScreen.dialog;
                boolean isLoad = dialog.load;
                if (isLoad) {
                    SaveStore store = loadScreen.saveStore;
                    SaveData data = null;
                    try {
                        // Bytes and display name are both keyed by store.key(slotKey); a failure
                        // reading the name is ignored and the game still loads with an empty name.
                        byte[] bytes = store.storage.load(store.key(slotKey));
                        String name = "";
                        try {
                            String key = store.key(slotKey);
                            name = store.prefs.getString(key);
                        }
                        catch (RuntimeException runtimeException) {

                        }
                        data = new SaveData(name, bytes, null);
                    }
                    catch (RuntimeException e) {
                        store.log.info("Unable to load game id " + slotKey + ", error: " + e.getMessage());
                    }
                    // The game is loaded, and onLoaded fires, only on a successful load. A failure
                    // is logged and the dialog stays open.
                    if (data != null) {
                        loadScreen.dialogs.loadGame(data.bytes);
                        loadScreen.dialog.onLoaded.run();
                    }
                } else {
                    SaveStore store = loadScreen.saveStore;
                    SaveData data = dialog.data;
                    try {
                        String key = store.key(slotKey);
                        // Bytes are written before the name and flush persists the prefs. A
                        // failure is logged, and the dialog stays open without onSaved.
                        store.storage.save(key, data.bytes);

                        store.prefs.putString(key, data.name);
                        store.prefs.flush();
                    }
                    catch (RuntimeException e) {
                        store.log.info("Unable to save game id " + slotKey + ", error: " + e.getMessage());
                        break;
                    }
                    // slot must be a valid index into slotButtons; the button's text is refreshed
                    // through getSlotName before onSaved runs.
                    loadScreen.slotButtons[slot].setText(loadScreen.getSlotName(slot));
                    loadScreen.dialog.onSaved.run();
                }
            }
            break;
        }
    }
}
