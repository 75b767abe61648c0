package e;

import android.content.Context;

/**
 * Base of the app's dialogs; android.app.Dialog serves.
 */
public class p_2 extends android.app.Dialog {
    public p_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
