/*
 * A theme is identified by its name, which toString returns; equality is object identity because
 * equals is not overridden.
 */
package themes;

/**
 * A background theme; backgrounds of one theme share it (see Themes).
 */
public final class Theme {
    public final String name;

    public Theme(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
