package org.eclipse.systemfocus.kernel.common.ui.javafx.style;

import javafx.geometry.Bounds;
import javafx.geometry.Dimension2D;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Represents the font style for drawing text to a GraphicsContext.
 */
public final class FontStyle extends ColorStyleBase {
    // Standard/common font styles.
    public static final FontStyle BLACK_VERDANA_18PT = new FontStyle("Verdana", 18.0, Color.BLACK);
    public static final FontStyle BLACK_VERDANA_16PT = new FontStyle("Verdana", 16.0, Color.BLACK);
    public static final FontStyle BLACK_VERDANA_14PT = new FontStyle("Verdana", 14.0, Color.BLACK);
    public static final FontStyle BLACK_VERDANA_12PT = new FontStyle("Verdana", 12.0, Color.BLACK);
    public static final FontStyle BLACK_VERDANA_10PT = new FontStyle("Verdana", 10.0, Color.BLACK);
    public static final FontStyle BLACK_VERDANA_8PT = new FontStyle("Verdana", 8.0, Color.BLACK);

    /** JavaFX Font for this FontStyle. */
    private final Font font;
    
    /**
     * Constructs a new FontStyle using the specified font family name, size, and color.
     * @param fontFamily Font family name (e.g., "courier", "Ariel").
     * @param size Font size.
     * @param rgbColor Font color.
     */
    public FontStyle(String fontFamily, double size, Color rgbColor) {
        super(rgbColor);
        this.font = Font.font(fontFamily, size);
    }

    /**
     * Applies this FontStyle to the specified GraphicsContext.
     * @param gc GraphicsContext to apply FontStyle on.
     */
    public void applyStyle(GraphicsContext gc) {
        // Stroke and fill are both set because drawText both fills and strokes the glyphs. This
        // method alone leaves the caller's context changed.
        gc.setStroke(getColor());
        gc.setFill(getColor());
        gc.setFont(font);
    }

    /**
     * Draws the specified text using this FontStyle at location (x, y) on the
     * specified GraphicsContext fully.
     * @param gc GraphicsContext to draw text upon.
     * @param text Text to draw.
     * @param x X-axis value for the text.
     * @param y Y-axis value for the text.
     */
    public void drawText(GraphicsContext gc, String text, double x, double y) {
        // Saving and restoring keeps the caller's fill, stroke and font as they were after the
        // text is drawn.
        gc.save();
        applyStyle(gc);
        gc.fillText(text, x, y);
        // Stroking after filling outlines each glyph in the same color using whatever line width
        // the context already has, so text comes out heavier than a fill alone.
        gc.strokeText(text, x, y);
        gc.restore();
    }

    /**
     * Returns the bounds (width, height) of the specified text string assuming
     * it were drawn using this FontStyle.
     * @param text Text string to calculate bounds for.
     * @return Dimension2D of text string.
     */
    public Dimension2D getTextBounds(String text) {
        // The text is measured on a detached Text node, so no canvas is needed. With the default
        // logical bounds type, the height is the full line height, not the height of the visible
        // ink.
        Text textNode = new Text(text);
        textNode.setFont(this.font);
        Bounds bounds = textNode.getBoundsInLocal();
        return new Dimension2D(bounds.getWidth(), bounds.getHeight());
    }
    
}
