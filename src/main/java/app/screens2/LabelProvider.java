/*
 * Raw Provider that returns a new DefaultLabeled on every get(). Holder.INSTANCE is one shared
 * provider, created when Holder is first initialized.
 */
package app.screens2;

import javax.inject.Provider;

public final class LabelProvider implements Provider {

    @Override
    public Object get() {

        return new DefaultLabeled();
    }

    public static final class Holder {

        public static final LabelProvider INSTANCE = new LabelProvider();
    }
}
