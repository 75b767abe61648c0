package u9;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Wraps an adapter so that JSON nulls are read and written as null.
 */
public class w_2 extends TypeAdapter<Object> {
    public final TypeAdapter a;

    /**
     * The delegate only ever sees non-null values and non-null tokens, because nulls are handled
     * here in both directions.
     */
    public w_2(TypeAdapter delegate) {
        this.a = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return a.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        a.write(writer, value);
    }
}
