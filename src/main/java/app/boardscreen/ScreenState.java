/*
 * Each ScreenState owns one Model, which owns one State, so whoever holds the model reads and
 * writes the same menuOpen flag.
 */
package app.boardscreen;

/**
 * What the screens share about themselves: whether the menu is open over the game.
 */
public class ScreenState {
    public static class State {
        public boolean menuOpen;
    }

    public static class Model {
        public final State state = new State();
    }

    public final Model model = new Model();
}
