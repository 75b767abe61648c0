/*
 * Deferred key-repeat step: when run, it re-checks the key through libGDX input and only then
 * forwards the stored key code and repeat flag to the owner's key-down handler.
 */
package app.boardscreen;

import com.badlogic.gdx.Gdx;

public final class KeyHoldTask implements Runnable {
    public final BoardScreen owner;
    public final int keyCode;
    public final boolean repeat;

    public KeyHoldTask(BoardScreen owner, int keyCode, boolean repeat) {
        this.owner = owner;
        this.keyCode = keyCode;
        this.repeat = repeat;
    }

    @Override
    public final void run() {
        // Acts only while the key is still held down
        if (Gdx.input.isKeyPressed(keyCode)) {
            owner.handleKeyDown(keyCode, repeat);
        }
    }
}
