/*
 * LabelProvider whose label is always the empty string.
 */
package app.di;

public class EmptyLabelProvider implements LabelProvider{
    @Override
    public String getLabel() {
        return "";
    }
}
