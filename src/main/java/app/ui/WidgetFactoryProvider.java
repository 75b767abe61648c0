/*
 * Builds a new WidgetFactory from twelve injected providers on each get(), calling every
 * provider's get() once per build; the constructor only stores the providers, so nothing is
 * created until get() runs. Being a raw Provider, get() returns Object and callers must cast.
 */
package app.ui;

import events.UiEvent;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import theming.Theme;

import widgets.StyleFactory;

import values.ValueProvider;

import app.settings.Settings;

import billing.BillingClient;
import billing.PurchaseManager2;

import logging.LogSettings;

import localization.Localizer;

import events.Event;
import events.EventBus;

import app.inject.ValueCreator.Creator;

import javax.inject.Provider;

public final class WidgetFactoryProvider implements Provider {
    /**
     * Java evaluates these arguments left to right, so loggerProvider is queried first and
     * stageProvider last. Every call yields a fresh factory whose constructor subscribes two more
     * handlers to the bus updateBusProvider returns and reruns the premium check and
     * ThemeStyles.apply.
     */
    @Override
    public Object get() {
        // The arguments must follow the constructor's parameter order.
        return new WidgetFactory(this.loggerProvider.get(), this.fontsProvider.get(), this.assetsProvider.get(), this.eventBusProvider.get(), this.billingProvider.get(), this.updateBusProvider.get(), this.settingsProvider.get(), this.themeProvider.get(), this.styleFactoryProvider.get(), this.purchaseManagerProvider.get(), this.actorWrapperRegistrarProvider.get(), this.stageProvider.get());
    }

    /**
     * Field order differs from constructor order. The PurchaseManager2 comes from
     * purchaseManagerProvider, and the Creator comes from actorWrapperRegistrarProvider.
     */
    public final Provider<Localizer> fontsProvider;
    /**
     * Yields the LogSettings from which the factory derives its Logger.
     */
    public final Provider<LogSettings> loggerProvider;
    public final Provider<StyleFactory> styleFactoryProvider;
    public final Provider<Creator> actorWrapperRegistrarProvider;
    /**
     * Queried once here and kept by the factory, which checks isActive() again on each text
     * button.
     */
    public final Provider<BillingClient> billingProvider;
    public final Provider<EventBus<UiEvent>> updateBusProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<EventBus<Event>> eventBusProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<Theme> themeProvider;
    /**
     * Only consulted inside the factory constructor, together with billing, to decide the premium
     * flag.
     */
    public final Provider<PurchaseManager2> purchaseManagerProvider;
    /**
     * Supplies the Stage provider itself, not a Stage; the factory keeps it for actors that are
     * added before they have a stage.
     */
    public final Provider<ValueProvider<Stage>> stageProvider;

    /**
     * Parameters follow the WidgetFactory constructor's order, so each provider can be matched by
     * position.
     */
    public WidgetFactoryProvider(Provider<LogSettings> loggerProviderInitializer,
                                 Provider<Localizer> fontsProviderInitializer,
                                 Provider<AssetManager> assetsProviderInitializer,
                                 Provider<EventBus<Event>> eventBusProviderInitializer,
                                 Provider<BillingClient> billingProviderInitializer,
                                 Provider<EventBus<UiEvent>> updateBusProviderInitializer,
                                 Provider<Settings> settingsProviderInitializer,
                                 Provider<Theme> themeProviderInitializer,
                                 Provider<StyleFactory> styleFactoryProviderInitializer,
                                 Provider<PurchaseManager2> purchaseManagerProviderInitializer,
                                 Provider<Creator> actorWrapperRegistrarProviderInitializer, Provider<ValueProvider<Stage>> stageProviderInitializer) {
        this.loggerProvider = loggerProviderInitializer;
        this.fontsProvider = fontsProviderInitializer;
        this.assetsProvider = assetsProviderInitializer;
        this.eventBusProvider = eventBusProviderInitializer;
        this.billingProvider = billingProviderInitializer;
        this.updateBusProvider = updateBusProviderInitializer;
        this.settingsProvider = settingsProviderInitializer;
        this.themeProvider = themeProviderInitializer;
        this.styleFactoryProvider = styleFactoryProviderInitializer;
        this.purchaseManagerProvider = purchaseManagerProviderInitializer;
        this.actorWrapperRegistrarProvider = actorWrapperRegistrarProviderInitializer;
        this.stageProvider = stageProviderInitializer;
    }
}
