package app.content;

/**
 * The platform's content loader; bound by PlayerBindingProvider case 0.
 */
public class ContentLoader {
}
