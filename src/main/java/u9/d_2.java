package u9;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Reads and writes JSON numbers as doubles.
 */
public class d_2 extends TypeAdapter {

    public d_2(h_2 outer) {}

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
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
        h_2.a(number.doubleValue());
        writer.value(number);
    }
}
