package app;

/**
 * The object graph: creates the modules and providers once and keeps single what must be single.
 */
public class AppGraph {

    public AppGraph() {}
}
