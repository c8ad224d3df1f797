/*
 * Keeps a thread's run list and title in sync with a server-sent event stream, which opens for the
 * thread id as soon as the object is built. Message events are decoded from JSON into thread event
 * data. A run in them is merged by run id into a list sorted by creation time, and a thread in
 * them updates the title. Error events are decoded into a business error and passed on, as is
 * stream completion. State lives in two state flows read through runs and title, and changes reach
 * one listener between setListener and stop.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.formatters.EventStreamFormatter
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.formatters.ParseResult
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunListener
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunObserver
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * 基于SSE的多轮对话可观测对象
 * 特点：
 * 1. 可以订阅一个会话id对应的run列表变化
 *
 * @property threadId 线程id
 * @property eventSourceFactory 负责创建SSE连接的工厂类的实例
 */

class DefaultThreadRunObserver(
    val threadId: String,
    private val eventSourceFactory: EventSourceFactory,
): ThreadRunObserver {

    /**
     * Only one receiver at a time: each setListener call replaces it and stop clears it, so any
     * notification outside that window is dropped.
     */
    private var listener: ThreadRunListener? = null

    private var eventSource: IEventSource? = null

    /**
     * Starts empty and is only ever replaced whole by mergeRuns, so readers of runs always see a
     * complete, sorted snapshot.
     */
    private val runsFlow = MutableStateFlow<List<BriefRunState>>(emptyList())
    private val titleFlow = MutableStateFlow<String?>(null)

    override val runs get() = runsFlow.value
    override val title get() = titleFlow.value

    /**
     * The stream opens during construction, before any listener can be set, so early events change
     * state without being reported.
     */
    init {
        openEventSource()
    }


    /**
     * Runs and title keep their last values after stopping, and nothing here reopens the stream.
     */
    override fun stop() {
        eventSource?.close()
        listener = null
    }

    private fun openEventSource() {
        eventSource = eventSourceFactory.createEventSource(threadId)
        subscribeEvents()
    }


    private fun subscribeEvents() {
        // Both handlers parse the payload as JSON, and they log and swallow any failure so the
        // stream keeps going.
        eventSource?.addEventListener("message") { event -> handleMessageEvent(event) }
        eventSource?.addEventListener("error") { event -> handleErrorEvent(event) }
        eventSource?.addCompletionListener { listener?.onCompleted() }
    }


    override fun setListener(listener: ThreadRunListener) {
        this.listener = listener
    }

    /**
     * A repeated thread event with an unchanged title fires no callback.
     */
    private fun updateTitle(thread: PPThread) {
        if (thread.title != titleFlow.value) {
            titleFlow.value = thread.title
            listener?.onTitleChanged(thread.title)
        }
    }

    // 处理error事件
    private fun handleErrorEvent(event: Event) {
        try {
            // Yields a failure instead of throwing: a payload that is not a JSON object makes
            // jsonObject throw and lands in the catch, while an empty object such as {} is
            // rejected outright.
            val result = try {
                val element = EventStreamFormatter.json.decodeFromString(JsonElement.serializer(), event.data)
                if (element.jsonObject.isEmpty()) {
                    ParseResult.failure("not a plain object")
                } else {
                    val error = EventStreamFormatter.json.decodeFromJsonElement(BizError.serializer(), element)
                    if (!ErrorEventValidator(error)) {
                        ParseResult.failure("validator error")
                    } else {
                        ParseResult.success(error)
                    }
                }
            } catch (e: Exception) {
                ParseResult.failure("parse error: ${e.message}")
            }
            if (!result.isSuccess) {
                KMPLog.debug("agent_ui_core_tag","Failed to format error event: ${result.message}")
                return
            }
            // Only a successful result reaches here, so data holds the decoded BizError.
            listener?.onError(result.data as BizError)
        }catch (t: Exception) {
            KMPLog.debug("agent_ui_core_tag","Failed to handle error event: ${t.message}")
        }

    }

    private fun handleMessageEvent(event: Event) {
        try {
            val result = try {
                val element = EventStreamFormatter.json.decodeFromString(JsonElement.serializer(), event.data)
                if (element.jsonObject.isEmpty()) {
                    ParseResult.failure("not a plain object")
                } else {
                    val data = EventStreamFormatter.json.decodeFromJsonElement(ThreadEventData.serializer(), element)
                    if (!MessageEventValidator(data)) {
                        ParseResult.failure("validator error")
                    } else {
                        ParseResult.success(data)
                    }
                }
            } catch (e: Exception) {
                ParseResult.failure("parse error: ${e.message}")
            }
            if (!result.isSuccess) {
                KMPLog.debug("agent_ui_core_tag","Failed to format error event: ${result.message}")
                return
            }
            val parsed = result.data as ThreadEventData?
            if (parsed == null) {
                KMPLog.debug("agent_ui_core_tag","Failed to format message event: ${result.message}")
                return
            }
            // An event may carry a run, a thread, both or neither, and each part is applied on its
            // own.
            parsed.run?.let {
                mergeRuns(listOf(it))
            }
            parsed.thread?.let {
                updateTitle(it)
            }
        } catch (t: Exception) {
            KMPLog.debug("agent_ui_core_tag","Failed to handle message event: ${t.message}")
        }
    }

    /**
     * 合并runs到现有列表
     */
    private fun mergeRuns(additionalRuns: List<BriefRunState>) {
        // Keyed by runId, so a later entry replaces an earlier one with the same id; for example,
        // existing a (createdAt 1) and b (2) plus a new b with createdAt 3 gives a, then the new
        // b.
        val runsMap = mutableMapOf<String, BriefRunState>()
        // 添加现有runs
        runsFlow.value.forEach { run ->
            runsMap[run.runId] = run
        }
        // 合并新的runs，相同runId以新的为准
        additionalRuns.forEach { newRun ->
            runsMap[newRun.runId] = newRun
        }
        val mergedRuns = runsMap.values.toList()
        // 按时间顺序排序后保存
        runsFlow.value = mergedRuns.sortedBy {
            it.createdAt
        }
        // The listener receives the whole merged list, not only the run that changed.
        listener?.onRunsChanged(runsFlow.value)
    }


    /**
     * Implements the function type, so the object itself is called like a predicate on the decoded
     * data.
     */
    private object MessageEventValidator : (Any?) -> Boolean {

        override fun invoke(obj: Any?): Boolean {
            return true
        }
    }

    private object ErrorEventValidator : (Any?) -> Boolean {

        override fun invoke(obj: Any?): Boolean {
            return true
        }
    }

}
