package org.eclipse.systemfocus.kernel.common.ui.javafx.style;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;

/**
 * Represents the line style for drawing lines on a GraphicsContext.
 */
public final class LineStyle extends ColorStyleBase {
    /** Solid black line, 1 unit wide. */
    public static final LineStyle SOLID_BLACK_1PT = new LineStyle(Color.BLACK, 1, StrokeStyle.SOLID);
    /** JavaFX line width. */
    private final double width;
    /** Stroke style representing (doted) line style of this LineStyle. */
    private final StrokeStyle strokeStyle;

    /**
     * Constructs a new LineStyle with the specified RGB color, width, and
     * stroke style.
     * @param rgbColor RGB color of LineStyle.
     * @param width With of Line.
     * @param strokeStyle StrokeStyle to use for (doted) line. 
     */
    public LineStyle(Color rgbColor, double width, StrokeStyle strokeStyle) {
        super(rgbColor);
        this.width = width;
        // strokeStyle must not be null, because applyStyle calls it without a check.
        this.strokeStyle = strokeStyle;
    }

    /**
     * Constructs a new LineStyle with the specified RGB color and width of 1,
     * and solid stroke style.
     * @param rgbColor RGB color of LineStyle.
     */
    public LineStyle(Color rgbColor) {
        this(rgbColor, 1.0, StrokeStyle.SOLID);
    }

    /**
     * Applies this LineStyle to the specified GraphicsContext.
     * @param gc GraphicsContext to apply style to.
     */
    public void applyStyle(GraphicsContext gc) {
        // Only the stroke settings are touched, so any fill already set on the context stays in
        // effect.
        gc.setStroke(getColor());
        // The width is in user units and is scaled by the context's current transform.
        gc.setLineWidth(this.width);
        // Dash settings are always rewritten, so a solid style also clears dashes left behind by
        // an earlier dashed style.
        strokeStyle.applyStyle(gc);
    }

    /**
     * Draws a line from (x1, y1) to (x2, y2) using the specified GraphicsContext
     * and this LineStyle.
     * @param gc GraphicsContext to draw line on.
     */
    public void drawLine(GraphicsContext gc, double x1, double y1, double x2, double y2) {
        // Saving and restoring keeps this style's color, width and dashes from leaking into later
        // drawing.
        gc.save();
        applyStyle(gc);
        // beginPath drops any path the caller was building, so only this one segment is stroked.
        gc.beginPath();
        gc.moveTo(x1, y1);
        gc.lineTo(x2, y2);
        gc.stroke();
        gc.restore();
    }
}
