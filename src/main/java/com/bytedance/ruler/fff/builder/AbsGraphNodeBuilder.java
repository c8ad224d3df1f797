/*
 * Template for turning a tree node into graph nodes: subclasses create the nodes, and buildNodes,
 * which cannot be overridden, stamps the index i on every node it returns.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.List;

public abstract class AbsGraphNodeBuilder {
    protected abstract List<BaseGraphNode> createNodes(DiGraph graph, TreeNode treeNode, int i);

    public final List<BaseGraphNode> buildNodes(DiGraph graph, TreeNode treeNode, int i) {
        List<BaseGraphNode> nodes = createNodes(graph, treeNode, i);
        for (BaseGraphNode baseGraphNode : nodes) {
            baseGraphNode.setIndex(i);
        }
        return nodes;
    }
}
