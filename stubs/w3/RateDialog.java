// Stand-in for the rate-this-app dialog library: a plain dialog showing the message, whose positive
// button opens the app's store page and whose negative button closes it.
package w3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateDialog extends AlertDialog {
    public final Params params;

    public RateDialog(Context context, Params params) {
        super(context);
        this.params = params;
        setMessage(params.message);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()))));
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> { });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (params.showListener != null) {
            params.showListener.onShown();
        }
    }

    /** Listener told when the prompt shows. */
    public interface ShowListener {
        void onShown();
    }

    /** The prompt's settings. */
    public static class Params {
        public final Context context;
        public String message;
        /** Store language code. */
        public String storeLanguage;
        public ShowListener showListener;
        public int sessionsBeforePrompt;
        public float ratingThreshold;

        public Params(Context context) {
            this.context = context;
        }
    }
}
