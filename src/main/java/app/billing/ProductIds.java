package app.billing;

/**
 * The store ids of the in-app products.
 */
public final class ProductIds {
    public final String premium;

    public ProductIds(String premium) {
        this.premium = premium;
    }
}
