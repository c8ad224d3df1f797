/*
 * Follows one run's server-sent event stream and turns its JSON events into a message list and
 * listener callbacks. Each "message" event is decoded and dispatched by event type. Streamed
 * message parts are merged by messageId into a list sorted by createdAt and published through a
 * StateFlow. A coroutine checks every 5 seconds whether no event has arrived for sseTimeoutMs and,
 * if so, opens a new stream; the old messages are cleared only when the first message from the new
 * stream arrives. A finished or failed run, or stop(), ends the stream and drops the listener.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.formatters.EventStreamFormatter
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.formatters.ParseResult
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.isAssistantMessage
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageListener
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageObserver
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * SSE 事件观察者
 *
 * 支持以下事件类型：
 * - MESSAGE: 消息事件
 * - RUN_FINISHED: 运行完成
 * - RUN_ERROR: 运行错误
 * - STATE_SNAPSHOT: 状态快照
 * - ERROR: 错误事件
 */
class DefaultRunMessageObserver(
    val runId: String,
    private val threadId: String,
    private val eventSourceFactory: EventSourceFactory,
    private val sseTimeoutMs: Long = 60_000L,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
) : RunMessageObserver {

    private var listener: RunMessageListener? = null
    private var eventSource: IEventSource? = null
    private var timeoutCheckJob: kotlinx.coroutines.Job? = null
    /**
     * Set only for the duration of reconnect(); checkTimeout and reconnect both return early while
     * it is true, so one timeout cannot start a second reconnect.
     */
    private var reconnecting = false  // 重连中标志
    /**
     * Set by reconnect() and consumed by the next MESSAGE event, which empties the list before
     * merging so old and replayed parts are not mixed.
     */
    private var pendingReset = false  // 标记是否待重置
    /**
     * Guards pendingReset and the read-merge-write of messagesState so a reset and a merge cannot
     * interleave.
     */
    private val lock = Any()  // 使用 Any 类型的锁对象
    private val messagesState = MutableStateFlow<List<PPMessage>>(emptyList())
    private val finishedState = MutableStateFlow<Boolean>(false)
    /**
     * Refreshed by every message, error and ping event, parsed or not; checkTimeout measures
     * silence from this value.
     */
    private var lastEventTime = System.currentTimeMillis()

    /**
     * The stream is opened in the constructor, so messages merged before setListener is called
     * stay in messages but reach no listener.
     */
    init {
        createEventSource()
        startTimeoutCheck()
    }

    override val messages: List<PPMessage>
        get() = messagesState.value

    override val isFinished: Boolean
        get() = finishedState.value

    /**
     * Cancels the timeout loop, marks the run finished, closes the stream and drops the listener,
     * so later events update nothing visible to the caller.
     */
    override fun stop() {
        cancelTimeoutCheck()
        finishedState.value = true
        eventSource?.close()
        this.listener = null
    }

    /**
     * 检查 SSE 连接是否超时，如果超时则重连
     */
    fun checkTimeout() {
        if (finishedState.value || reconnecting) return

        val timeSinceLastEvent = System.currentTimeMillis() - lastEventTime
        // With the default 60_000 ms and a 5 s check interval, a reconnect starts between 60 and
        // about 65 seconds after the last event.
        if (timeSinceLastEvent > sseTimeoutMs) {
            KMPLog.verbose("agent_ui_core_tag", "SSE connection timeout (${timeSinceLastEvent}ms), reconnecting...")
            reconnect()
        }
    }

    override fun setListener(listener: RunMessageListener) {
        this.listener = listener
    }

    /**
     * 合并消息
     * 只替换相同 messageId 的消息，追加到对应消息的 content 列表
     *
     * @param message 新消息
     * @return 更新后的消息列表
     */
    private fun mergeMessage(message: PPMessage): List<PPMessage> {
        // Works on a copy and then assigns a new list, so StateFlow collectors see a changed value
        // instead of an in-place mutation.
        val currentMessages = messagesState.value.toMutableList()
        mergeMessages(currentMessages, listOf(message))
        val final = currentMessages
        messagesState.value = final
        return final
    }

    /**
     * 处理状态快照事件
     * 将事件数据中的运行快照通知监听器
     */
    private fun handleStateSnapshot(data: RunEventData) {
        val runSnapshot = data.stateSnapshot?.run
        runSnapshot?.let {
            KMPLog.warning("agent_ui_core_tag", "Received STATE_SNAPSHOT: runId=${it.runId}, taskStatus=${it.taskStatus}")
            listener?.onStateSnapshot(it)
        }
    }

    private fun handleMessageData(data: RunEventData) {
        data.message?.let { message ->
            KMPLog.warning(
                "agent_ui_core_tag",
                "[QMX] Received SSE msg: id=${message.messageId}, content=${message.content.map { it.type + "/" + it.subType } }"
            )

            // 合并消息并通知监听器
            val updatedMessages = synchronized(lock) {
                // Only a MESSAGE event clears the old list; pings or snapshots after a reconnect
                // leave it in place.
                if (pendingReset) {
                    KMPLog.warning("agent_ui_core_tag", "[QMX] Reconnect data received, clearing old messages")
                    messagesState.value = emptyList()
                    pendingReset = false
                }
                mergeMessage(message)
            }

            // Callbacks run outside the lock, with the list that this merge produced.
            listener?.onMessagesUpdated(updatedMessages)
            listener?.onMessage(message)
        }
    }

    /**
     * 处理错误事件
     * 解析错误事件数据，解析成功则按运行错误处理
     */
    private fun handleErrorEvent(event: Event) {
        lastEventTime = System.currentTimeMillis()
        try {
            val parseResult: ParseResult<BizError> = try {
                val element = EventStreamFormatter.json.decodeFromString(JsonElement.serializer(), event.data)
                // jsonObject throws for arrays or primitives, which the inner catch turns into an
                // error result; an empty object is rejected here as well.
                if (element.jsonObject.isEmpty()) {
                    ParseResult.error("not a plain object")
                } else {
                    ParseResult.success(EventStreamFormatter.json.decodeFromJsonElement(BizError.serializer(), element))
                }
            } catch (e: Exception) {
                ParseResult.error("parse error: ${e.message}")
            }

            // Any non-empty object that decodes as BizError ends the run; undecodable error
            // payloads are only logged.
            if (parseResult.isSuccess) {
                handleRunError()
            }
        } catch (e: Exception) {
            KMPLog.debug("agent_ui_core_tag", "Failed to parse error data: ${e.message}")
        }
    }

    /**
     * 处理事件数据
     */
    private fun handleEvent(event: Event) {
        // Updated before parsing, so even malformed events count as activity and postpone a
        // timeout.
        lastEventTime = System.currentTimeMillis()
        try {
            // 解析事件数据，必须是 JSON 对象
            val parseResult: ParseResult<RunEventData> = try {
                val element = EventStreamFormatter.json.decodeFromString(JsonElement.serializer(), event.data)
                if (element.jsonObject.isEmpty()) {
                    ParseResult.error("not a plain object")
                } else {
                    ParseResult.success(EventStreamFormatter.json.decodeFromJsonElement(RunEventData.serializer(), element))
                }
            } catch (e: Exception) {
                ParseResult.error("parse error: ${e.message}")
            }

            // Parse failures drop only this event; the stream stays open.
            if (!parseResult.isSuccess) {
                KMPLog.debug("agent_ui_core_tag", "Failed to parse event data: $parseResult")
                return
            }

            // 根据事件类型分发处理
            val data = parseResult.data
            // eventType is compared with each RunEventType entry's value; a null payload or an
            // unmatched type falls to the else branch.
            when (data?.eventType) {
                RunEventType.MESSAGE.value -> handleMessageData(data!!)
                RunEventType.RUN_FINISHED.value -> handleRunFinished()
                RunEventType.RUN_ERROR.value -> handleRunError()
                RunEventType.STATE_SNAPSHOT.value -> handleStateSnapshot(data!!)
                else -> {
                    // 未知事件类型，忽略
                    KMPLog.debug("agent_ui_core_tag", "Unknown event type: ${parseResult.data?.eventType}")
                }
            }

        } catch (e: Exception) {
            KMPLog.debug("agent_ui_core_tag", "Failed to parse event data: ${e.message}")
        }
    }

    /**
     * 合并消息
     * 只替换相同 messageId 的消息，追加到对应消息的 content 列表
     *
     * @param currentMessages 当前消息列表
     * @param newMessages 新消息列表
     */
    private fun mergeMessages(
        currentMessages: MutableList<PPMessage>,
        newMessages: List<PPMessage>
    ) {
        // 创建消息映射，便于快速查找
        val messageMap = currentMessages.associateBy { it.messageId }.toMutableMap()

        // Example: an existing "a" with 2 parts and a new "a" with 1 part becomes "a" with 3
        // parts; a new id "b" is added as is.
        newMessages.forEach { newMessage ->
            val existingMessage = messageMap[newMessage.messageId]
            if (existingMessage != null) {
                // 只合并相同 messageId 的消息
                val newContent = newMessage.content.map {
                    // Each appended part takes the createdAt of the message it arrived in, so
                    // parts keep the time of their own chunk.
                    it.copy(createdAt = newMessage.createdAt)
                }
                val mergedContent = (existingMessage.content + newContent).toMutableList()
                val mergedMessage = existingMessage.copy(
                    content = mergedContent,
                    clientToolCalls = if (existingMessage.isAssistantMessage()) {
                        val existingToolCalls = existingMessage.clientToolCalls.orEmpty()
                        val newToolCalls = newMessage.clientToolCalls.orEmpty()
                        if (newToolCalls.isNotEmpty()) existingToolCalls + newToolCalls else existingToolCalls
                    } else {
                        existingMessage.clientToolCalls
                    }
                )
                if (newMessage.content.isNotEmpty() && existingMessage.content.isNotEmpty()) {
                    val newPart = newMessage.content.first()
                }
                // The merged entry keeps the existing message's other fields, such as createdAt,
                // so its position after sorting does not change.
                messageMap[newMessage.messageId] = mergedMessage
                KMPLog.info("agent_ui_core_tag", "[QMX] Merged message ${newMessage.messageId}: content parts ${existingMessage.content.size} -> ${mergedContent.size}")
            } else {
                // 对于不同 messageId 的消息，直接使用新消息（最后收到的覆盖）
                messageMap[newMessage.messageId] = newMessage
                KMPLog.info("agent_ui_core_tag", "[QMX] Added new message ${newMessage.messageId}")
            }
        }

        // 更新消息列表
        currentMessages.clear()
        // associateBy builds an insertion-ordered map, so new ids land at the end before sorting.
        currentMessages.addAll(messageMap.values)

        // 按时间排序
        if (currentMessages.size > 1) {
            // sortBy is stable, so messages with equal createdAt keep their map order.
            currentMessages.sortBy { it.createdAt }
        }
    }

    /**
     * 处理运行错误
     */
    private fun handleRunError() {
        // 关闭事件流
        eventSource?.close()

        // 通知错误
        listener?.onRunError()

        // 停止监听
        stop()
    }

    /**
     * 处理运行完成
     */
    private fun handleRunFinished() {
        // A repeated RUN_FINISHED, or one after stop(), is ignored, so onRunFinished fires at most
        // once.
        if (finishedState.value) return
        // 更新状态
        finishedState.value = true

        // 通知完成
        listener?.onRunFinished()

        // 停止监听
        stop()
    }

    /**
     * 取消超时检查任务
     */
    private fun cancelTimeoutCheck() {
        timeoutCheckJob?.cancel()
        timeoutCheckJob = null
    }

    /**
     * 创建并启动超时检查任务
     */
    private fun startTimeoutCheck() {
        cancelTimeoutCheck()
        // Launched in the injected scope; the default SupervisorJob keeps a failed check from
        // cancelling sibling coroutines.
        timeoutCheckJob = coroutineScope.launch {
            // 运行结束前每 5 秒检查一次超时
            while (!finishedState.value) {
                // The delay comes first, so the first check runs 5 seconds after start, and the
                // loop exits on its next turn once the run is finished.
                delay(5_000L)
                checkTimeout()
            }
        }
    }

    /**
     * 重新连接事件流（带带标志防止并发）
     */
    private fun reconnect() {
        // Repeats checkTimeout's guard, so a direct call cannot reconnect a finished run or
        // overlap a running reconnect.
        if (reconnecting || finishedState.value) return

        reconnecting = true
        try {
            // 关闭当前连接
            eventSource?.close()

            // 先设置标志位，收到新数据时再清空 messages
            synchronized(lock) {
                pendingReset = true
            }

            // 创建新连接
            createEventSource()

            // 重置时间戳
            lastEventTime = System.currentTimeMillis()
        } catch (e: Exception) {
            KMPLog.debug("agent_ui_core_tag", "SSE reconnection failed: ${e.message}")
        } finally {
            // Cleared even on failure; since lastEventTime was not refreshed in that case, the
            // next 5 s check times out again and retries.
            reconnecting = false
        }
    }

    /**
     * 创建事件源
     */
    private fun createEventSource() {
        // Replaces the previous source reference; reconnect closes the old one before this call,
        // and handlers are attached to the new source only.
        eventSource = eventSourceFactory.createEventSource(runId, threadId)
        registerEventHandlers()
    }

    /**
     * 注册事件处理器
     */
    private fun registerEventHandlers() {
        // Named "message" events carry the JSON run event data handled by handleEvent.
        eventSource?.addEventListener("message") { event ->
            handleEvent(event)
        }
        eventSource?.addEventListener("error") { event ->
            handleErrorEvent(event)
        }
        // The ping payload is never parsed; only the activity time changes.
        eventSource?.addEventListener("ping") {
            // ping 事件仅用于保活，更新时间戳后丢弃其他数据
            lastEventTime = System.currentTimeMillis()
        }
    }
}
