/*
 * Wraps a delegate TypeAdapter and intercepts nulls. Reading a JSON null consumes it and yields
 * null, and writing null emits a JSON null. Everything else passes straight to the delegate.
 */
package u9;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Wraps an adapter so that JSON nulls are read and written as null.
 */
public class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    /**
     * The delegate only ever sees non-null values and non-null tokens, because nulls are handled
     * here in both directions.
     */
    public NullSafeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed; returning without this would leave the reader on
            // that same token for the next read.
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // For example, writing null produces a JSON null and never calls delegate.write.
        if (value == null) {
            writer.nullValue();
            return;
        }
        delegate.write(writer, value);
    }
}
