package app.metrics;

/**
 * The display's metrics; bound by ViewBindingProvider case 2.
 */
public class DisplayMetrics {
}
