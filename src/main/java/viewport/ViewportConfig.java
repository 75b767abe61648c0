package viewport;

import scaling.ScalingMode;

/**
 * The viewport's settings.
 */
public final class ViewportConfig {
    public final ScalingMode scaling;

    public ViewportConfig(ScalingMode scaling) {
        this.scaling = scaling;
    }
}
