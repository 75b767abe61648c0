package u9;

/**
 * Reads and writes JSON numbers as floats.
 */
public class e_2 extends x_2 {

    public e_2(h_2 outer) {}

    @Override
    public Object a(z9.a_2 reader) {
        // token code 9 marks a JSON null
        if (reader.J() == 9) {
            reader.B();
            return null;
        }
        // The cast to float can lose digits of the value read, while writing still passes the
        // original Number.
        return (float) reader.q();
    }

    @Override
    public void b(z9.b_2 writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.k();
            return;
        }
        h_2.a(number.floatValue());
        writer.r(number);
    }
}
