package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.MessageNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.ThreadNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread

/**
 * 缓存层
 */
interface INodeManager : Disposable {
    /**
     * 创建或获取节点
     */
    fun getOrCreateMessageNode(message: PPMessage, threadRun: PPRun): MessageNode
    /**
     * 获取节点
     */
    fun getMessageNode(messageId: String): MessageNode?

    /**
     * @param thread PPThread
     * @return ThreadNode
     */
    fun getThreadNode(thread: PPThread): ThreadNode?
}
