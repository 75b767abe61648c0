package stats;

/**
 * A statistic passed along with a share; no platform reads one yet.
 */
public final class Metric {
}
