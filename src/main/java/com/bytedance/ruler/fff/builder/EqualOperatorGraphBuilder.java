/*
 * Builds the graph for a binary == node: the left child must build to an EntryGraphNode and the
 * right to a ConstantGraphNode, and the entry gets an edge keyed by the constant's value that
 * leads to that constant node.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.EQOperator;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.node.EntryGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class EqualOperatorGraphBuilder extends AbsGraphNodeBuilder {
    /**
     * Always true, so the operator and child-count checks never run.
     */
    private static final boolean assertionsOff = true;

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph graph, TreeNode treeNode, int i) {
        if (!assertionsOff && !(treeNode.command instanceof OperatorCommand)) {
            throw new AssertionError();
        } else if (!assertionsOff && !(((OperatorCommand) treeNode.command).getOperator() instanceof EQOperator)) {
            throw new AssertionError();
        } else if (!assertionsOff && treeNode.children.size() != 2) {
            throw new AssertionError();
        } else {
            List<BaseGraphNode> build0 = DiGraphBuilder.buildGraphNodes(graph, treeNode.children.get(0), i);
            List<BaseGraphNode> build1 = DiGraphBuilder.buildGraphNodes(graph, treeNode.children.get(1), i);
            // Only the first node of each child's result is used; any other node type there fails
            // the cast with ClassCastException.
            EntryGraphNode entryGraphNode = (EntryGraphNode) build0.get(0);
            ConstantGraphNode constantGraphNode = (ConstantGraphNode) build1.get(0);
            entryGraphNode.addValueEdge(constantGraphNode.value, constantGraphNode);
            ArrayList<BaseGraphNode> arrayList = new ArrayList<>();
            // The constant node is returned as this expression's node, so a parent such as &&
            // connects from it.
            arrayList.add(constantGraphNode);
            return arrayList;
        }
    }
}
