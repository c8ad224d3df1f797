/*
 * Holds one PPRun and the list of MessageNodes belonging to it, each in a StateFlow. The
 * run-derived getters and the terminal and input-required checks read the current run.
 * addMessageNode either replaces a node with the same message ID in place or appends a new one and
 * re-sorts by creation time. dispose disposes every held message node, clears the list and cancels
 * the node's scope.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Run Node (Observable)
 * 
 * - Holds run information internally
 * - Manages message nodes with StateFlow for observability
 * - Supports incremental message node updates
 */
class RunNode(
    initialRun: PPRun
) : Disposable {
    
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    
    private val runState: MutableStateFlow<PPRun> = MutableStateFlow(initialRun)
    private val run: StateFlow<PPRun> = runState.asStateFlow()
    
    // Message nodes
    private val messageNodesState: MutableStateFlow<List<MessageNode>> = MutableStateFlow<List<MessageNode>>(emptyList())
    private val messageNodes: StateFlow<List<MessageNode>> = messageNodesState.asStateFlow()
    
    // Additional observable states
    private val actionableState = MutableStateFlow(isActionable())
    /**
     * Seeded once from the initial run's state during construction. No method here recomputes it
     * later; only dispose changes it, to false.
     */
    private val actionable: StateFlow<Boolean> = actionableState.asStateFlow()
    
    private val errorState = MutableStateFlow(false)
    private val error: StateFlow<Boolean> = errorState.asStateFlow()
    
    val currentRun: PPRun
        get() = runState.value

    val runId: String

        get() = run.value.runId

    
    val threadId: String?

        get() = run.value.threadId

    
    val state: Int

        get() = run.value.state

    
    val createdAt: Long

        get() = run.value.createdAt

    
    val agentName: String?

        get() = run.value.agentName

    
    fun isTerminal(): Boolean {
        return isTerminalState(state)
    }

    fun isActionable(): Boolean {
        // A run is actionable while it is still going and not waiting on input. A non-terminal
        // state other than INPUT_REQUIRED gives true, and INPUT_REQUIRED gives false.
        return !isTerminal() && !isInputRequired()
    }

    fun isInputRequired(): Boolean {
        return state == RunState.INPUT_REQUIRED.value
    }

    override fun dispose() {
        try {
            // Dispose all message nodes
            messageNodesState.value.forEach { messageNode ->
                messageNode.dispose()
            }
            messageNodesState.value = emptyList()
            
            actionableState.value = false
            errorState.value = false
            
            // Cancel coroutine scope
            scope.cancel()
        } catch (e: Exception) {
            // An exception from any message node's dispose lands here and skips the remaining
            // steps, including the scope cancellation. It is printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * Equal when run ID matches
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RunNode) return false
        // Only runId counts, so nodes holding different messages or states for the same run are
        // equal; hashCode uses the same field.
        return runId == other.runId
    }

    /**
     * Override hashCode for collection operations
     */
    override fun hashCode(): Int {
        return runId.hashCode()
    }

    /**
     * String representation for debugging
     */
    override fun toString(): String {
        return "RunNode(runId='${runId}', threadId=${threadId}, state=${state}, messageNodesCount=${messageNodesState.value.size}, agentName=${agentName})"
    }

    /**
     * Add message node
     */
    fun addMessageNode(messageNode: MessageNode): Boolean {
        return try {
            // 检查是否已存在相同ID的消息，如果存在则更新
            val existingIndex = messageNodesState.value.indexOfFirst { it.messageId == messageNode.messageId }
            
            // The match uses messageId alone, not runId. A matching node is replaced at its
            // current position with no re-sort, even if its createdAt differs.
            if (existingIndex >= 0) {
                // 更新已存在的消息节点
                val updatedMessages = messageNodesState.value.toMutableList()
                updatedMessages[existingIndex] = messageNode
                // After the replaced list is published, the run's updatedAt is bumped by 1 rather
                // than set to a clock time; for example, 1000 becomes 1001. Only this replace path
                // changes it.
                messageNodesState.value = updatedMessages
                // 更新 run 的 updatedAt
                runState.value =  runState.value.copy(updatedAt = runState.value.updatedAt + 1L)
            } else {
                // 添加新消息节点
                val currentMessages = messageNodesState.value.toMutableList()
                currentMessages.add(messageNode)
                
                // 保持消息按创建时间排序
                if (currentMessages.size > 1) {
                    // sortBy is stable, so messages with equal createdAt keep their insertion
                    // order. For example, existing [10, 30] plus 20 gives [10, 20, 30].
                    currentMessages.sortBy { it.createdAt }
                }
                
                messageNodesState.value = currentMessages
            }
            
            true
        } catch (e: Exception) {
            // Any failure leaves the list unchanged, sets the error flag and returns false; true
            // means the node was stored.
            errorState.value = true
            e.printStackTrace()
            false
        }
    }
}
