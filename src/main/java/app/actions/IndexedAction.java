/*
 * Runs one behaviour chosen by caseId on an untyped target; the only case, 4, casts the target to
 * HandlerSource and calls handle.
 */
package app.actions;

import app.handlers.HandlerSource;

/**
 * Actions by case: 4 lets the captured handler source handle the call.
 */
public final class IndexedAction implements Runnable {
    public final Object target;
    public final int caseId;

    public IndexedAction(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // Any other caseId throws IllegalStateException when run is called, not when the object is
        // built.
        switch (caseId) {
            case 4:
                ((HandlerSource) target).handle();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
