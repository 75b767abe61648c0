/*
 * Built from a list of resource bundle names.
 */
package x0;

import java.util.List;

/**
 * The names of the resource bundles that labels are read from.
 */
public final class BundleNames {
    public BundleNames(List<String> names) {
    }
}
