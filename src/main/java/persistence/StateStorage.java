/*
 * Groups the parser, the byte store and the logger, so one object carries everything needed to
 * keep and read game state.
 */
package persistence;

import game.StateParser;
import logging.Logger;

/**
 * Where the game in play is kept between starts: the store and how its bytes are read.
 */
public class StateStorage<T> {
    public final StateParser parser;
    public final ByteStore store;
    public final Logger log;

    public StateStorage(StateParser parser, ByteStore store, Logger log) {
        this.parser = parser;
        this.store = store;
        this.log = log;
    }
}
