/*
 * Maps a controller's raw button number to a libGDX key code by matching it against the mapping's
 * named buttons, so gamepad presses take the keyboard's path.
 */
package app.boardscreen;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerMapping;

/**
 * A gamepad button as the key code the board screen's key path reads (Keys.BUTTON_R1, ...). The
 * controllers library reports the pad's own button numbers; its mapping names them. Buttons the
 * mapping does not name stay as reported.
 */
public final class GamepadKeys {

    private GamepadKeys() {}

    public static int toKey(Controller controller, int buttonCode) {
        ControllerMapping map = controller == null ? null : controller.getMapping();
        // No controller, no mapping or an undefined button returns the raw number unchanged.
        if (map == null || buttonCode == ControllerMapping.UNDEFINED) {
            return buttonCode;
        }
        // These are parallel arrays in which buttons[i] maps to keys[i], so Back becomes
        // BUTTON_SELECT; if buttonR1 is 7, a reported 7 returns BUTTON_R1, and when two names
        // share a number the earlier entry wins.
        int[] buttons = {map.buttonA, map.buttonB, map.buttonX, map.buttonY, map.buttonL1, map.buttonR1,
                map.buttonBack, map.buttonStart, map.buttonDpadUp, map.buttonDpadDown, map.buttonDpadLeft,
                map.buttonDpadRight};
        int[] keys = {Keys.BUTTON_A, Keys.BUTTON_B, Keys.BUTTON_X, Keys.BUTTON_Y, Keys.BUTTON_L1, Keys.BUTTON_R1,
                Keys.BUTTON_SELECT, Keys.BUTTON_START, Keys.DPAD_UP, Keys.DPAD_DOWN, Keys.DPAD_LEFT, Keys.DPAD_RIGHT};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == buttonCode) {
                return keys[i];
            }
        }
        return buttonCode;
    }
}
