package u9;

/**
 * Reads and writes JSON numbers as doubles.
 */
public class d_2 extends x_2 {

    public d_2(h_2 outer) {}

    @Override
    public Object a(z9.a_2 reader) {
        // token code 9 marks a JSON null
        if (reader.J() == 9) {
            reader.B();
            return null;
        }
        return reader.q();
    }

    @Override
    public void b(z9.b_2 writer, Object value) {
        Number number = (Number) value;
        // A null value becomes a JSON null, so only non-null numbers reach the conversion and the
        // write below.
        if (number == null) {
            writer.k();
            return;
        }
        h_2.a(number.doubleValue());
        writer.r(number);
    }
}
