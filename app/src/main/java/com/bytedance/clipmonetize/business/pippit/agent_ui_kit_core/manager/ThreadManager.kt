/*
 * Keeps UI-facing StateFlows of messages, run states, thread id, run snapshot and a loading flag
 * in step with a lazily created AgentThread. Updates reach these flows two ways: the thread
 * model's event stream, collected from init, and an AgentThreadListener handed to the thread when
 * it is created. Both paths re-read the thread's current lists rather than applying deltas, so
 * handling an update twice does no harm. sendUserMessage and retry raise the loading flag while
 * they run and resync run states in finally. Each notable step is also reported to ReportManager,
 * and dispose cancels the scope before closing the thread.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.AgUiConfig
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.IBaseMessagePart
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.TextMessagePart
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateFlowObserver
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.observeState
import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientService
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadEvent
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IThreadBasicInfo
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.clipmonetize.infra.utils.System

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 单一会话管理服务
 * 
 * 管理会话线程、消息、运行状态及报告等核心业务逻辑
 */
class ThreadManager(private val config: AgUiConfig) : IThreadManager {
    
    /**
     * The SupervisorJob keeps one failing child, such as the event collector, from cancelling the
     * others, such as the eager sharing behind _isLoading.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    // Lazy initialization of AgentThread
    private val agentThreadLazy = lazy { createAgentThread() }
    /**
     * The first call runs createAgentThread. Kotlin's default lazy mode is synchronized, so the
     * two coroutines launched from init cannot create two threads.
     */
    private fun agentThread(): AgentThread = agentThreadLazy.value
    
    /**
     * Used only by retry, to give the cloned message a new messageId.
     */
    private fun generateId(): String {
        return randomUuid()
    }
    
    // StateFlow for reactive UI updates
    private val runStatesFlow = MutableStateFlow<List<BriefRunState>>(emptyList())
    /**
     * Written as a whole list by syncMessages, never edited in place.
     */
    private val messagesFlow = MutableStateFlow<List<PPMessage>>(emptyList())
    /**
     * Public and mutable. Both the event collector and AgentThreadListener write this flow and
     * runSnapshotFlow.
     */
    val threadIdFlow = MutableStateFlow<String?>(null)
    val runSnapshotFlow = MutableStateFlow<RunSnapshot?>(null)

    /**
     * True only while sendUserMessage or retry is running. Their finally blocks reset it.
     */
    private val loadingFlow = MutableStateFlow(false)
    
    // isLoading: true if loading OR any run is in a non-terminal state (except INPUT_REQUIRED)
    internal val _isLoading: StateFlow<Boolean> = loadingFlow
        .combine(runStatesFlow) { loading, runStates ->
            // Check for any non-terminal run state that's not INPUT_REQUIRED
            val hasActiveRuns = runStates.any { runState ->
                !isTerminal(runState.state) && !isInputRequired(runState.state)
            }
            // Example: loading false with states [COMPLETED, INPUT_REQUIRED] gives false. Adding a
            // run in any state other than COMPLETED, FAILED, CANCELED or INPUT_REQUIRED makes it
            // true. Eager sharing keeps the value current even with no subscribers.
            loading || hasActiveRuns
        }
        .stateIn(scope, SharingStarted.Eagerly, false)
    
    // 报告管理
    val reportManager = ReportManager()

    /**
     * This block must stay below reportManager, scope and agentThreadLazy. Kotlin runs
     * initializers in declaration order, and the launched coroutines use all three.
     */
    init {
        // Observe AgentThread events
        observeAgentThreadEvents()
        
        // Initialize state
        syncInitialState()
    }
    
    /**
     * Sync messages from AgentThread
     */
    internal fun syncMessages() {
        // StateFlow compares by equality, so observers are notified only when the new list differs
        // from the current one.
        messagesFlow.value = agentThread().allMessages
    }
    
    /**
     * Sync initial state from AgentThread
     */
    private fun syncInitialState() {
        // Runs off the caller's thread. A failure, including one from creating the AgentThread, is
        // logged instead of thrown out of the constructor.
        scope.launch {
            try {
                syncThreadState()
            } catch (e: Exception) {
                reportManager.logError("syncInitialState", e.message)
            }
        }
    }
    
