/*
 * Stores thread, run and message nodes in three separate AtomicMaps keyed by their ids, with a
 * plain get and put for each kind and a clearAll that empties and disposes everything. NodeFactory
 * fills it and NodeManager reads and clears it.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.MessageNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.RunNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.ThreadNode
import com.lemon.clipmonetize.biz.agent_ui_core.util.AtomicMap

/**
 * 节点缓存，负责管理所有节点的存储和生命周期
 */
internal class NodeCache {
    private val threadNodes = AtomicMap<String, ThreadNode>()
    private val runNodes = AtomicMap<String, RunNode>()
    private val messageNodes = AtomicMap<String, MessageNode>() // key: messageId

    fun clearAll() {
        // Iterates a snapshot so that removing entries inside the loop is allowed; each node
        // leaves its map before dispose, so a lookup during disposal no longer finds it.
        threadNodes.snapshot().forEach { (k, v) ->
            threadNodes.remove(k)
            v.dispose()
        }
        runNodes.snapshot().forEach { (k, v) ->
            runNodes.remove(k)
            v.dispose()
        }
        messageNodes.snapshot().forEach { (k, v) ->
            messageNodes.remove(k)
            v.dispose()
        }
    }

    fun getThreadNode(id: String): ThreadNode? = threadNodes.get(id)
    fun getRunNode(id: String): RunNode? = runNodes.get(id)
    fun getMessageNode(id: String): MessageNode? = messageNodes.get(id)

    fun putThreadNode(id: String, node: ThreadNode) = threadNodes.put(id, node)
    fun putRunNode(id: String, node: RunNode) = runNodes.put(id, node)
    fun putMessageNode(id: String, node: MessageNode) = messageNodes.put(id, node)
}
