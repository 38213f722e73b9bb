/*
 * Finds JavaFX nodes relative to a starting Parent, among its ancestors or its descendants, by
 * class, id, or id plus type. Each typed or id-based lookup builds a predicate and hands it to one
 * of two generic search loops. The ancestor search never tests start itself, and the descendant
 * search returns the shallowest match.
 */
package org.eclipse.systemfocus.kernel.common.ui.javafx.util;

import java.util.LinkedList;
import java.util.Queue;
import java.util.function.Predicate;

import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * Utility methods for searching SceneGraph objects.
 */
public final class SceneGraphUtils {
    
    /**
     * The unchecked cast holds because only instances of clazz pass the predicate;
     * isInstance(null) is false, so the walk ends with null.
     */
    public static <T extends Node> T findParentNode(Parent start, Class<T> clazz) { return (T)findParentNode(start, t -> clazz.isInstance(t)); }
    public static Node findParentById(Parent start, String id) { return findParentNode(start, t -> t != null && t.getId() != null && t.getId().equals(id)); }
    public static <T extends Node> T findParentByIdType(Parent start, String id, Class<T> type) {
        return (T)findParentNode(start, t -> t != null && t.getId() != null && t.getId().equals(id) && type.isAssignableFrom(t.getClass()));
    }
    // Walks up the ancestors of start; the predicate may be tested with null once the root is passed.
    public static Node findParentNode(Parent start, Predicate<Node> pred) {
        do {
            // A null parent is tested by the predicate before this check stops the walk.
            if(start == null) return null;
            start = start.getParent();
            if(pred.test(start)) return start;
        } while(true);
    }
    
    public static <T extends Node> T findChildNode(Parent start, Class<T> clazz) { return (T)findChildNode(start, t -> clazz.isInstance(t)); }
    public static Node findChildById(Parent start, String id) { return findChildNode(start, t -> t.getId() != null && t.getId().equals(id)); }
    public static <T extends Node> T findChildByIdType(Parent start, String id, Class<T> type) {
        return (T)findChildNode(start, t -> t.getId() != null && t.getId().equals(id) && type.isAssignableFrom(t.getClass()));
    }
    // Breadth-first search over all descendants of start.
    public static Node findChildNode(Parent start, Predicate<Node> pred) {
        Queue<Node> children = new LinkedList<>();
        // start itself is never tested, only its children and their descendants.
        children.addAll(start.getChildrenUnmodifiable());
        do {
            if(children.isEmpty()) return null;
            Node child = children.poll();
            if(pred.test(child))
                return child;
            // Only Parents can add children to the back of the queue, which keeps the level order.
            if(child instanceof Parent)
                children.addAll(((Parent) child).getChildrenUnmodifiable());
        } while(true);
    }
}
