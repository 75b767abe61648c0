/*
 * The ordinals 0 to 3 fit in two bits; reordering the constants changes every code.
 */
package threat;

/**
 * What a neighbour cell holds, as a two-bit pattern code (the ordinal).
 */
public enum CellState {
    FREE,
    FIRST,
    SECOND,
    OUTSIDE
}
