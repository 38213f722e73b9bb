/*
 * Checks that the style classes draw what they promise, by drawing onto a canvas, taking a
 * snapshot and reading pixel colours. Canvas drawing and snapshots run inside FxThread.call, which
 * starts the toolkit once and waits for the result. drawLine and drawText must put the caller's
 * context settings back, while applyStyle leaves its own settings in place.
 */
package org.eclipse.systemfocus.kernel.common.ui.javafx.style;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.systemfocus.kernel.common.ui.javafx.FxThread;
import org.junit.jupiter.api.Test;

import javafx.geometry.Dimension2D;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;

class StyleTest {
    /**
     * Per-channel tolerance on the 0–1 scale, about 5 of 255 levels, to absorb rounding in
     * blending.
     */
    private static final double TOLERANCE = 0.02;

    /**
     * Alpha is not compared, because snapshot pixels are opaque once blended over the background.
     */
    private static void assertColor(Color expected, Color actual) {
        assertEquals(expected.getRed(), actual.getRed(), TOLERANCE, actual.toString());
        assertEquals(expected.getGreen(), actual.getGreen(), TOLERANCE, actual.toString());
        assertEquals(expected.getBlue(), actual.getBlue(), TOLERANCE, actual.toString());
    }

    @Test
    void fillStyleReplacesTheColorsAlpha() throws Exception {
        Image image = FxThread.call(() -> {
            Canvas canvas = new Canvas(20, 20);
            // The colour's own alpha of 0.2 must be dropped in favour of 0.5: red over white then
            // gives green and blue of 0.5, whereas multiplying both alphas to 0.1 would give 0.9.
            new FillStyle(new Color(1, 0, 0, 0.2), 0.5).applyStyle(canvas.getGraphicsContext2D());
            canvas.getGraphicsContext2D().fillRect(0, 0, 20, 20);
            return canvas.snapshot(null, null);
        });
        // Half-transparent red over the snapshot's white background.
        assertColor(Color.color(1, 0.5, 0.5), image.getPixelReader().getColor(10, 10));
    }

    @Test
    void drawLineUsesTheStyleAndRestoresTheContext() throws Exception {
        FxThread.call(() -> {
            Canvas canvas = new Canvas(100, 40);
            GraphicsContext gc = canvas.getGraphicsContext2D();
            gc.setStroke(Color.GREEN);
            gc.setLineWidth(7);
            // A 4-pixel line centred on y=20 covers about y 18–22, and the dashes cover x 0–10,
            // 20–30 and so on.
            new LineStyle(Color.BLUE, 4, new StrokeStyle(0, new double[] {10, 10})).drawLine(gc, 0, 20, 100, 20);
            assertSame(Color.GREEN, gc.getStroke());
            assertEquals(7, gc.getLineWidth());
            assertNull(gc.getLineDashes());
            Image image = canvas.snapshot(null, null);
            // (5,20) lies in the first dash, (5,24) lies below the line's width, and (15,20) lies
            // in the first gap.
            assertColor(Color.BLUE, image.getPixelReader().getColor(5, 20));
            assertColor(Color.WHITE, image.getPixelReader().getColor(5, 24));
            assertColor(Color.WHITE, image.getPixelReader().getColor(15, 20));

            // applyStyle leaves the settings in place, and a solid style clears earlier dashes.
            new LineStyle(Color.RED, 3, new StrokeStyle(2, new double[] {4, 2})).applyStyle(gc);
            // The offset of 2 is still set after applyStyle, which shows applyStyle does not
            // restore.
            assertEquals(2, gc.getLineDashOffset());
            LineStyle.SOLID_BLACK_1PT.applyStyle(gc);
            assertEquals(Color.BLACK, gc.getStroke());
            assertEquals(1, gc.getLineWidth());
            // The solid style must clear the {4, 2} dashes left by the previous call.
            assertNull(gc.getLineDashes());
            return null;
        });
    }

    @Test
    void drawTextUsesTheFontStyleAndRestoresTheContext() throws Exception {
        FxThread.call(() -> {
            Canvas canvas = new Canvas(200, 50);
            GraphicsContext gc = canvas.getGraphicsContext2D();
            Font callersFont = gc.getFont();
            gc.setFill(Color.GREEN);
            // The baseline is at y=40 in a 50-pixel canvas, so the capitals lie above it.
            new FontStyle("Verdana", 30, Color.BLUE).drawText(gc, "HHHH", 5, 40);
            assertSame(Color.GREEN, gc.getFill());
            assertSame(callersFont, gc.getFont());
            Image image = canvas.snapshot(null, null);
            // The blue ink of "HHHH" must be as tall as the capitals of a 30 pixel font.
            int top = 50, bottom = 0;
            // The scan covers the whole canvas and keeps the highest and lowest rows that hold
            // ink.
            for(int x = 0; x < 200; x++)
                for(int y = 0; y < 50; y++) {
                    Color c = image.getPixelReader().getColor(x, y);
                    // The strict limits count only nearly pure blue pixels; anti-aliased edges
                    // mixed with white have high red and green and are left out.
                    if(c.getBlue() > 0.9 && c.getRed() < 0.1 && c.getGreen() < 0.1) {
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                    }
                }
            // Capitals are shorter than the 30-pixel font size, so 18 rows are required. With no
            // blue ink at all, top stays 50 and bottom 0, and the check fails.
            assertTrue(bottom - top >= 18, "text ink from " + top + " to " + bottom);
            return null;
        });
    }

    @Test
    void textBoundsGrowWithTextAndFontSize() throws Exception {
        FxThread.call(() -> {
            Dimension2D small = FontStyle.BLACK_VERDANA_12PT.getTextBounds("Hello");
            Dimension2D large = FontStyle.BLACK_VERDANA_18PT.getTextBounds("Hello");
            Dimension2D longer = FontStyle.BLACK_VERDANA_12PT.getTextBounds("Hello Hello");
            assertTrue(small.getWidth() > 0 && small.getHeight() >= 12, small.toString());
            // 18pt / 12pt = 1.5, so both width and height should grow by about that factor.
            assertEquals(1.5, large.getWidth() / small.getWidth(), 0.15);
            assertEquals(1.5, large.getHeight() / small.getHeight(), 0.15);
            // "Hello Hello" is two "Hello"s plus a space, so it must be wider than twice "Hello".
            assertTrue(longer.getWidth() > 2 * small.getWidth(), longer.toString());
            // A single line in the same font has the same height whatever the text.
            assertEquals(small.getHeight(), longer.getHeight());
            return null;
        });
    }
}
