package x;

import android.content.Context;

/**
 * Resource lookups across platform versions.
 */
public final class a_2 {
    private a_2() {
    }

    /** The colour of the resource id in the context's theme. */
    public static int b(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
