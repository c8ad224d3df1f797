/*
 * Builds the graph for an in node whose left child builds to an EntryGraphNode. A right side that
 * is another entry produces one InGraphNode keyed by that entry's key. A constant right side
 * produces one value node per element, each reached from the left entry through an edge keyed by
 * that element.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.InOperator;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.node.EntryGraphNode;
import com.bytedance.ruler.fff.node.InGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class InOperatorGraphBuilder extends AbsGraphNodeBuilder {
    /**
     * Always true, so the shape checks below never run.
     */
    private static final boolean assertionsOff = true;

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph graph, TreeNode treeNode, int i) {
        if (!assertionsOff && !(treeNode.command instanceof OperatorCommand)) {
            throw new AssertionError();
        } else if (!assertionsOff && !(((OperatorCommand) treeNode.command).getOperator() instanceof InOperator)) {
            throw new AssertionError();
        } else if (!assertionsOff && treeNode.children.size() != 2) {
            throw new AssertionError();
        } else {
            List<BaseGraphNode> build0 = DiGraphBuilder.buildGraphNodes(graph, treeNode.children.get(0), i);
            List<BaseGraphNode> build1 = DiGraphBuilder.buildGraphNodes(graph, treeNode.children.get(1), i);
            EntryGraphNode entryGraphNode = (EntryGraphNode) build0.get(0);
            ArrayList<BaseGraphNode> arrayList = new ArrayList<>();
            // Only the first node of each child's result is inspected; a right side that is
            // neither an entry nor a constant fails the cast in the constant branch.
            if (build1.get(0) instanceof EntryGraphNode) {
                InGraphNode inGraphNode = new InGraphNode(((EntryGraphNode) build1.get(0)).key);
                entryGraphNode.addInNode(inGraphNode);
                arrayList.add(inGraphNode);
            } else {
                Object obj = ((ConstantGraphNode) build1.get(0)).value;
                // A constant from ArrayFunctionGraphBuilder holds an ArrayList, so it takes the
                // Iterable branch, and [1, 2] gives two value nodes and two edges. Values that are
                // neither Iterable nor Object[] add nothing, leaving the returned list empty.
                if (obj instanceof Iterable) {
                    for (Object value : (Iterable) obj) {
                        BaseGraphNode valueNode = graph.getValueNode(value);
                        entryGraphNode.addValueEdge(value, valueNode);
                        arrayList.add(valueNode);
                    }
                } else if (obj instanceof Object[]) {
                    for (Object value : (Object[]) obj) {
                        BaseGraphNode valueNode = graph.getValueNode(value);
                        entryGraphNode.addValueEdge(value, valueNode);
                        arrayList.add(valueNode);
                    }
                }
            }
            return arrayList;
        }
    }
}
