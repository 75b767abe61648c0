/*
 * A plain description of a modal dialog. buttons starts empty and is filled after construction,
 * and its list order is the order the buttons are shown in.
 */
package widgets;

import java.util.ArrayList;
import java.util.List;

/**
 * A modal dialog to show: title, message and its buttons in order.
 */
public final class DialogSpec {
    public final String title;
    public final String message;
    public final List<Button> buttons = new ArrayList<>();

    public DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Pairs a button's label with the Runnable run when it is pressed; both are fixed at
     * construction.
     */
    public static final class Button {
        public final String text;
        public final Runnable action;

        public Button(String text, Runnable action) {
            this.text = text;
            this.action = action;
        }
    }
}
