/*
 * Holds an ordered list of backgrounds, each tying a name to a theme and an order number and
 * mapping that name to image file names. The constructor adds the source's items to its own list
 * in iteration order.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

public class BackgroundList
{
    public final List<Background> backgrounds = new ArrayList<>();
    
    public BackgroundList(Iterable<Background> backgroundsIn)
    {
        for (Background item : backgroundsIn) backgrounds.add(item);
    }

    public static class Background implements ChoiceItem
    {
        public final String name;
        public final themes.Theme theme;
        public final int order;
        /**
         * Read only by pathFor, and only when the name is non-empty; the default background uses
         * the device's TV check instead.
         */
        public boolean tvMode = false;

        public Background(String name, themes.Theme theme, int order)
        {
            this.name = name;
            this.theme = theme;
            this.order = order;
        }

        @Override
        public String getName()
        {
            return name.isEmpty()
                ? "background.jpg"
                : ("background_" + name + ".jpg");
        }

        public static final String pathFor(Background background, billing.BillingClient billing, device.DeviceInfo platform)
        {
            // An empty name on a TV with billing available gives "background_tv.jpg"; name "wood"
            // with tvMode set and billing available gives "background_wood_tv.jpg", otherwise
            // "background_wood.jpg".
            return background.name.isEmpty()
                ? platform.isTv() && billing.isAvailable()
                    ? "background_tv.jpg"
                    : "background.jpg"
                : background.tvMode && billing.isAvailable()
                ? ("background_" + background.name + "_tv.jpg")
                : ("background_" + background.name + ".jpg");
        }

        @Override
        public int getId()
        {
            return order;
        }
    }
}
