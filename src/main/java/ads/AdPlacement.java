/*
 * The single banner position the ad code can be given.
 */
package ads;

/**
 * Where a banner ad is placed.
 */
public enum AdPlacement {
    DEFAULT
}
