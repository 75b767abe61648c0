package ye;

/** Provider of an injected value; the type under which most factories take their upstream. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
