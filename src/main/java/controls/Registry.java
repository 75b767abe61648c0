package controls;

import java.util.ArrayList;

/**
 * Controls registered in order; empty when created.
 */
public class Registry<T> extends ArrayList<T> {
}
