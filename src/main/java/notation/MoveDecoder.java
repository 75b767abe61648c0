package notation;

/**
 * Reads moves as a match's data holds them.
 */
public interface MoveDecoder {
}
