package org.eclipse.systemfocus.kernel.common.ui.javafx.util;

import javafx.geometry.Point2D;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;

/**
 * Utility methods for constructing Path objects.
 */
public final class PathUtils {
    /**
     * Adds a MoveTo PathElement at the specified point.
     * @param path Path to add the element to.
     * @param endPoint End point for path element.
     */
    public static void moveTo(Path path, Point2D endPoint) {
        // The point overloads only unpack the coordinates, so a null point throws
        // NullPointerException.
        moveTo(path, endPoint.getX(), endPoint.getY());
    }

    /**
     * Adds a MoveTo PathElement at specified X and Y coordinates.
     * @param path Path to add the element to.
     * @param x End point X-axis coordinate.
     * @param y End point Y-axis coordinate.
     */
    public static void moveTo(Path path, double x, double y) {
        // Each call appends to the element list, so the path follows call order. A path should
        // begin with moveTo before any lineTo.
        path.getElements().add(new MoveTo(x, y));
    }

    /**
     * Adds a LineTo PathElement at the specified point.
     * @param path Path to add the element to.
     * @param endPoint End point for path element.
     */
    public static void lineTo(Path path, Point2D endPoint) {
        lineTo(path, endPoint.getX(), endPoint.getY());
    }

    /**
     * Adds a LineTo PathElement at specified X and Y coordinates.
     * @param path Path to add the element to.
     * @param x End point X-axis coordinate.
     * @param y End point Y-axis coordinate.
     */
    public static void lineTo(Path path, double x, double y) {
        // The segment starts where the previous element ended. For example, moveTo(0, 0) then
        // lineTo(10, 0) gives a horizontal segment 10 units long.
        path.getElements().add(new LineTo(x, y));
    }

}
