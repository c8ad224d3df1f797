/*
 * Builds the graph shape for a not-equal comparison. The left operand is cast to an entry and the
 * right to a constant. The constant node is registered as the entry's value node for that constant
 * and linked to a fresh out node added to the graph. Only that out node is returned, so parents
 * attach to it rather than to the constant.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.NEQOperator;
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
 * NotEqual 算子对应的 DAG 节点构建逻辑
 */
public class NotEqualOperatorGraphBuilder extends AbsGraphNodeBuilder {

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
        assert treeNode.command instanceof OperatorCommand;
        assert ((OperatorCommand) treeNode.command).getOperator() instanceof NEQOperator;
        assert treeNode.children.size() == 2;

        List<BaseGraphNode> left = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);
        List<BaseGraphNode> right = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(1), deep);

        EntryGraphNode entryGraphNode = (EntryGraphNode) left.get(0);
        ConstantGraphNode constantGraphNode = (ConstantGraphNode) right.get(0);
        Object constant = constantGraphNode.value;

        OutGraphNode outGraphNode = new OutGraphNode();
        diGraph.addNode(outGraphNode);

        // The constant node built from the right operand serves directly as the value node here,
        // rather than one obtained through diGraph.getValueNode.
        entryGraphNode.addValueNode(constant, constantGraphNode);
        constantGraphNode.addNext(outGraphNode);

        List<BaseGraphNode> result = new ArrayList<>();
        result.add(outGraphNode);
        return result;
    }

}
