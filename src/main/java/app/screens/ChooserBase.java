/*
 * Keeps one cosmetic choice in preferences and applies it. select applies an item, stores its name
 * under getName(), flushes and posts events; getSelected and applySelected read the stored name
 * back. Most hooks come in chains of alternative names with trivial defaults, so a subclass
 * overrides whichever name in a chain it prefers.
 */
package app.screens;

import billing.BillingClient;
import com.badlogic.gdx.Preferences;
import device.DeviceInfo;
import dialogs.Dialogs;
import events.Event;
import events.EventType;
import events.EventBus;
import events.UiEvent;
import values.ValueProvider;

import java.util.List;

/**
 * One cosmetic choice (theme background, board texture, piece set, sound set, avatar): its items,
 * the chosen one kept in preferences under getName(), and what choosing an item applies.
 */
public abstract class ChooserBase {
    public final ValueProvider<Dialogs> dialogs;
    /** The same holder as dialogs, under the other names the choosers read it by. */
    public final ValueProvider<Dialogs> game;
    public final ValueProvider<Dialogs> dialogsValue;
    public final Preferences preferences;
    public final EventBus<Event> eventBus;
    public final BillingClient billing;
    public final DeviceInfo deviceInfo;

    public ChooserBase(ValueProvider<Dialogs> dialogs, EventBus<UiEvent> uiBus, Preferences preferences,
                       EventBus<Event> eventBus, BillingClient billing, DeviceInfo deviceInfo) {
        this.dialogs = dialogs;
        this.game = dialogs;
        this.dialogsValue = dialogs;
        this.preferences = preferences;
        this.eventBus = eventBus;
        this.billing = billing;
        this.deviceInfo = deviceInfo;
    }

    /** Applies the item, keeps its name in preferences and posts ITEM_CHOSEN and createTransition(), if any. */
    public final void select(ChoiceItem item) {
        // Applies before saving, so an exception from onSelect leaves the stored choice and the
        // bus untouched.
        onSelect(item);
        preferences.putString(getName(), item.getName());
        // Flushes at once, so the choice is written out right away rather than held until some
        // later flush.
        preferences.flush();
        // ITEM_CHOSEN always comes before the subclass's own transition event.
        eventBus.post(new Event(EventType.ITEM_CHOSEN));
        Event event = createTransition();
        // A null transition means only ITEM_CHOSEN is posted.
        if (event != null) {
            eventBus.post(event);
        }
    }

    public final void choose(ChoiceItem item) {
        select(item);
    }

    /** The kept name, else getDefaultPath(). */
    public String getSelectedName() {
        return preferences.getString(getName(), getDefaultPath());
    }

    /** The item whose name is the kept one, else the first item (null when there are none). */
    public ChoiceItem getSelected() {
        List<? extends ChoiceItem> items = getItems();
        String name = getSelectedName();
        for (ChoiceItem item : items) {
            // Names are compared exactly, case included; if names repeat, the first match wins.
            if (item.getName().equals(name)) {
                return item;
            }
        }
        // A stored name that matches no current item falls back to the first item.
        return items.isEmpty() ? null : items.get(0);
    }

    /** Applies the kept choice again, as at the start of the program. */
    public void applySelected() {
        ChoiceItem item = getSelected();
        // Calls only onSelect: it neither writes preferences nor posts events, so it restores
        // state without side effects on the bus.
        if (item != null) {
            onSelect(item);
        }
    }

    /** Applies the item. A chooser overrides this or one of its other names: apply, onChosen. */
    public void onSelect(ChoiceItem item) {
        apply(item);
    }

    public void apply(ChoiceItem item) {
        onChosen(item);
    }

    /**
     * Does nothing by default, so a chooser overriding none of the three names still stores and
     * announces choices but applies nothing.
     */
    public void onChosen(ChoiceItem item) {
    }

    /** The items to choose from (or getOptions). */
    public List<? extends ChoiceItem> getItems() {
        return getOptions();
    }

    public List<? extends ChoiceItem> getOptions() {
        // With no override the list is empty, so getSelected returns null and applySelected does
        // nothing.
        return List.of();
    }

    /** The preference key (or getKey). */
    public String getName() {
        return getKey();
    }

    public String getKey() {
        // The default key is the simple class name, so renaming a chooser class orphans choices
        // stored under the old key.
        return getClass().getSimpleName();
    }

    /** The name of the item chosen when none is kept (or getLabel). */
    public String getDefaultPath() {
        return getLabel();
    }

    public String getLabel() {
        return "";
    }

    /** The event posted after a choice, or null (or createEntry, getEvent). */
    public Event createTransition() {
        return createEntry();
    }

    public Event createEntry() {
        return getEvent();
    }

    public Event getEvent() {
        return null;
    }
}