    /**
     * Observe AgentThread events
     */
    private fun observeAgentThreadEvents() {
        scope.launch {
            try {
                // An exception from the stream or a handler ends collection for good: once it is
                // logged, no later events are processed. collectLatest cancels an unfinished
                // handler when a newer event arrives.
                agentThread().threadModel.events.collectLatest { event ->
                    when (event) {

                        is AgentThreadEvent.ThreadRestored -> {
                            syncThreadState()
                            // Falls back to the configured thread id when the restored thread has
                            // none.
                            reportManager.logThreadRestored(event.thread.threadId ?: config.threadId)
                        }
                        
                        // 片段消息接收事件
                        is AgentThreadEvent.RunMessageReceived -> {
                            syncMessages()
                            reportManager.logMessageReceived(event.message)
                        }
                        
                        // 运行状态变更事件
                        is AgentThreadEvent.RunStatesChanged -> {
                            syncRunStates()
                            reportManager.logRunStatesChanged(event.runIds)
                        }
                        
                        // 特定 Run 的消息变更事件
                        is AgentThreadEvent.RunMessagesChanged -> {
                            syncMessages()
                            reportManager.logRunMessagesChanged(event.runId)
                        }
                        
                        // 会话头信息变更事件
                        is AgentThreadEvent.ThreadBasicInfoChanged -> {
                            // Same effect as onThreadBasicInfoChanged in AgentThreadListener.
                            threadIdFlow.value = event.basicInfo.threadId
                            runSnapshotFlow.value = event.basicInfo.runSnapshot
                            reportManager.logThreadTitleChanged(event.basicInfo.threadId)
                        }
                    }
                }
            } catch (e: Exception) {
                reportManager.logError("observeAgentThreadEvents", e.message)
            }
        }
    }
    
    /**
     * Sync run states from AgentThread
     */
    internal fun syncRunStates() {
        // Copies into a fresh list, so the flow holds a snapshot rather than the thread's own
        // collection.
        runStatesFlow.value = mutableListOf<BriefRunState>().apply { addAll(agentThread().runStates) }
    }
    
    /**
     * Sync thread state after restoration
     */
    private fun syncThreadState() {
        // Pulls run states, messages, thread id and run snapshot from the thread in one pass. This
        // is used both at start-up and after a restore.
        syncRunStates()
        syncMessages()
        threadIdFlow.value = agentThread().threadModel.getThreadId()
        runSnapshotFlow.value = agentThread().threadModel.getRunSnapshot()
    }
    
    /**
     * Cleanup resources
     */
    override fun dispose() {
        // The scope is cancelled first, so collectors stop before the thread closes. If the thread
        // was never created, agentThread() creates it here just to close it.
        scope.cancel()
        val currentAgentThread = agentThread()
        currentAgentThread.close()
        reportManager.dispose()
    }
    
    override fun observeMessages(listener: StateChangeListener<List<PPMessage>>): StateFlowObserver<List<PPMessage>> {
        // Uses observeState's default debounce, unlike observeRunStates.
        return messagesFlow.observeState(scope, listener).start()
    }
    
    override fun observeRunStates(listener: StateChangeListener<List<BriefRunState>>): StateFlowObserver<List<BriefRunState>> {
        // A debounce of zero passes every run-state change to the listener.
        return runStatesFlow.observeState(scope, listener).setDebounceMillis(0L).start()
    }
    
    override fun observeBooleanState(
        listener: StateChangeListener<Boolean>
    ): StateFlowObserver<Boolean> {
        // Observes the derived flag, which also counts active runs, not the raw loadingFlow.
        val flow = _isLoading
        return flow.observeState(scope, listener).start()
    }
    
    override fun getRun2(runId:String): PPRun? {
        // Looks only at the thread's cached runList, with no request. Returns null for an unknown
        // runId.
        return agentThread().runList.firstOrNull { it.runId == runId }
    }
    /**
     * Asks the server for the run again; null when the request fails.
     */
    override suspend fun fetchRun(runId: String): PPRun? {
        return runCatching { agentThread().refreshRun(runId) }.getOrNull()
    }

    private fun isTerminal(state: Int): Boolean {
        // These three states count as terminal for _isLoading only. retry uses the model's
        // isTerminalState instead.
        return state == com.lemon.clipmonetize.biz.agent_ui_core.model.RunState.COMPLETED.value ||
               state == com.lemon.clipmonetize.biz.agent_ui_core.model.RunState.FAILED.value ||
               state == com.lemon.clipmonetize.biz.agent_ui_core.model.RunState.CANCELED.value
    }
    
    private fun isInputRequired(state: Int): Boolean {
        return state == com.lemon.clipmonetize.biz.agent_ui_core.model.RunState.INPUT_REQUIRED.value
    }
    
    private fun createAgentThread(): AgentThread {
        val initialThreadId = config.threadId
        // IAgentUiClientService must already be registered with Koin when agentThread() is first
        // called. Otherwise the lookup throws inside the init coroutines, where the error is only
        // logged.
        return GlobalDIContainer.getKoin()
            .get<IAgentUiClientService>().createThread(config.agentName, initialThreadId, config.workspaceInfo, config.isNewThread, config.entranceFrom, config.threadExtra, AgentThreadListener())
    }
    
