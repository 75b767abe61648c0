/*
 * The store config is filled once, in the constructor. The premium offer uses the id from
 * ProductIds and the coin pack the fixed COIN_PACK id. ENTITLEMENT means bought once; CONSUMABLE
 * means bought again and again.
 */
package app.billing;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

/**
 * The products the store installs: premium, bought once, and the coin pack, bought any number of
 * times.
 */
public final class ProductCatalog {
    public final PurchaseManagerConfig config = new PurchaseManagerConfig();

    public ProductCatalog(ProductIds ids) {
        config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(ids.premium));
        config.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(ProductIds.COIN_PACK));
    }
}
