/*
 * Wraps one PPMessage and its PPRun, turning the message content into part nodes once, at
 * construction, and publishing them through a StateFlow. The constructor runs loadParts, which
 * asks PartNodeFactory for the nodes, links each back to this node and publishes the list, while
 * the processing and error flags track that attempt. The identity getters read the current message
 * directly. observePartNodes attaches listeners inside this node's scope, and dispose tears down
 * the parts and cancels that scope.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateFlowObserver
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.observeState
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.factory.PartNodeFactory
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Message Node (Observable)
 * 
 * - Holds message and run information internally
 * - Manages parts with StateFlow for observability
 * - Lets callers observe changes to its part nodes
 */
class MessageNode(
    initialMessage: PPMessage,
    initialRun: PPRun
) : Disposable {
    
    /**
     * This is a supervised scope on the Default dispatcher; observers started by observePartNodes
     * run here, and dispose cancels it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    private val messageState: MutableStateFlow<PPMessage> = MutableStateFlow(initialMessage)
    private val message: StateFlow<PPMessage> = messageState.asStateFlow()
    
    private val runState: MutableStateFlow<PPRun> = MutableStateFlow(initialRun)
    private val run: StateFlow<PPRun> = runState.asStateFlow()
    
    // Part nodes
    val partNodesState: MutableStateFlow<List<PartNodeBase>> = MutableStateFlow(emptyList())
    private val partNodes: StateFlow<List<PartNodeBase>> = partNodesState.asStateFlow()
    
    // Additional observable states
    private val processingState = MutableStateFlow(false)
    private val processing: StateFlow<Boolean> = processingState.asStateFlow()
    
    private val errorState = MutableStateFlow(false)
    private val error: StateFlow<Boolean> = errorState.asStateFlow()
    
    val currentMessage: PPMessage
        get() = messageState.value

    val currentRun: PPRun
        get() = runState.value

    val messageId: String

        get() = message.value.messageId

    
    val role: String

        get() = message.value.role

    
    val threadId: String

        get() = message.value.threadId

    
    val runId: String

        get() = message.value.runId

    
    val createdAt: Long

        get() = message.value.createdAt

    init {
        // Parts are built before the constructor returns, so the list is already filled, or it is
        // empty with errorState set if the factory threw.
        loadParts()
    }

    private fun loadParts() {
        try {
            processingState.value = true
            errorState.value = false
            
            val nodes = PartNodeFactory.createNodes(
                currentMessage.content,
                currentMessage,
                currentRun
            )
            
            // Register this message node to all part nodes
            nodes.forEach { it.setMessageNode(this) }
            
            // The whole list is replaced in one assignment, so readers see either the previous
            // list or the complete new one, never a partial list.
            partNodesState.value = nodes
        } catch (e: Exception) {
            // On failure the previous list stays, which is empty on the first load, and only the
            // error flag marks it. The exception is printed, not rethrown.
            errorState.value = true
            e.printStackTrace()
        } finally {
            processingState.value = false
        }
    }

    override fun dispose() {
        try {
            // Dispose all part nodes
            partNodesState.value.forEach { node ->
                node.dispose()
            }
            partNodesState.value = emptyList()
            
            processingState.value = false
            errorState.value = false
            
            // Cancel coroutine scope
            scope.cancel()
        } catch (e: Exception) {
            // An exception from any part node's dispose lands here and skips the remaining steps,
            // including the scope cancellation. It is printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * Equal when message ID and run ID match
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageNode) return false
        // Parts and other message fields are ignored, so two nodes for the same message in the
        // same run compare equal even with different content.
        return messageId == other.messageId && runId == other.runId
    }

    /**
     * Override hashCode for collection operations
     */
    override fun hashCode(): Int {
        // This uses the same two IDs as equals, so equal nodes hash equally. For example, ID
        // hashes 2 and 5 give 2*31+5 = 67.
        return messageId.hashCode() * 31 + runId.hashCode()
    }

    /**
     * Observe changes to part nodes
     */
    fun observePartNodes(listener: StateChangeListener<List<PartNodeBase>>): StateFlowObserver<List<PartNodeBase>> {
        // The listener runs in this node's scope with a 200 ms debounce setting, and the returned
        // observer is already started, so callers need not call start.
        return partNodes.observeState(scope, listener)
            .setDebounceMillis(200)
            .start()
    }

    /**
     * String representation for debugging
     */
    override fun toString(): String {
        return "MessageNode(messageId='${messageId}', role='${role}', threadId='${threadId}', runId='${runId}', partNodesCount=${partNodesState.value.size})"
    }
}
