/*
 * A node of an Aho-Corasick automaton, with children keyed by character in a concurrent map, a
 * failure link, and a list of every keyword that ends here. AcTrie fills in the failure links and
 * copies keywords down the trie. resolveNode then follows a child, or falls back along failure
 * links until the root takes in the character.
 */
package com.lm.components.logservice.security

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * AC自动机结点
 *
 * @property root 当前结点是否为根结点
 */
internal class AcNode(private var root: Boolean) {

    /**
     * Stays null until AcTrie sets it. The root's link is never set, so resolveNode's recursion
     * always ends at the root.
     */
    private var failureNode: AcNode? = null

    /**
     * 该节点，表示在匹配失败时的下一节点
     */
    val failure: AcNode?
        get() = failureNode

    /**
     * 当前节点的关键字(可以有多个关键字)
     * 认为是该字符后，所有关键字的集合
     */
    val keywords: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * 当前节点下的字节点, [Key]为子节点对应的字符
     */
    private val children: ConcurrentHashMap<Char, AcNode> = ConcurrentHashMap<Char, AcNode>()

    constructor() : this(false)

    fun getChildChars(): Set<Char> = children.keys

    fun getChildren(): MutableCollection<AcNode> = children.values

    fun setFailure(node: AcNode) {
        failureNode = node
    }

    fun getChild(c: Char): AcNode? {
        return children[c]
    }

    /**
     * 解析出当前结点的下一结点
     *
     * 1.当前结点存在该字符字节点时，返回该子节点结点
     * 2.当为根节点且不存在该子结点时，返回根节点
     * 3.不是根节点且当前结点的failure结点不为空时, 利用failure结点进行匹配
     *
     * @param c 当前输入的字符
     */
    fun resolveNode(c: Char): AcNode? {
        val child = getChild(c)
        return when {
            child != null -> child
            // The root maps any unknown character back to itself, which ends the fallback; for
            // example, a root with only a child 'h' given 'x' returns the root.
            root -> this
            else -> failure?.resolveNode(c)
        }
    }

    fun addKeywords(keywords: Collection<String>) {
        this.keywords.addAll(keywords)
    }
}
