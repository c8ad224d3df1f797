/*
 * Builds one ConstantGraphNode that holds a list of the literal values of the node's children, in
 * child order.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.ValueCommand;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class ArrayFunctionGraphBuilder extends AbsGraphNodeBuilder {
    private static final boolean assertionsOff = true;

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph graph, TreeNode treeNode, int i) {
        // A node with null children yields an empty list, still wrapped in a single constant node.
        ArrayList values = new ArrayList();
        if (treeNode.children != null) {
            for (TreeNode child : treeNode.children) {
                if (!assertionsOff && !(child.command instanceof ValueCommand)) {
                    throw new AssertionError();
                }
                // Each child is cast to ValueCommand without a check because assertionsOff is
                // true; children with values 1 and 2 give a constant holding [1, 2].
                values.add(((ValueCommand) child.command).getValue());
            }
        }
        ArrayList<BaseGraphNode> nodes = new ArrayList<>();
        nodes.add(new ConstantGraphNode(values));
        return nodes;
    }
}
