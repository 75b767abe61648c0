package app.board;

import com.google.common.base.Preconditions;

import java.util.Arrays;

// TODO write tests for this

public class PatternEncoder {

    // Lookup table that is built but not kept
    static {
        int[] cellIndexMasks = new int[1 << 16];
        Arrays.fill(cellIndexMasks, -1);
    }

    // index starts from +1 to +4 and -1 to -4 because current index is never checked
    public static int setPatternSlot(int pattern, int k, int code) {
        Preconditions.checkArgument(-4 <= k && k <= 4 && k != 0);
        // k = -4..-1 maps to slots 0..3 and k = 1..4 to slots 4..7; each slot is two bits, so k =
        // 2 uses bits 10 and 11.
        int index = k < 0 ? k + 4 : k + 3;
        index *= 2;
        int mask = ~(0x3 << index); // to clear
        // code is not masked, so it has to fit in 0 to 3 or it spills into the next slot.
        return (pattern & mask) | (code << index);
    }
}
