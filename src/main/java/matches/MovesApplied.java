package matches;

/**
 * An online update of the match in play, whose new moves were handled.
 */
public final class MovesApplied {
}