    /**
     * Returns the new run only when a terminal run's last message is resubmitted and the server
     * returns a run. Every other path returns null after logging.
     */
    suspend fun retry(runId: String): PPRun? {
        try {
            loadingFlow.value = true
            // 检查 runId 是否有效
            val currentRun = agentThread().runList.firstOrNull { it.runId == runId }
            if (currentRun != null) {
                reportManager.logRetryStart(currentRun)
                // 检查是否需要重试
                val isTerminal = isTerminalState(currentRun.state)
                
                // Only a terminal run is resubmitted. A non-terminal run, an unknown runId or a
                // run with no messages falls through and returns null.
                if (isTerminal) {
                    // 复制最后一条消息，并生成新的messageId和timeStamp
                    val clonedMessage = currentRun.entryList?.mapNotNull { it.message }?.lastOrNull()?.copy(
                        messageId = generateId(),
                        createdAt = System.currentTimeMillis() / 1000
                    )
                    
                    // The clone is the last non-null message in entryList. It gets a new id and a
                    // createdAt in seconds, and keeps its content and threadId.
                    if (clonedMessage != null) {
                        val apiClient = agentThread().apiClient
                        // Submits to the cloned message's own threadId, not to config.threadId.
                        val submitRunResult = apiClient.submitRun(clonedMessage, clonedMessage.threadId)
                        
                        submitRunResult.onSuccess { submitRunResult ->
                            submitRunResult.run?.let { createdRun ->
                                reportManager.logRetrySuccess(createdRun)
                                // This return leaves retry itself, and the finally block still
                                // runs.
                                return createdRun
                            }
                                ?: run {
                                    // A success without a run is only logged, and retry falls
                                    // through to return null.
                                    val error = "Retry succeeded but run is null"
                                    reportManager.logRetryError(null, error)
                                }
                        }.onFailure {
                            reportManager.logRetryError(currentRun, it.message)
                        }
                    }
                    
                }
                
            }
        } catch (e: Exception) {
            // An exception is logged with no run attached, and retry returns null instead of
            // throwing.
            reportManager.logRetryError(null, e.message)
        } finally {
            // Resyncing here shows the retried run's state even before a RunStatesChanged event
            // arrives.
            syncRunStates()
            loadingFlow.value = false
        }
        return null
    }
    
    /**
     * Text parts send their text. Every other part sends extractData(), with partType and subType
     * copied across.
     */
    override suspend fun sendUserMessage(
        parts: List<IBaseMessagePart>,
        messageId: String,
        threadId: String?,
        messages: List<PPMessage>?
    ): SendMessageResult {
        try {
            loadingFlow.value = true
            // 创建用户消息
            val messageParts = parts.map { part ->
                when (part) {
                    else -> MessagePart(
                        partType = part.partType,
                        mimeType = part.subType,
                        content = when (part) {
                            is TextMessagePart -> part.text
                            else -> part.extractData()
                        }
                    )
                }
            }
            
            // The runId is left empty. threadId falls back to config.threadId when the caller
            // passes null, and createdAt is in seconds.
            val userMessage = PPMessage(
                messageId = messageId,
                role = AgentRole.USER.value,
                threadId = threadId ?: config.threadId,
                runId = "",
                content = messageParts,
                createdAt = System.currentTimeMillis() / 1000
            )
            
            // 开始消息发送
            reportManager.logMessageSendStart(userMessage)
            
            // The caller's earlier messages are passed as artifactList.
            val result = agentThread().sendMessage(userMessage, artifactList = messages)
            
            // 检查发送结果
            if (result.submitRunResult != null) {
                // Success is judged only by submitRunResult being non-null.
                reportManager.logMessageSendSuccess(userMessage)
            } else {
                val error = result.errorMsg
                reportManager.logMessageSendError(userMessage, error)
            }
            
            return result
        } catch (e: Exception) {
            reportManager.logMessageSendError(null, e.message)
            // An exception becomes a returned SendMessageResult that carries its message, or
            // "Unknown error", instead of propagating.
            return SendMessageResult(
                -1,
                e.message ?: "Unknown error"
            )
        } finally {
            // Runs on every path, including an early return or an exception.
            syncRunStates()
            loadingFlow.value = false
        }
    }

    /**
     * An inner class, so its callbacks can write the manager's flows and reach reportManager. Its
     * handling matches the event collector, so the same change may be synced twice.
     */
    internal inner class AgentThreadListener : AgentThreadModelListener {

        override fun onMessageReceived(message: PPMessage) {
            // Handle message update
            syncMessages()
            reportManager.logMessageReceived(message)
            
        }

        override fun onThreadBasicInfoChanged(basicInfo: IThreadBasicInfo) {
            // Handle header info update
            threadIdFlow.value = basicInfo.threadId
            runSnapshotFlow.value = basicInfo.runSnapshot
            reportManager.logThreadTitleChanged(basicInfo.threadId)
        }

        override fun onThreadRestored(thread: PPThread) {
            // Handle thread restoration
            syncThreadState()
            // Same fallback to the configured thread id as the ThreadRestored event.
            reportManager.logThreadRestored(thread.threadId ?: config.threadId)
        }

        override fun onRunMessagesChanged(runId: String) {
            // Handle messages changed for specific run
            syncMessages()
            reportManager.logRunMessagesChanged(runId)
        }

        override fun onRunStatesChanged(runIds: List<String>) {
            // Handle run state changes
            syncRunStates()
            // syncRunStates re-reads every run, so the runIds passed in are used only for
            // reporting.
            reportManager.logRunStatesChanged(runIds)
        }
    }
}
