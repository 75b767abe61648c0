package app.labels;

/**
 * Where the board's labels come from; read by ConfigFactory's default case.
 */
public class LabelSource {
}
