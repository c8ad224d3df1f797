/*
 * Builds an Or without adding any node of its own. Both operand subtrees are built left then
 * right, and their result lists are concatenated, so a parent wires each alternative separately.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.express.operator.OrOperator;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Or 算子对应的 DAG 节点构建逻辑
 */
public class OrOperatorGraphNodeBuilder extends AbsGraphNodeBuilder {

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
        assert treeNode.command instanceof OperatorCommand;
        assert ((OperatorCommand) treeNode.command).getOperator() instanceof OrOperator;
        assert treeNode.children.size() == 2;

        List<BaseGraphNode> left = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);
        List<BaseGraphNode> right = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(1), deep);
        // If the left yields [a] and the right yields [b, c], the result is [a, b, c]; nothing is
        // de-duplicated.
        List<BaseGraphNode> result = new ArrayList<>();
        result.addAll(left);
        result.addAll(right);
        return result;
    }

}
