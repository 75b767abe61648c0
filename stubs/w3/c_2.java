// Stand-in for the rate-this-app dialog library: a plain dialog showing the message, whose positive
// button opens the app's store page and whose negative button closes it.
package w3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class c_2 extends AlertDialog {
    public final a_2 params;

    public c_2(Context context, a_2 params) {
        super(context);
        this.params = params;
        setMessage(params.b);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()))));
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> { });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (params.l != null) {
            params.l.a();
        }
    }

    /** Listener told when the prompt shows. */
    public interface b_2 {
        void a();
    }

    /** The prompt's settings. */
    public static class a_2 {
        public final Context a;
        /** Message. */
        public String b;
        /** Store language code. */
        public String c;
        /** Shown listener. */
        public b_2 l;
        /** Sessions before the prompt. */
        public int m;
        /** Rating threshold. */
        public float n;

        public a_2(Context a) {
            this.a = a;
        }
    }
}
