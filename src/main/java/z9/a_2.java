package z9;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;

/** JSON reader over Gson's JsonReader; its I/O failures surface as JsonIOException. */
public class a_2 {
    public final JsonReader reader;

    public a_2(JsonReader reader) {
        this.reader = reader;
    }

    /** The next token's code: JsonToken's position counted from 1, so 9 is a JSON null. */
    public int J() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Consumes a JSON null. */
    public void B() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /** Reads a number (or a numeric string) as a double. */
    public double q() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
