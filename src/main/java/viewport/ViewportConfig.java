/*
 * Viewport settings, created from a scaling mode.
 */
package viewport;

import scaling.ScalingMode;

/**
 * The viewport's settings.
 */
public final class ViewportConfig {
    public ViewportConfig(ScalingMode scaling) {
    }
}
