/*
 * Opens a window that tries out each style and utility helper. It draws a translucent rectangle, a
 * solid line, a dashed line and text on a canvas, then puts a triangle path and an icon in a
 * column beside it. Before showing the window it prints the text size, the icon size and the
 * results of parent and child searches over the node tree. main has to register the platform URL
 * handler before launching, because the icon is loaded through that scheme.
 */
package org.eclipse.systemfocus.kernel.common.ui.javafx.example;

import org.eclipse.systemfocus.kernel.common.ui.javafx.style.FillStyle;
import org.eclipse.systemfocus.kernel.common.ui.javafx.style.FontStyle;
import org.eclipse.systemfocus.kernel.common.ui.javafx.style.LineStyle;
import org.eclipse.systemfocus.kernel.common.ui.javafx.style.StrokeStyle;
import org.eclipse.systemfocus.kernel.common.ui.javafx.util.DummyIconUtils;
import org.eclipse.systemfocus.kernel.common.ui.javafx.util.PathUtils;
import org.eclipse.systemfocus.kernel.common.ui.javafx.util.SceneGraphUtils;
import org.eclipse.systemfocus.stubs.PlatformURLHandler;

import javafx.application.Application;
import javafx.geometry.Point2D;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Path;
import javafx.stage.Stage;

/**
 * Example caller of the library: a window that uses each style and utility.
 */
public class CommonUiExample extends Application {

    public static void main(String[] args) {
        // The Eclipse platform registers its URL handler when it starts; the stand-in does it here.
        PlatformURLHandler.install();
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        Canvas canvas = new Canvas(320, 200);
        GraphicsContext gc = canvas.getGraphicsContext2D();
        // 0.6 replaces orange's own alpha, as StyleTest checks.
        new FillStyle(Color.ORANGE, 0.6).applyStyle(gc);
        gc.fillRect(20, 20, 120, 60);
        LineStyle.SOLID_BLACK_1PT.drawLine(gc, 20, 100, 300, 100);
        // A 3-pixel blue line drawn 12 on, 6 off, with dash offset 0.
        new LineStyle(Color.BLUE, 3, new StrokeStyle(0, new double[] {12, 6})).drawLine(gc, 20, 120, 300, 120);
        String text = "SystemFocus";
        FontStyle.BLACK_VERDANA_18PT.drawText(gc, text, 20, 170);
        System.out.println("Text bounds of \"" + text + "\": " + FontStyle.BLACK_VERDANA_18PT.getTextBounds(text));

        Path path = new Path();
        path.setId("path");
        path.setStroke(Color.DARKGREEN);
        path.setStrokeWidth(2);
        // The four calls trace a closed triangle (0,60) → (40,0) → (80,60) → (0,60), mixing the
        // Point2D and x,y overloads.
        PathUtils.moveTo(path, new Point2D(0, 60));
        PathUtils.lineTo(path, 40, 0);
        PathUtils.lineTo(path, new Point2D(80, 60));
        PathUtils.lineTo(path, 0, 60);
        Image dummy = DummyIconUtils.getDummyIcon();
        // The icon can be null if its load fails, so the size is printed only when it exists.
        System.out.println("Dummy icon: " + (dummy == null ? "missing" : dummy.getWidth() + " x " + dummy.getHeight()));
        ImageView icon = new ImageView(dummy);
        icon.setId("icon");
        VBox side = new VBox(20, path, icon);
        side.setId("side");
        HBox root = new HBox(10, canvas, side);
        root.setId("root");

        System.out.println("findChildById(root, \"path\"): " + SceneGraphUtils.findChildById(root, "path"));
        System.out.println("findChildNode(root, Canvas.class): " + SceneGraphUtils.findChildNode(root, Canvas.class));
        System.out.println("findChildByIdType(root, \"icon\", ImageView.class): " + SceneGraphUtils.findChildByIdType(root, "icon", ImageView.class));
        // side's only children are the path and the icon, so no HBox can match and this prints
        // null.
        System.out.println("findChildNode(side, HBox): " + SceneGraphUtils.findChildNode(side, n -> n instanceof HBox));
        // Ancestor searches start at the parent, so this finds root.
        System.out.println("findParentNode(side, HBox.class): " + SceneGraphUtils.findParentNode(side, HBox.class));
        System.out.println("findParentById(side, \"root\"): " + SceneGraphUtils.findParentById(side, "root"));
        // root matches the id but is an HBox, not a VBox, so this prints null.
        System.out.println("findParentByIdType(side, \"root\", VBox.class): " + SceneGraphUtils.findParentByIdType(side, "root", VBox.class));
        // side is itself a VBox, but the search skips the start node, and its one ancestor is an
        // HBox.
        System.out.println("findParentNode(side, VBox): " + SceneGraphUtils.findParentNode(side, n -> n instanceof VBox));

        stage.setTitle("Common UI example");
        stage.setScene(new Scene(root, 440, 210));
        stage.show();
    }
}
