/*
 * Holds the provider of the save name and the serializer used to turn the game in play into a
 * save.
 */
package game;

import javax.inject.Provider;

/**
 * The game in play as a save: the name it is saved under and its bytes.
 */
public class GameExporter<TYPE, COORD, DIM, MOVE> {
    public final Provider<String> nameProvider;
    public final StateSerializer serializer;

    public GameExporter(Provider<String> nameProvider, StateSerializer serializer) {
        this.nameProvider = nameProvider;
        this.serializer = serializer;
    }
}
