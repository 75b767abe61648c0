/*
 * Gson adapter for floats. JSON null maps to null in both directions. Other values are read as
 * doubles and narrowed to Float, and values to write are checked as floats first.
 */
package u9;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes JSON numbers as floats.
 */
public class FloatAdapter extends TypeAdapter {

    public FloatAdapter(NumberAdapters outer) {}

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The cast to float can lose digits of the value read, while writing still passes the
        // original Number.
        return (float) reader.nextDouble();
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
            return;
        }
        // The check uses floatValue, so a Double of 1e300 becomes Infinity and is refused, even
        // though it is finite as a double.
        NumberAdapters.checkValidFloatingPoint(number.floatValue());
        writer.value(number);
    }
}
