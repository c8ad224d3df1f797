/*
 * Turns an isIntersect expression node into graph nodes. It builds both operand subtrees and
 * treats the first left result as an entry node and the first right result as a constant holding a
 * collection or array. Each element gets a value node from the graph, which is registered on the
 * entry under that element. The list of those value nodes is returned for the parent builder to
 * wire up.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.IsIntersectOperator;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.node.EntryGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * isIntersect 算子对应的 DAG 节点构建逻辑
 */
public class IsIntersectOperatorGraphBuilder extends AbsGraphNodeBuilder {

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
        assert treeNode.command instanceof OperatorCommand;
        assert ((OperatorCommand) treeNode.command).getOperator() instanceof IsIntersectOperator;
        assert treeNode.children.size() == 2;

        List<BaseGraphNode> left = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);
        List<BaseGraphNode> right = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(1), deep);

        EntryGraphNode entryGraphNode = (EntryGraphNode) left.get(0);
        // Marks the entry as used by an intersect; this is set before the element loop, so it
        // stays set even when the constant yields no elements.
        entryGraphNode.intersect = true;
        Object arrayConstant = ((ConstantGraphNode) right.get(0)).value;

        List<BaseGraphNode> entries = new ArrayList<>();
        // A constant that is neither an Iterable nor an Object[] (for example a primitive array)
        // adds nothing, and an empty list is returned.
        if (arrayConstant instanceof Iterable) {
            Iterable<?> iterable = (Iterable<?>) arrayConstant;
            for (Object o : iterable) {
                BaseGraphNode entryV = diGraph.getValueNode(o);
                entryGraphNode.addValueNode(o, entryV);
                entries.add(entryV);
            }

        } else if (arrayConstant instanceof Object[]) {
            Object[] array = (Object[]) arrayConstant;
            for (Object o : array) {
                BaseGraphNode entryV = diGraph.getValueNode(o);
                entryGraphNode.addValueNode(o, entryV);
                entries.add(entryV);
            }

        }
        return entries;
    }
}
