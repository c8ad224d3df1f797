/*
 * Builds a single-operand Not: every node produced for the child subtree feeds one new out node,
 * which is the only node returned.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.express.command.OperatorCommand;
import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.OutGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Not 算子对应的 DAG 节点构建逻辑
 */
public class NotOperatorGraphNodeBuilder extends AbsGraphNodeBuilder {

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
        assert treeNode.command instanceof OperatorCommand;
        int count = ((OperatorCommand) treeNode.command).getArgCount();
        assert count == 1;
        assert treeNode.children.size() == 1;

        // 非节点取第一个操作数即可
        List<BaseGraphNode> first = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);

        OutGraphNode outGraphNode = new OutGraphNode();
        diGraph.addNode(outGraphNode);
        // Every node from the operand (for example the several nodes an Or child returns) links to
        // the same out node, so the Not has one exit however many nodes the operand produced.
        for(BaseGraphNode baseGraphNode : first) {
            baseGraphNode.addNext(outGraphNode);
        }
        List<BaseGraphNode> result = new ArrayList<>();
        result.add(outGraphNode);
        return result;
    }

}
