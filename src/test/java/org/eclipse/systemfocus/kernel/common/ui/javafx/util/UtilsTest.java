/*
 * Checks that PathUtils appends path elements in call order and that SceneGraphUtils searches pick
 * the right node. Ancestor searches should return the nearest match above the start node.
 * Descendant searches should return the shallowest match, even when a deeper match comes earlier
 * in child order. Trees with ids are built in nested constructors, and those searches run on the
 * toolkit thread via FxThread.call.
 */
package org.eclipse.systemfocus.kernel.common.ui.javafx.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.eclipse.systemfocus.kernel.common.ui.javafx.FxThread;
import org.junit.jupiter.api.Test;

import javafx.geometry.Point2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;

class UtilsTest {

    /**
     * Sets the id and returns the node, so tagged nodes can be built inline inside constructor
     * calls.
     */
    private static <T extends Node> T withId(T node, String id) {
        node.setId(id);
        return node;
    }

    @Test
    void pathElementsFollowCallOrder() throws Exception {
        Path path = FxThread.call(Path::new);
        PathUtils.moveTo(path, new Point2D(1, 2));
        PathUtils.lineTo(path, 3, 4);
        PathUtils.lineTo(path, new Point2D(5, 6));
        PathUtils.moveTo(path, 7, 8);
        // Each element is encoded as M or L plus its coordinates, so the Point2D and x,y overloads
        // of both methods can be checked in one list.
        assertEquals(List.of("M1.0,2.0", "L3.0,4.0", "L5.0,6.0", "M7.0,8.0"), path.getElements().stream()
                .map(e -> e instanceof MoveTo ? "M" + ((MoveTo) e).getX() + "," + ((MoveTo) e).getY()
                        : "L" + ((LineTo) e).getX() + "," + ((LineTo) e).getY())
                .toList());
    }

    @Test
    void findParentGivesTheNearestMatchingAncestor() throws Exception {
        FxThread.call(() -> {
            Group leaf = withId(new Group(), "leaf");
            VBox side = withId(new VBox(leaf), "side");
            HBox row = withId(new HBox(side), "row");
            Pane root = withId(new Pane(row), "root");
            // VBox extends Pane, so side, the nearest ancestor, matches before root does.
            assertSame(side, SceneGraphUtils.findParentNode(leaf, Pane.class));
            // side's own type does not count, and none of its ancestors (an HBox and a Pane) is a
            // VBox.
            assertNull(SceneGraphUtils.findParentNode(side, VBox.class));
            assertSame(row, SceneGraphUtils.findParentNode(leaf, n -> n instanceof HBox));
            assertSame(root, SceneGraphUtils.findParentById(leaf, "root"));
            assertNull(SceneGraphUtils.findParentById(leaf, "none"));
            assertSame(row, SceneGraphUtils.findParentByIdType(leaf, "row", HBox.class));
            // The id matches but the type does not, and both must match.
            assertNull(SceneGraphUtils.findParentByIdType(leaf, "row", VBox.class));
            return null;
        });
    }

    @Test
    void findChildGivesTheShallowestMatchingDescendant() throws Exception {
        FxThread.call(() -> {
            Group deep = withId(new Group(), "x");
            VBox first = withId(new VBox(deep), "first");
            HBox shallow = withId(new HBox(), "x");
            // first holds "x" at depth 2 and comes before shallow, which holds "x" at depth 1.
            Pane root = withId(new Pane(first, shallow), "root");
            assertSame(first, SceneGraphUtils.findChildNode(root, VBox.class));
            // first's only child is a Group, and first itself is not searched.
            assertNull(SceneGraphUtils.findChildNode(first, VBox.class));
            // Depth wins over child order: shallow is returned although deep's branch comes first.
            assertSame(shallow, SceneGraphUtils.findChildById(root, "x"));
            // The type filter skips the HBox, so the deeper Group is returned.
            assertSame(deep, SceneGraphUtils.findChildByIdType(root, "x", Group.class));
            assertNull(SceneGraphUtils.findChildByIdType(root, "x", VBox.class));
            assertSame(deep, SceneGraphUtils.findChildNode(root, n -> n instanceof Group));
            return null;
        });
    }
}
