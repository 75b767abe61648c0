/*
 * Gson adapter for doubles. Reading turns a JSON null into null and anything else into a Double
 * through nextDouble. Writing refuses NaN and infinities through NumberAdapters, then writes the
 * number.
 */
package u9;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes JSON numbers as doubles.
 */
public class DoubleAdapter extends TypeAdapter {

    public DoubleAdapter(NumberAdapters outer) {}

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Autoboxed to Double, so callers receive a Double typed as Object.
        return reader.nextDouble();
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        // A null value becomes a JSON null, so only non-null numbers reach the conversion and the
        // write below.
        if (number == null) {
            writer.nullValue();
            return;
        }
        // Double.POSITIVE_INFINITY throws IllegalArgumentException here, before anything is
        // written.
        NumberAdapters.checkValidFloatingPoint(number.doubleValue());
        writer.value(number);
    }
}
