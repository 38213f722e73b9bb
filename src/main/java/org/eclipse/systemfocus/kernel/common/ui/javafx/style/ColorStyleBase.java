package org.eclipse.systemfocus.kernel.common.ui.javafx.style;

import javafx.scene.paint.Color;

/**
 * Base class for simple Styles that have colors.
 */
abstract class ColorStyleBase {
    /** The RGBA color for this style. */
    private final Color rgbaColor;

    /**
     * Constructs a new ColorStyleBase using the specified RGBA color.
     */    
    public ColorStyleBase(Color rgbaColor) {
        // The color is kept exactly as given, so a subclass that needs a different alpha must
        // build that Color before calling this constructor.
        this.rgbaColor = rgbaColor;
    }

    /**
     * Returns the RGBA color of this ColorStyleBase.
     */
    public final Color getColor() { return rgbaColor; }

}
