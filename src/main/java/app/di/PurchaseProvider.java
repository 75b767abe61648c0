package app.di;

import app.billing.ProductCatalog;
import app.purchase.PurchaseCallback;
import app.runtime.EventThread;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;
import events.EventBus;
import events.EventSubscription;
import events.UiEvent;

import java.util.Objects;

public final class PurchaseProvider implements ye.a_2 {
  public final ContextModule component;
  public final ye.a_2<ProductCatalog> productsProvider;
  public final ye.a_2<PurchaseObserver> observerProvider;
  public final ye.a_2<EventBus<UiEvent>> managerProvider;

  public PurchaseProvider(ContextModule listModule, ye.a_2<ProductCatalog> provider1, ye.a_2<PurchaseObserver> provider2, ye.a_2<EventBus<UiEvent>> provider3) {
    this.component = listModule;
    this.productsProvider = provider1;
    this.observerProvider = provider2;
    this.managerProvider = provider3;
  }

  /**
   * Every call subscribes a new purchase callback on the main event thread. Resolving this
   * provider twice therefore registers two callbacks.
   */
  @Override
  public Object get() {
    ContextModule musicModule = this.component;
    ProductCatalog productCatalog = (ProductCatalog)this.productsProvider.get();
    PurchaseObserver purchaseObserver = (PurchaseObserver)this.observerProvider.get();
    EventBus<UiEvent> eventbus = (EventBus<UiEvent>) this.managerProvider.get();
    Objects.requireNonNull(musicModule);
    eventbus.subscribe(new EventSubscription(EventThread.MAIN, new PurchaseCallback(musicModule, purchaseObserver, productCatalog, 1)));
    // The manager comes from the context module, not from the providers. If it is null, the call
    // throws after the callback is already subscribed.
    PurchaseManager purchaseManager = musicModule.manager;
    Objects.requireNonNull(purchaseManager, "Cannot return null from a non-@Nullable @Provides method");
    return purchaseManager;
  }

}
