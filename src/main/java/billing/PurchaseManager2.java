/*
 * Exposes a single flag that tells whether premium is active through purchases.
 */
package billing;

/**
 * The purchase manager's state: whether premium is active through it.
 */
public interface PurchaseManager2 {
    boolean isActive();
}
