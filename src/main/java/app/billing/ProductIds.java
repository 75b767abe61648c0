/*
 * The premium id is set per instance, while the coin pack id is a shared constant.
 */
package app.billing;

/**
 * The store ids of the in-app products.
 */
public final class ProductIds {
    /** The pack of 1000 game coins. */
    public static final String COIN_PACK = "coin_pack";

    public final String premium;

    public ProductIds(String premium) {
        this.premium = premium;
    }
}
