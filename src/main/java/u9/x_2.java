package u9;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A Gson type adapter written against the z9 reader and writer: a(reader) reads one value,
 * b(writer, value) writes one.
 */
public abstract class x_2<T> extends TypeAdapter<T> {

    public abstract T a(z9.a_2 reader);

    public abstract void b(z9.b_2 writer, T value);

    @Override
    public T read(JsonReader in) {
        return a(new z9.a_2(in));
    }

    @Override
    public void write(JsonWriter out, T value) {
        b(new z9.b_2(out), value);
    }
}
