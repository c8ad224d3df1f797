package com.bytedance.pippit.unifiedagent.impl.project

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import com.bytedance.pippit.unifiedagent.api.CanvasConversationBinding
import com.bytedance.pippit.unifiedagent.api.CanvasServerBindingState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The canvas project page: keeps the project's conversations (stored per project scope in the
 * session store, titles refreshed from the server), which one is active and bound to the runtime
 * page, the conversation list and the close/cancel confirmations.
 */
class CanvasProjectViewModel(
    val threadRepository: CanvasProjectThreadRepository,
    val sessionStore: CanvasProjectSessionStore,
) : ViewModel() {

    private val uiState = MutableStateFlow(CanvasProjectUiState())
    val uiStateFlow: StateFlow<CanvasProjectUiState> = uiState.asStateFlow()
    val currentUiState: CanvasProjectUiState
        get() = uiState.value

    private val events = MutableSharedFlow<CanvasProjectEvent>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<CanvasProjectEvent> = events.asSharedFlow()

    internal val tracking = CanvasProjectTracking()
    val pageSessionId: String = UUID.randomUUID().toString()

    var currentPageConfig: UnifiedAgentPageConfig? = null
        private set
    var sessionKey: String = ""
        private set
    var activeConversationId: String? = null
    var initialized = false

    val personalizationScope: AgentPersonalizationScope?
        get() = AgentPersonalizationScope.default

    // A new epoch per page; the revision moves on whenever another conversation gets bound.
    private val projectEpoch = UUID.randomUUID().toString()
    private var bindingRevision = 0L
    private var boundThreadId: String? = null
    private var refreshId = 0L
    private var pendingDrawerAction: CanvasProjectIntent? = null
    private var isExiting = false
    private var exitReported = false

    fun sendIntent(intent: CanvasProjectIntent) {
        when (intent) {
            is CanvasProjectIntent.Init -> init(intent.config)
            CanvasProjectIntent.Refresh -> refresh()
            CanvasProjectIntent.RetryConversation -> {
                activeConversationId?.let { threadId ->
                    sessionStore.updateConversation(sessionKey, threadId) { it.copy(error = null) }
                }
                // Binding again rebuilds the runtime page of the active conversation.
                boundThreadId = null
                publish()
            }
            is CanvasProjectIntent.Select -> activate(intent.threadId)
            is CanvasProjectIntent.Close -> close(intent.threadId, intent.confirmed)
            is CanvasProjectIntent.NewConversation -> {
                val conversation = CanvasConversation(threadId = UUID.randomUUID().toString())
                sessionStore.transformConversations(sessionKey) { it + conversation }
                activate(conversation.threadId)
            }
            CanvasProjectIntent.ShowAll -> uiState.value = currentUiState.copy(showAll = true)
            is CanvasProjectIntent.DismissPanel -> {
                uiState.value = currentUiState.copy(showAll = false, confirmCloseId = null)
                pendingDrawerAction?.let {
                    pendingDrawerAction = null
                    sendIntent(it)
                }
            }
            is CanvasProjectIntent.PrepareDrawerAction -> pendingDrawerAction = intent.intent
            CanvasProjectIntent.OpenAssets -> {
                currentUiState.activeConfig?.let { events.tryEmit(CanvasProjectEvent.OpenAssets(it)) }
            }
            CanvasProjectIntent.Exit -> events.tryEmit(CanvasProjectEvent.Exit)
            is CanvasProjectIntent.RequestCancelSubmission ->
                uiState.value = currentUiState.copy(confirmCancelSubmission = intent.conversation)
            CanvasProjectIntent.ConfirmCancelSubmission -> {
                val conversation = currentUiState.confirmCancelSubmission
                uiState.value = currentUiState.copy(confirmCancelSubmission = null)
                if (conversation != null) cancelSubmission(conversation.threadId)
            }
            CanvasProjectIntent.DismissCancelSubmission ->
                uiState.value = currentUiState.copy(confirmCancelSubmission = null)
            is CanvasProjectIntent.CancelUnknownSubmission -> cancelSubmission(intent.threadId)
            // The fragment acknowledges a shown message; nothing waits on it here.
            is CanvasProjectIntent.ToastShown -> Unit
        }
    }

    private fun init(config: UnifiedAgentPageConfig) {
        currentPageConfig = config
        sessionKey = sessionStore.scopeKeyOf(config)
        tracking.refreshTrackingId()
        val saved = sessionStore.loadConversations(sessionKey)
        val preferred = config.threadId ?: config.canvasProject?.preferredThreadId
        activeConversationId = preferred?.takeIf { threadId -> saved.any { it.threadId == threadId } }
            ?: saved.firstOrNull { it.isOpen }?.threadId
        if (activeConversationId == null) {
            val conversation = CanvasConversation(threadId = preferred ?: UUID.randomUUID().toString())
            sessionStore.saveConversations(sessionKey, saved + conversation)
            activeConversationId = conversation.threadId
        }
        initialized = true
        uiState.value = currentUiState.copy(
            title = config.canvasProject?.title.orEmpty(),
            showAll = config.canvasProject?.showsConversationDrawerOnOpen == true,
        )
        publish()
        refresh()
    }

    private fun refresh() {
        val config = currentPageConfig ?: return
        val projectId = config.canvasProject?.projectId ?: return
        val id = ++refreshId
        viewModelScope.launch {
            runCatching { threadRepository.load(projectId) }
                .onSuccess { page ->
                    if (isCurrentRefresh(id)) showInitialPage(page, config.canvasProject?.preferredThreadId)
                }
                .onFailure { throwable ->
                    if (isCurrentRefresh(id)) {
                        uiState.value = currentUiState.copy(isLoading = false, error = throwable.message.orEmpty())
                    }
                }
        }
    }

    fun isCurrentRefresh(refreshId: Long): Boolean = refreshId == this.refreshId

    /**
     * Merges the server's conversations into the stored ones: stored order stays, server titles
     * and confirmation win, server-only conversations follow closed.
     */
    fun showInitialPage(page: List<CanvasConversation>, preferredThreadId: String?): Boolean {
        sessionStore.transformConversations(sessionKey) { records ->
            records.map { local ->
                page.firstOrNull { it.threadId == local.threadId }?.let { remote ->
                    local.copy(title = remote.title, bindingState = CanvasServerBindingState.CONFIRMED)
                } ?: local
            } + page.filter { remote -> records.none { it.threadId == remote.threadId } }
                .map { it.copy(isOpen = it.threadId == preferredThreadId) }
        }
        if (activeConversationId == null) {
            activeConversationId = preferredThreadId
        }
        publish()
        return true
    }

    private fun activate(threadId: String) {
        sessionStore.updateConversation(sessionKey, threadId) { it.copy(isOpen = true) }
        activeConversationId = threadId
        uiState.value = currentUiState.copy(showAll = false)
        publish()
    }

    private fun close(threadId: String, confirmed: Boolean) {
        val conversations = sessionStore.loadConversations(sessionKey)
        val conversation = conversations.firstOrNull { it.threadId == threadId } ?: return
        // A conversation still sending asks first.
        if (conversation.isSubmitting && !confirmed) {
            uiState.value = currentUiState.copy(confirmCloseId = threadId)
            return
        }
        sessionStore.updateConversation(sessionKey, threadId) { it.copy(isOpen = false) }
        sessionStore.removeThread(sessionKey, threadId)
        uiState.value = currentUiState.copy(confirmCloseId = null)
        if (activeConversationId == threadId) {
            val next = conversations.lastOrNull { it.isOpen && it.threadId != threadId }
            if (next != null) {
                activate(next.threadId)
            } else {
                sendIntent(CanvasProjectIntent.NewConversation("close_last"))
            }
        } else {
            publish()
        }
    }

    private fun cancelSubmission(threadId: String) {
        sessionStore.updateConversation(sessionKey, threadId) {
            it.copy(isSubmitting = false, unknownSubmission = false, cancellationRequested = true)
        }
        sessionStore.clearSubmissionRequest(sessionKey, threadId)
        publish()
    }

    /** Builds the page state from the stored conversations and binds the active one. */
    fun publish() {
        val config = currentPageConfig ?: return
        val conversations = sessionStore.loadConversations(sessionKey)
        val active = conversations.firstOrNull { it.threadId == activeConversationId }
        val activeConfig = active?.let {
            if (boundThreadId != it.threadId) {
                boundThreadId = it.threadId
                bindingRevision++
            }
            config.copy(
                threadId = it.threadId,
                conversationBinding = CanvasConversationBinding(projectEpoch, bindingRevision, it.bindingState),
            ).also(sessionStore::bindConfig)
        }
        uiState.value = currentUiState.copy(
            conversations = conversations,
            activeConfig = activeConfig,
            isLoading = false,
            error = active?.error,
        )
    }

    fun trackSurfaceView(surface: String, instanceId: String) {
        val viewState = if (currentUiState.conversations.isEmpty()) "empty" else "normal"
        tracking.reportView(currentPageConfig, surface, instanceId, viewState)
    }

    fun markExiting() {
        isExiting = true
    }

    /** Reports the page's exit once, with where it was left from. */
    fun reportExit(source: String) {
        if (exitReported) return
        exitReported = true
        val snapshot = tracking.getOrCreateSnapshot(pageSessionId, currentPageConfig)
        tracking.reportAction(
            snapshot = snapshot,
            action = "exit",
            source = source,
            result = if (isExiting) "success" else "interrupted",
            records = currentUiState.conversations,
        )
    }
}
