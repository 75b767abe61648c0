/*
 * Keeps the six collaborators an avatar chooser needs. Each create call builds a new
 * OpponentChooserScreen from them plus the dialogs and screen size passed in. Every screen it
 * builds shares the same event bus, registry, wallet, billing client and device info.
 */
package ui;

import app.screens.AvatarOptionRegistry;
import app.screens.CoinWallet;
import app.ui.WidgetFactory;
import billing.BillingClient;
import device.DeviceInfo;
import dialogs.Dialogs;
import events.Event;
import events.EventBus;
import mb.ScreenSize;

/**
 * Builds the opponent's avatar chooser.
 */
public final class OpponentChooserFactory {
    public final WidgetFactory widgets;
    public final EventBus<Event> eventBus;
    public final AvatarOptionRegistry avatars;
    public final CoinWallet wallet;
    public final BillingClient billing;
    public final DeviceInfo device;

    public OpponentChooserFactory(WidgetFactory widgets, EventBus<Event> eventBus, AvatarOptionRegistry avatars,
                                  CoinWallet wallet, BillingClient billing, DeviceInfo device) {
        this.widgets = widgets;
        this.eventBus = eventBus;
        this.avatars = avatars;
        this.wallet = wallet;
        this.billing = billing;
        this.device = device;
    }

    public OpponentChooserScreen create(Dialogs dialogs, ScreenSize size) {
        // The argument order must match OpponentChooserScreen's constructor: widgets, bus,
        // avatars, wallet, billing, device, dialogs, size.
        return new OpponentChooserScreen(widgets, eventBus, avatars, wallet, billing, device, dialogs, size);
    }
}
