package x0;

import java.util.List;

/**
 * The names of the resource bundles that labels are read from.
 */
public final class c_2 {
    public c_2(List<String> names) {
    }
}
