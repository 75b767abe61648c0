package app.screens;

import text.PathBuilder;

public class SquareTileFactory {

    /**
     * The path is joined from "square", the tile name and "_0.png". The frame index goes into the
     * spec but not into the path.
     */
    public static Tiles.TileSpec createSquareTile(String tileName, int frameIndex) {
        return new Tiles.TileSpec(tileName, frameIndex, PathBuilder.join("square", tileName, "_0.png"));
    }
}
