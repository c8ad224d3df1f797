/*
 * Groups the graph builders for contains, matches, startsWith and endsWith. A shared abstract
 * builder builds both operands and expects exactly one entry node on the left and one constant on
 * the right. It normalises the constant into a collection of string fragments and links the entry
 * to a single node made by the subclass hook. Each subclass only chooses which string-matching
 * node type receives the fragments.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.node.ContainsGraphNode;
import com.bytedance.ruler.fff.node.EndWithGraphNode;
import com.bytedance.ruler.fff.node.EntryGraphNode;
import com.bytedance.ruler.fff.node.MatchesGraphNode;
import com.bytedance.ruler.fff.node.StartWithGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public interface StringOperationBuilders {

    /**
     * StringOperation 算子对应 DAG 的基本构建器
     */
    abstract class StringOperationGraphBuilder extends AbsGraphNodeBuilder {
        @Override
        protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
            assert treeNode.children.size() == 2;

            List<BaseGraphNode> left = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);
            List<BaseGraphNode> right = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(1), deep);
            // scheme1: 实体
            // scheme2: 常量
            assert left.size() == 1;
            assert right.size() == 1;

            EntryGraphNode entryGraphNode = (EntryGraphNode) left.get(0);
            ConstantGraphNode constantGraphNode = (ConstantGraphNode) right.get(0);

            /*
             * contains、matches、startsWith、endsWith 四种运算都可能对接:
             * 1) 单个 constant
             * 2) 列表
             */
            Collection<String> fragments;
            // "abc" becomes ["abc"], a String[] is wrapped as a fixed-size list view, and any
            // Collection is cast unchecked and used as is, so non-String elements are not caught
            // here. Any other constant type, including null, throws IllegalArgumentException.
            if (constantGraphNode.value instanceof String) {
                fragments = new ArrayList<>();
                fragments.add((String) constantGraphNode.value);
            } else if (constantGraphNode.value instanceof String[]) {
                String[] constant = (String[]) constantGraphNode.value;
                fragments = Arrays.asList(constant);
            } else if (constantGraphNode.value instanceof Collection) {
                fragments = (Collection<String>) constantGraphNode.value;
            } else {
                throw new IllegalArgumentException();
            }
            BaseGraphNode outGraphNode = createNode(fragments);
            // The new node is linked directly from the entry, not registered as a value node, and
            // it is returned alone as this expression's output.
            entryGraphNode.addNext(outGraphNode);
            return Collections.singletonList(outGraphNode);
        }

        /**
         * Subclass hook: it receives the normalised fragments and returns the node that holds
         * them; the caller links and returns it.
         */
        abstract BaseGraphNode createNode(Collection<String> fragments);
    }
    
    class ContainsGraphBuilder extends StringOperationGraphBuilder {
        @Override
        BaseGraphNode createNode(Collection<String> fragments) {
            return new ContainsGraphNode(fragments);
        }
    }

    class MatchesGraphBuilder extends StringOperationGraphBuilder {
        @Override
        BaseGraphNode createNode(Collection<String> fragments) {
            return new MatchesGraphNode(fragments);
        }
    }

    class StartWithGraphBuilder extends StringOperationGraphBuilder {
        @Override
        BaseGraphNode createNode(Collection<String> fragments) {
            return new StartWithGraphNode(fragments);
        }
    }

    class EndWithGraphBuilder extends StringOperationGraphBuilder {
        @Override
        BaseGraphNode createNode(Collection<String> fragments) {
            return new EndWithGraphNode(fragments);
        }
    }
}
