package org.eclipse.systemfocus.kernel.common.ui.javafx.style;

import javafx.scene.canvas.GraphicsContext;

/**
 * Represents the stroke style (line dash style) for drawing lines on a
 * GraphicsContext.
 */
public final class StrokeStyle {
    /** Default solid stroke style. */
    public static final StrokeStyle SOLID = new StrokeStyle(0.0, null);

    /** JavaFX line dash offset of this StrokeStyle. */
    private final double offset;
    /** JavaFX line dashes of this StrokeStyle. */
    private final double[] dashes;

    /**
     * Constructs a new StrokeStyle using the specified line dash offset and
     * line dashes.
     * @param offset Line dash offset.
     * @param dashes Line dashes defining the line style.
     */
    public StrokeStyle(double offset, double[] dashes) {
        this.offset = offset;
        // The dashes array is kept by reference, so changing it later changes every use of this
        // style.
        this.dashes = dashes;
    }

    /**
     * Applies this StrokeStyle to the specified GraphicsContext.
     * @param gc GraphicsContext to apply StrokeStyle on.
     */
    public void applyStyle(GraphicsContext gc) {
        gc.setLineDashOffset(this.offset);
        // A null dashes array turns dashing off, which is how SOLID gets a continuous line.
        gc.setLineDashes(dashes);
    }
}
