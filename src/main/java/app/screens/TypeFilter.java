/*
 * Event filters selected by an int kind, exposed as four shared instances plus a FocusEvent
 * predicate. apply does the type test for the kind: 0 accepts PlayerEvent, 1 and 2 both accept
 * ModeUiEvent, and any other kind accepts BoardEvent. test forwards to apply for every kind. and,
 * negate and or call Filter's default in every branch.
 */
package app.screens;

import events.BoardEvent;
import events.Event;
import events.FocusEvent;
import events.ModeUiEvent;
import events.PlayerEvent;
import events.UiEvent;
import functions.Filter;
import java.util.function.Predicate;

public final class TypeFilter implements Filter {
    /**
     * For example, playerFilter.apply returns true for a PlayerEvent, and aiFilter and humanFilter
     * give the same answer for any event.
     */
    public static final TypeFilter playerFilter = new TypeFilter(0);
    public static final TypeFilter aiFilter = new TypeFilter(1);
    public static final TypeFilter humanFilter = new TypeFilter(2);
    public static final TypeFilter boardFilter = new TypeFilter(3);
    /** Image buttons register for focus again when the screen republishes its focus. */
    public static final Predicate IMAGE_BUTTON = event -> event instanceof FocusEvent;

    /**
     * Values other than 0, 1 and 2 all behave like 3 and test for BoardEvent.
     */
    public final int kind;

    public TypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object event) {
        switch (kind) {
            case 0:
                return (Event) event instanceof PlayerEvent;
            case 1:
                return (UiEvent) event instanceof ModeUiEvent;
            case 2:
                return (UiEvent) event instanceof ModeUiEvent;
            default:
                return (Event) event instanceof BoardEvent;
        }
    }

    @Override
    public boolean test(Object event) {
        switch (kind) {
            case 0:
                return apply(event);
            case 1:
                return apply(event);
            case 2:
                return apply(event);
            default:
                return apply(event);
        }
    }

    @Override
    public Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return Filter.super.and(predicate);
            case 1:
                return Filter.super.and(predicate);
            case 2:
                return Filter.super.and(predicate);
            default:
                return Filter.super.and(predicate);
        }
    }

    @Override
    public Predicate negate() {
        switch (kind) {
            case 0:
                return Filter.super.negate();
            case 1:
                return Filter.super.negate();
            case 2:
                return Filter.super.negate();
            default:
                return Filter.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return Filter.super.or(predicate);
            case 1:
                return Filter.super.or(predicate);
            case 2:
                return Filter.super.or(predicate);
            default:
                return Filter.super.or(predicate);
        }
    }
}
