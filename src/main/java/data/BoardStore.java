package data;

/**
 * The boards on offer; the third dependency held by BoardFactory.
 */
public class BoardStore {
}
