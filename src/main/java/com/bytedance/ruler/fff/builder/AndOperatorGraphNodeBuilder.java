/*
 * Builds the graph for a binary && node: both children are built recursively with the same index,
 * and every resulting node feeds one AndGraphNode, the left child's nodes into its left input and
 * the right child's into its right.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.AndOperator;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.AndGraphNode;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class AndOperatorGraphNodeBuilder extends AbsGraphNodeBuilder {
    /**
     * Always true, so the shape checks below never run; the node is assumed to hold an AndOperator
     * with exactly two children.
     */
    private static final boolean assertionsOff = true;

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph graph, TreeNode treeNode, int i) {
        if (!assertionsOff && !(treeNode.command instanceof OperatorCommand)) {
            throw new AssertionError();
        } else if (!assertionsOff && !(((OperatorCommand) treeNode.command).getOperator() instanceof AndOperator)) {
            throw new AssertionError();
        } else if (!assertionsOff && treeNode.children.size() != 2) {
            throw new AssertionError();
        } else {
            AndGraphNode andGraphNode = new AndGraphNode();
            List<BaseGraphNode> build0 = DiGraphBuilder.buildGraphNodes(graph, treeNode.children.get(0), i);
            List<BaseGraphNode> build1 = DiGraphBuilder.buildGraphNodes(graph, treeNode.children.get(1), i);
            for (BaseGraphNode node1 : build0) {
                node1.connectTo(andGraphNode.left);
            }
            for (BaseGraphNode node2 : build1) {
                node2.connectTo(andGraphNode.right);
            }
            ArrayList<BaseGraphNode> arrayList = new ArrayList<>();
            arrayList.add(andGraphNode);
            // Only the AndGraphNode is returned, so the caller links its own parent to this node
            // rather than to the children's nodes.
            return arrayList;
        }
    }
}
