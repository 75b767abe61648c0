/*
 * The constructor takes the bundles, label source and locale but stores none of them.
 */
package app.labels;

import java.util.Locale;

/**
 * The board's labels: read from the bundles in the given locale, with the label source's text.
 */
public final class BoardLabels {
    public BoardLabels(x0.BundleNames bundles, LabelSource labelSource, Locale locale) {
    }
}
