/*
 * Checks delivery by event-type key and by filter, and that the priority argument puts a
 * subscriber first.
 */
package events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;

/** The bus the screens and the board view rest on: delivery by type key and by filter, order. */
public class EventBusTest {
    private final EventBus<Event> bus = new EventBus<>();
    private final List<String> received = new ArrayList<>();

    @Test
    public void deliversByKeyOrFilterInPriorityOrder() {
        bus.subscribe(new EventSubscription(EventType.REFRESH_VIEW, () -> received.add("refresh")));
        // The cast gives the lambda its target type, so the filter constructor is the one chosen.
        bus.subscribe(new EventSubscription((Predicate<Event>) e -> e instanceof GameEvent, () -> received.add("game")));
        bus.subscribe(new EventSubscription(EventType.REFRESH_VIEW, () -> received.add("first"), 1));

        bus.post(new CommandEvent(5));
        bus.post(new CommandEvent(9));
        bus.post(new GameEvent(2));
        // Three posts give three entries: each REFRESH_VIEW subscriber ran once, the priority-1
        // one ahead of the other, then the GameEvent filter once.
        assertEquals(List.of("first", "refresh", "game"), received);
    }
}
