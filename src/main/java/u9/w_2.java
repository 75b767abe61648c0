package u9;

/**
 * Wraps an adapter so that JSON nulls are read and written as null.
 */
public class w_2 extends x_2<Object> {
    public final x_2 a;

    /**
     * The delegate only ever sees non-null values and non-null tokens, because nulls are handled
     * here in both directions.
     */
    public w_2(x_2 delegate) {
        this.a = delegate;
    }

    @Override
    public Object a(z9.a_2 reader) {
        // token code 9 marks a JSON null
        if (reader.J() == 9) {
            reader.B();
            return null;
        }
        return a.a(reader);
    }

    @Override
    public void b(z9.b_2 writer, Object value) {
        if (value == null) {
            writer.k();
            return;
        }
        a.b(writer, value);
    }
}
