package ye;

/** Provider of an injected value; the shrunk name under which most factories take their upstream. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
