package events;

/** The pointer was dragged to screen position (x, y). */
public class TouchDragEvent extends UiEvent {
    public final float x;
    public final float y;

    public TouchDragEvent(float x, float y) {
        super(null);
        this.x = x;
        this.y = y;
    }
}
