// Stand-in for the platform share sheet (Android's share chooser) on the desktop: records each
// share and reports it handed over.
package sharing;

import stats.Metric;

import java.util.ArrayList;
import java.util.List;

public final class DesktopShareService implements ShareService {
    /** The text of every share, in order. */
    public final List<String> shared = new ArrayList<>();

    @Override
    public void share(String data, String extraData, long credits, Metric stat, Metric metaData, Runnable onDone) {
        shared.add(data);
        if (onDone != null) {
            onDone.run();
        }
    }

    /** There is no share sheet on the desktop, so sharing is not offered. */
    @Override
    public boolean isAvailable() {
        return false;
    }
}
