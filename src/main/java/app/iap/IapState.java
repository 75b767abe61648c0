/*
 * Immutable pair of availability and product id; isAvailable returns the flag, and productId is
 * read directly.
 */
package app.iap;

/**
 * The in-app product the menu sells, and whether the store offers it here.
 */
public final class IapState {
    public final boolean available;
    public final String productId;

    public IapState(boolean available, String productId) {
        this.available = available;
        this.productId = productId;
    }

    public boolean isAvailable() {
        return available;
    }
}
