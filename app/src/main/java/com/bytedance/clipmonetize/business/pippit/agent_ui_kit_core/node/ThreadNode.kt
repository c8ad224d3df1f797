/*
 * Wraps a PPThread as a disposable node that holds its runs as an observable list, plus loading,
 * error and basic-info state exposed as read-only StateFlows. Nodes with the same thread id
 * compare equal. Runs arrive through addRunNode, and dispose releases the scope and every held
 * run.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IThreadBasicInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThreadNode(
    private val thread: PPThread
) : Disposable {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Each update publishes a fresh list copy, so collectors of runNodesFlow see a new value
     * instead of an in-place change.
     */
    private val runNodes = MutableStateFlow<List<RunNode>>(emptyList())
    internal val runNodesFlow = runNodes.asStateFlow()

    private val loading = MutableStateFlow(false)
    internal val loadingFlow = loading.asStateFlow()
    private val error = MutableStateFlow(false)
    internal val errorFlow = error.asStateFlow()

    private val basicInfo = MutableStateFlow<IThreadBasicInfo?>(null)
    internal val basicInfoFlow: StateFlow<IThreadBasicInfo?> = basicInfo.asStateFlow()

    fun threadId(): String? = thread.threadId
    fun title(): String? = basicInfo.value?.threadId ?: thread.title
    fun entranceFrom(): String? = thread.entranceFrom
    fun userId(): String? = thread.userId

    override fun toString(): String {
        return "ThreadNode(" +
                "threadId=${threadId()}, " +
                "title=${title()}, " +
                "runCount=${runNodes.value.size}, " +
                "userId=${userId()}, " +
                "entranceFrom=${entranceFrom()}" +
                ")"
    }

    /**
     * Hashes only threadId to match equals; a null id hashes to 0, and two nodes with null ids are
     * equal.
     */
    override fun hashCode(): Int {
        return thread.threadId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThreadNode) {
            return false
        }
        return thread.threadId == other.thread.threadId
    }

    fun addRunNode(runNode: RunNode): Boolean {
        return try {
            // A run whose runId already exists replaces the old one at the same index, with no
            // re-sorting.
            val foundIndex = runNodes.value.indexOfFirst { it.runId == runNode.runId }
            if (foundIndex >= 0) {
                return runNodes.value.toMutableList().also {
                    it[foundIndex] = runNode
                }.let {
                    runNodes.value = it
                    true
                }
            }

            runNodes.value.toMutableList().also {
                it.add(runNode)
                // Appended runs trigger a sort by createdAt: runs at 10 and 30 plus a new one at
                // 20 give the order 10, 20, 30.
                it.takeIf { t -> t.size > 1 }?.sortBy { s -> s.createdAt }
            }.let {
                runNodes.value = it
                true
            }
        } catch (e: Exception) {
            // A failure sets errorFlow and returns false instead of throwing.
            error.value = true
            e.printStackTrace()
            false
        }
    }

    override fun dispose() {
        try {
            scope.cancel()
            // Runs are disposed before the list is cleared, then the loading and error flags go
            // back to false.
            runNodes.value.forEach {
                it.dispose()
            }
            runNodes.value = emptyList()
            loading.value = false
            error.value = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
