/*
 * Implements get-or-create for run, thread and message nodes on top of NodeCache: it looks a node
 * up by id and, only on a miss, builds one from the given model and stores it. An existing node is
 * returned unchanged, so later calls with newer model data do not update it.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.MessageNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.RunNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.ThreadNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread

/**
 * 节点工厂方法类，负责通用的创建和获取逻辑
 */
internal class NodeFactory(private val cache: NodeCache) {

    fun getOrCreateRunNode(run: PPRun): RunNode {
        val id = run.runId
        var node = cache.getRunNode(id)
        if (node == null) {
            node = RunNode(run)
            cache.putRunNode(id, node)
        }
        return node
    }

    fun getOrCreateThreadNode(thread: PPThread): ThreadNode {
        val id = thread.threadId
        // A null threadId throws IllegalArgumentException before the cache is touched.
        requireNotNull(id) { "Thread ID cannot be null" }
        
        var node = cache.getThreadNode(id)
        if (node == null) {
            node = ThreadNode(thread)
            cache.putThreadNode(id, node)
        }
        return node
    }

    /**
     * The run is used only when the node is first built; a repeat call with the same messageId
     * keeps the first run.
     */
    fun getOrCreateMessageNode(message: PPMessage, run: PPRun): MessageNode {
        val id = message.messageId
        var node = cache.getMessageNode(id)
        if (node == null) {
            node = MessageNode(message, run)
            cache.putMessageNode(id, node)
        }
        return node
    }
}
