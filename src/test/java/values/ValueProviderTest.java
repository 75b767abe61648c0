package values;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Actors wait for their stage through whenAvailable; views follow the board through observe. */
public class ValueProviderTest {
    @Test
    public void waitingCallbackRunsOnceOnFirstValueAndObserversSeeEachSet() {
        ValueProvider<String> holder = new ValueProvider<>();
        List<String> seen = new ArrayList<>();
        holder.whenAvailable(v -> seen.add("ready " + v));
        holder.observe(v -> seen.add("set " + v));
        holder.set(null);
        holder.set("a");
        holder.set("b");
        holder.whenAvailable(v -> seen.add("now " + v));
        assertEquals(List.of("set null", "set a", "ready a", "set b", "now b"), seen);
    }
}
