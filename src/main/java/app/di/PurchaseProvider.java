/*
 * Resolves the product catalogue, purchase observer and UI event bus, subscribes a
 * PurchaseCallback to that bus, then returns the purchase manager held by the context module. The
 * subscription happens on every get() and before the manager is checked, so repeated calls
 * register further callbacks, and a module with no manager still leaves a callback registered
 * before the NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.billing.ProductCatalog;
import app.purchase.PurchaseCallback;
import app.runtime.EventThread;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;
import events.EventBus;
import events.EventSubscription;
import events.UiEvent;

import java.util.Objects;

public final class PurchaseProvider implements Provider {
  public final ContextModule module;
  public final Provider<ProductCatalog> productsProvider;
  public final Provider<PurchaseObserver> observerProvider;
  public final Provider<EventBus<UiEvent>> uiEventBusProvider;

  public PurchaseProvider(ContextModule contextModule, Provider<ProductCatalog> productsProvider, Provider<PurchaseObserver> observerProvider, Provider<EventBus<UiEvent>> uiEventBusProvider) {
    this.module = contextModule;
    this.productsProvider = productsProvider;
    this.observerProvider = observerProvider;
    this.uiEventBusProvider = uiEventBusProvider;
  }

  @Override
  public Object get() {
    ContextModule contextModule = this.module;
    ProductCatalog productCatalog = (ProductCatalog)this.productsProvider.get();
    PurchaseObserver purchaseObserver = (PurchaseObserver)this.observerProvider.get();
    EventBus<UiEvent> uiEventBus = (EventBus<UiEvent>) this.uiEventBusProvider.get();
    Objects.requireNonNull(contextModule);
    // The callback is delivered on EventThread.MAIN and receives the module, observer and
    // catalogue resolved just above.
    uiEventBus.subscribe(new EventSubscription(EventThread.MAIN, new PurchaseCallback(contextModule, purchaseObserver, productCatalog, 1)));
    PurchaseManager purchaseManager = contextModule.manager;
    Objects.requireNonNull(purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
    return purchaseManager;
  }

}
