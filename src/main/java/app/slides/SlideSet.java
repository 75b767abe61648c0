package app.slides;

/**
 * The tutorial's slides; bound by SlideProvider case 0.
 */
public class SlideSet {
}
