package pieces;

import java.util.ArrayList;

/**
 * A list of pieces, empty when created.
 */
public class PawnList<T> extends ArrayList<T> {
}
