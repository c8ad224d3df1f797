/*
 * Builds a path-prefix lookup for a string entry. The entry's trie node is fetched from the graph
 * by entry name, given the current depth, and linked from the entry. Each constant fragment is
 * split on "/" and its segments are inserted into that trie, stopping at the first segment
 * containing a regex metacharacter. A matches node for the whole fragment is attached at the trie
 * node reached and collected, so one matches node per fragment is returned.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.ruler.fff.digraph.DiGraph;
import com.bytedance.ruler.fff.digraph.DiGraphBuilder;
import com.bytedance.ruler.fff.node.BaseGraphNode;
import com.bytedance.ruler.fff.node.ConstantGraphNode;
import com.bytedance.ruler.fff.node.EntryGraphNode;
import com.bytedance.ruler.fff.node.MatchesGraphNode;
import com.bytedance.ruler.fff.node.TrieGraphNode;
import com.bytedance.ruler.fff.tree.TreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 字符串的树形结构查找构造
 * 实值： 比如 a1/b1/b11/..., 传入： a1/b1
 * 输出：每条规则对应的 MatchesGraphNode 列表
 */
public class TrieOperatorGraphBuilder extends AbsGraphNodeBuilder {

    /**
     * Checks each character against the eleven listed metacharacters; for the segments of "a1/b*",
     * "b*" returns true and "a1" returns false.
     */
    public Boolean hasRegexChars(String word) {
        char[] array = new char[]{'$', '*', '+', '.', '?', '^', '|', '\\', '(', '[', '{'};
        for(int i=0;i<word.length(); i++) {
            for(int j=0;j<array.length;j++) {
                if(array[j] == word.charAt(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected List<BaseGraphNode> createNodes(DiGraph diGraph, TreeNode treeNode, int deep) {
        List<BaseGraphNode> left = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(0), deep);
        List<BaseGraphNode> right = DiGraphBuilder.buildNodes(diGraph, treeNode.children.get(1), deep);

        EntryGraphNode entryGraphNode = (EntryGraphNode) left.get(0);
        Object arrayConstant = ((ConstantGraphNode) right.get(0)).value;


        TrieGraphNode trieGraphNode = diGraph.getTrieGraphNode(entryGraphNode.name);
        trieGraphNode.setDepth(deep);
        entryGraphNode.addNext(trieGraphNode);

        Collection<String> fragments;
        // The constant is normalised the same way as in the string-operation builders: a single
        // String becomes a one-element list, other types besides String[] and Collection,
        // including null, throw.
        if (arrayConstant instanceof String) {
            fragments = new ArrayList<>();
            fragments.add((String) arrayConstant);
        } else if (arrayConstant instanceof String[]) {
            String[] constant = (String[]) arrayConstant;
            fragments = Arrays.asList(constant);
        } else if (arrayConstant instanceof Collection) {
            fragments = (Collection<String>) arrayConstant;
        } else {
            throw new IllegalArgumentException();
        }

        List<BaseGraphNode> nodes = new ArrayList<>();


        for(String fragment: fragments) {
            TrieGraphNode.TrieNode trieNode = trieGraphNode.root;
            // Example: "a1/b1/c.*" inserts a1 and then b1, stops at "c.*", and hangs its matches
            // node under b1. A fragment whose first segment has a metacharacter leaves the node at
            // the root. Existing children are reused, so a later "a1/b2" shares the a1 node.
            String[] words = fragment.split("/");
            for(int i=0; i<words.length;i++) {
                // 遇到包含正则元字符的片段即停止向下建树
                if (hasRegexChars(words[i])) {
                    break;
                }
                TrieGraphNode.TrieNode temp = trieNode.children.get(words[i]);
                if (temp == null) {
                    temp = new TrieGraphNode.TrieNode(words[i]);
                    trieNode.children.put(words[i], temp);
                }

                trieNode = temp;
            }

            // 树形结构到了最后一层 —— 当前 fragment 最终对接的是一个 MatchesGraphNode
            MatchesGraphNode matchesGraphNode = new MatchesGraphNode(Collections.singletonList(fragment));
            trieNode.graphNodes.add(matchesGraphNode);
            nodes.add(matchesGraphNode);
        }
        return nodes;
    }

}
