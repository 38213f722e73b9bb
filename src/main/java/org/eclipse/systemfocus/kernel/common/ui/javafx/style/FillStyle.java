package org.eclipse.systemfocus.kernel.common.ui.javafx.style;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.paint.Color;

/**
 * Represents the fill style for drawing filled shapes on a GraphicsContext.
 */
public final class FillStyle extends ColorStyleBase {
    /** The alpha transparency of the FillStyle. */
    private final double alpha;

    /**
     * Constructs a new FillStyle using the specified RGB color and fully-opaque
     * alpha transparency.
     * @param rgbColor RGB color of the FillStyle.
     */
    public FillStyle(Color rgbColor) { this(rgbColor, 1.0); }

    /**
     * Constructs a new FillStyle with the specified RGB color and alpha
     * transparency.
     * @param rgbColor RGB color of the FillStyle.
     * @param alpha Alpha transparency of the FillStyle (0.0 = transparent,
     * 1.0 = opaque).
     */
    public FillStyle(Color rgbColor, double alpha) {
        // Only the red, green and blue of rgbColor are kept and its own alpha is replaced. For
        // example, a half-transparent red with alpha 1.0 becomes opaque red. The Color constructor
        // rejects an alpha outside 0.0 to 1.0.
        super(new Color(rgbColor.getRed(), rgbColor.getGreen(), rgbColor.getBlue(), alpha));
        this.alpha = alpha;
    }

    /**
     * Returns the alpha transparency of this FillStyle (0.0 = transparent, 1.0 = opaque).
     * @return Alpha transparency of this FillStyle.
     */
    public double getAlpha() { return alpha; }
    
    /**
     * Applies this FillStyle to the specified GraphicsContext.
     * @param gc GraphicsContext to apply FillStyle to.
     */
    public void applyStyle(GraphicsContext gc) {
        // The alpha is already part of the fill color, so the context's global alpha is left
        // alone.
        gc.setFill(getColor());
    }

}
