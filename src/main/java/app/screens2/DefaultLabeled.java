/*
 * Labeled implementation with fixed values: index 1 and an empty label.
 */
package app.screens2;

public class DefaultLabeled implements Labeled {

    @Override
    public int getIndex() {

        return 1;
    }

    @Override
    public String getLabel() {
        return "";
    }
}
