/*
 * Carries the activity, fixed at construction, and a purchase manager that is assigned after
 * construction and stays null until then.
 */
package app.di;

import android.app.Activity;

/**
 * Module holding the Android activity; null on the desktop start.
 */
public class ContextModule {
    public final Activity activity;
    /** The flavour's store (gdx-pay); PurchaseProvider hands it out. */
    public com.badlogic.gdx.pay.PurchaseManager manager;

    public ContextModule(Activity activity) {
        this.activity = activity;
    }
}
