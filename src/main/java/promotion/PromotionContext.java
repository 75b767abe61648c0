/*
 * Its single show method displays another app's promotion when called.
 */
package promotion;

/**
 * Shows the promotion of another app (ModelProvider's deferred task).
 */
public interface PromotionContext {
    void show();
}
