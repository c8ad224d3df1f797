/*
 * Exposes INodeManager over a private cache, factory and synchronizer. Creating a message first
 * ensures its run node, then gets or creates the message node and adds it to that run node on
 * every call. Dispose runs once: it stops the synchronizer, then clears and disposes all cached
 * nodes.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.INodeManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.MessageNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.RunNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.ThreadNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread

class NodeManager(
    private val threadManager: IThreadManager
) : INodeManager {

    /**
     * Volatile so that a dispose on one thread is seen by others; the flag makes a second dispose
     * return early.
     */
    @Volatile
    private var disposed = false

    private val nodeCache = NodeCache()

    private val nodeFactory = NodeFactory(nodeCache)

    private val synchronizer = NodeSynchronizer(threadManager,nodeCache, nodeFactory)

    override fun dispose() {
        if (disposed) return
        disposed = true
        synchronizer.dispose()
        nodeCache.clearAll()
    }

    override fun getMessageNode(messageId: String): MessageNode? {
        return nodeCache.getMessageNode(messageId)
    }

    fun getOrCreateRunNode(run: PPRun) : RunNode {
        val runNode = nodeFactory.getOrCreateRunNode(run)
        // Attaches the run only to a thread node already cached; no thread node is created here,
        // so one created later misses earlier runs.
        val threadId = run.threadId
        if (threadId != null) {
            nodeCache.getThreadNode(threadId)?.let {
                it.addRunNode(runNode)
            }
        }
        return runNode
    }

    /**
     * On a miss this creates and caches a ThreadNode, and it throws if the thread id is null.
     */
    override fun getThreadNode(thread: PPThread): ThreadNode {
        return nodeFactory.getOrCreateThreadNode(thread)
    }

    override fun getOrCreateMessageNode(message: PPMessage, threadRun: PPRun):MessageNode {
        // 确保 RunNode 存在
        val runNodeRef = getOrCreateRunNode(threadRun)
        // 获取或创建 MessageNode
        val msgNode = nodeFactory.getOrCreateMessageNode(message, threadRun)
        runNodeRef.addMessageNode(msgNode)
        return msgNode
    }

}
