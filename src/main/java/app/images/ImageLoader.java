/*
 * Not instantiable; its nested Config takes an actor helper but keeps no reference to it.
 */
package app.images;

/**
 * Loads images into actors.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The loader's settings: the actor helper it places images with. */
    public static final class Config<T> {
        public Config(T actorUtils) {
        }
    }
}
