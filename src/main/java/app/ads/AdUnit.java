package app.ads;

/**
 * An ad unit; ConfigFactory case 0 also keeps it in a value holder.
 */
public class AdUnit {
}
