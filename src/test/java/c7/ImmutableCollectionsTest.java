package c7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The menus and item lists show these in the order they were built. */
public class ImmutableCollectionsTest {
    @Test
    public void keepTheOrderGivenAndRefuseChanges() {
        List<Integer> list = w_2.A(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, new Integer[] {13, 14});
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add(15));
        Set<String> set = g0_2.q(2, 2, "b", "a", "c");
        assertEquals(Arrays.asList("b", "a"), Arrays.asList(set.toArray()));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
    }
}
