/*
 * Lazily builds failure links on the first parseText call, then scans the text once and emits
 * every keyword ending at each position. Links are set breadth-first so that each parent's failure
 * node exists before its children are resolved. Each child inherits its failure node's keywords,
 * so suffix keywords are reported too.
 */
package com.lm.components.logservice.security

import java.util.Collections
import java.util.LinkedList
import java.util.Queue

/**
 * AC自动机(多个关键字匹配)
 *
 * 对于构造的字典树和失败指针，同样可以把它用在多模匹配中。也就是说，如果我们在字典中存储了
 * "he", "she", "hers", "his", "her"多个单词，就可以通过AC自动机一次匹配来完成。
 */
internal class AcTrie {

    /** 根节点 */
    private val root: AcNode = AcNode(true)

    val indices: MutableList<Int> = Collections.synchronizedList(mutableListOf())

    /** 是否已经构建 */
    @Volatile
    private var built: Boolean = false

    /**
     * 确保已创建
     */
    private fun ensureBuilt() {
        if (!built) {
            buildFailureLinks()
        }
    }

    /**
     * 建立失败指针的过程
     * (使用的是bfs, 广度优先搜索)
     */
    private fun buildFailureLinks() {
        val queue: Queue<AcNode> = LinkedList<AcNode>()
        // root节点直接孩子的AC节点的failure结点都指向root
        root.getChildren().forEach {
            it.setFailure(root)
            queue.add(it)
        }
        // The flag is set here, so later parseText calls skip the rebuild.
        built = true

        while (!queue.isEmpty()) {
            val current = queue.poll()
            current.getChildChars().forEach {
                val child: AcNode = current.getChild(it) ?: return@forEach
                queue.add(child)
                // The child's failure node is found from the parent's failure node. For "she",
                // node "sh" fails to "h", and "h" plus 'e' gives node "he", so "she" also reports
                // "he".
                val failure = current.failure?.resolveNode(it)
                if (failure != null) {
                    child.setFailure(failure)
                    child.addKeywords(failure.keywords)
                }
            }
        }
    }

    /**
     * 解析文本内容中的关键词
     *
     * 算法复杂度: O(n)
     *
     * @param text 文本内容
     * @return 返回匹配上的词典关键词
     */
    fun parseText(text: String): MutableList<Emit> {
        ensureBuilt()

        var current: AcNode? = root
        val outputs: MutableList<Emit> = mutableListOf<Emit>()
        for (i in text.indices) {
            current = current?.resolveNode(text[i])
            if (current != null && current.keywords.isNotEmpty()) {
                current.keywords.forEach {
                    // The start is derived from the end: keyword "he" ending at i=2 gives Emit(1,
                    // 2, "he"), with both ends inclusive.
                    val item = Emit(i - it.length + 1, i, it)
                    outputs.add(item)
                }
            }
        }
        return outputs
    }
}
