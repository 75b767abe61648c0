/*
 * Every dimension, null included, gets a fresh MoveListDecoder; the dimension is not read.
 */
package notation;

/**
 * The move decoder of a board size.
 */
public class MoveDecoders {

    public MoveDecoder forDimension(Object dimension) {
        return new MoveListDecoder();
    }
}
