/*
 * Checks the u9 Double and Float adapters through a Gson instance that uses them for boxed values.
 * It covers round trips with nulls, refusal of NaN and infinity, and NullSafeAdapter answering
 * null tokens itself so its delegate never sees them.
 */
package u9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The u9 number adapters registered in Gson. */
public class NumberAdaptersTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, new DoubleAdapter(new NumberAdapters()))
            .registerTypeAdapter(Float.class, new FloatAdapter(new NumberAdapters()))
            .serializeNulls()
            .create();

    @Test
    public void readsAndWritesDoublesFloatsAndNulls() {
        // -2.0E-5 keeps Java's scientific form; on reading, the integer 3 comes back as 3.0.
        assertEquals("[1.5,null,-2.0E-5]", gson.toJson(Arrays.asList(1.5, null, -2.0E-5)));
        List<Double> doubles = gson.fromJson("[2.25,null,3]", new TypeToken<List<Double>>() {}.getType());
        assertEquals(Arrays.asList(2.25, null, 3.0), doubles);
        // 0.1f is written as 0.1, its float form, not as the widened double 0.10000000149011612.
        assertEquals("[0.1,null]", gson.toJson(Arrays.asList(0.1f, null)));
        List<Float> floats = gson.fromJson("[0.1,null]", new TypeToken<List<Float>>() {}.getType());
        assertEquals(Arrays.asList(0.1f, null), floats);
    }

    @Test
    public void refusesNaNAndInfinity() {
        // JSON has no literal for NaN or infinities; the adapters are expected to refuse them with
        // IllegalArgumentException rather than write them.
        assertThrows(IllegalArgumentException.class, () -> gson.toJson(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> gson.toJson(Float.POSITIVE_INFINITY));
    }

    @Test
    public void nullSafeWrapperKeepsNullsFromItsDelegate() throws Exception {
        // The delegate reads a number unconditionally, so a null token would make it throw.
        NullSafeAdapter adapter = new NullSafeAdapter(new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader reader) throws IOException {
                return reader.nextDouble();
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
                writer.value((Number) value);
            }
        });
        // A null token gives null although the delegate would throw on it, so the wrapper answers
        // it itself; other tokens go to the delegate, as "4" becoming 4.0 shows.
        assertNull(adapter.fromJson("null"));
        assertEquals(4.0, adapter.fromJson("4"));
        assertEquals("null", adapter.toJson(null));
    }
}
