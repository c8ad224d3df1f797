/*
 * Builds the graph for NotIn. The left operand is the entry, and the right constant holds an
 * Iterable or Object[] of values. A new out node is added first. Then, for each element, a value
 * node is taken from the graph, registered on the entry under that element, and linked to the out
 * node. The returned list holds only the out node, so all listed values funnel into one exit.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.NotInOperator;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.node.EntryGraphNode;
import com.bytedance.ruler.fff.node.OutGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * NotIn 算子对应的 DAG 节点构建逻辑
 */
public class OutOperatorGraphBuilder extends AbsGraphNodeBuilder {

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
        assert treeNode.command instanceof OperatorCommand;
        assert ((OperatorCommand) treeNode.command).getOperator() instanceof NotInOperator;
        assert treeNode.children.size() == 2;

        List<BaseGraphNode> left = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);
        List<BaseGraphNode> right = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(1), deep);

        EntryGraphNode entryGraphNode = (EntryGraphNode) left.get(0);
        Object arrayConstant = ((ConstantGraphNode) right.get(0)).value;

        // The out node is created and added before the loop, so it is returned even when the
        // constant is empty or of another type, in which case nothing links to it.
        OutGraphNode outGraphNode = new OutGraphNode();
        diGraph.addNode(outGraphNode);
        if (arrayConstant instanceof Iterable) {
            Iterable<?> iterable = (Iterable<?>) arrayConstant;
            for (Object o : iterable) {
                BaseGraphNode entryV = diGraph.getValueNode(o);
                entryGraphNode.addValueNode(o, entryV);
                entryV.addNext(outGraphNode);
            }
        } else if (arrayConstant instanceof Object[]) {
            Object[] array = (Object[]) arrayConstant;
            for (Object o : array) {
                BaseGraphNode entryV = diGraph.getValueNode(o);
                entryGraphNode.addValueNode(o, entryV);
                entryV.addNext(outGraphNode);
            }
        }
        List<BaseGraphNode> result = new ArrayList<>();
        result.add(outGraphNode);
        return result;
    }

}
