package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.IBaseMessagePart
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateFlowObserver
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.lemon.clipmonetize.infra.foundation.randomUuid

/**
 * 线程管理器接口，负责处理线程级别的消息和运行状态管理
 */
interface IThreadManager : Disposable {
    /**
     * 观察消息列表变化
     * @param listener 状态变化监听器
     * @return 状态流观察者
     */
    fun observeMessages(listener: StateChangeListener<List<PPMessage>>): StateFlowObserver<List<PPMessage>>

    /**
     * 获取指定ID的运行记录
     * @param runId 运行ID
     * @return 运行记录
     */
    fun getRun2(runId: String): PPRun?

    /**
     * 获取指定ID的运行记录
     * @param runId 运行ID
     * @return 运行记录
     */
    suspend fun fetchRun(runId: String): PPRun?
    /**
     * 发送消息
     * @param parts 消息部分
     * @param messageId 消息ID
     * @param threadId 线程ID
     * @return 发送结果
     */
    suspend fun sendUserMessage(
        parts: List<IBaseMessagePart>,
        messageId: String = randomUuid(),
        threadId: String? = null,
        messages: List<PPMessage>? = null
    ): SendMessageResult

    /**
     * 观察运行状态变化
     * @param listener 状态变化监听器
     * @return 状态流观察者
     */
    fun observeRunStates(listener: StateChangeListener<List<BriefRunState>>): StateFlowObserver<List<BriefRunState>>
    /**
     * Follows the same pattern as the other observe methods: the listener gets each Boolean state
     * change, and the returned StateFlowObserver belongs to that one subscription.
     */
    fun observeBooleanState(listener: StateChangeListener<Boolean>): StateFlowObserver<Boolean>
}
