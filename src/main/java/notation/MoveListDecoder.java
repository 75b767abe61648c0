/*
 * Decoding copies the given list into a new ArrayList, so later changes to either list leave the
 * other untouched.
 */
package notation;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves that the saved state holds as moves already: the list as it is (the extra info unused).
 */
public class MoveListDecoder implements MoveDecoder {

    public List<Object> decode(List<?> moves, String extraMovesInfo) {
        return new ArrayList<>(moves);
    }
}
