/*
 * Defines the base task whose lifecycle a manager drives: enqueue, intercept check, start, then
 * completion or cancellation. Each step emits a new TaskState into a flow for observers, then
 * passes the event to the registered listeners, the first of which is the task itself. Results go
 * back through TaskManager, keyed by the task's random id.
 */
package com.bytedance.dreamina.utils.task

import com.bytedance.dreamina.utils.combinedHash
import com.mimenix.log.BLog
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class DreaminaTask : TaskListener, Comparable<DreaminaTask> {

    companion object {

        private const val TAG = "DreaminaTaskzzzz"

    }

    val taskId: String = UUID.randomUUID().toString()

    abstract val type: String

    abstract val priority: Int

    open val timeoutMillis: Long = Long.MAX_VALUE

    private val mutableState = MutableStateFlow<TaskState>(TaskState.Created)

    val state: StateFlow<TaskState> = mutableState

    // 任务监听器
    private val listeners = Collections.synchronizedList(mutableListOf<TaskListener>())

    /**
     * Because the task registers itself as a listener, subclasses can react to lifecycle events by
     * overriding the TaskListener callbacks below.
     */
    init {
        listeners.add(this)
    }

    /**
     * Hands the result to TaskManager under taskId instead of changing state here.
     */
    fun submitResult(result: TaskResult) {
        TaskManager.submitResult(taskId, result)
    }

    override suspend fun shouldSkip(task: DreaminaTask): Boolean {
        return super.shouldSkip(task)
    }

    override suspend fun onStop(task: DreaminaTask) {
        super.onStop(task)
    }

    override suspend fun onStart(task: DreaminaTask) {
        super.onStart(task)
    }

    override suspend fun onError(task: DreaminaTask, e: Exception) {
        super.onError(task, e)
    }

    override suspend fun onUpdate(task: DreaminaTask, data: Any?) {
        super.onUpdate(task, data)
    }

    override suspend fun onComplete(task: DreaminaTask, data: Any?) {
        super.onComplete(task, data)
    }

    override suspend fun onSuccess(task: DreaminaTask, data: Any?) {
        super.onSuccess(task, data)
    }

    // The forms TaskManager drives a task with, each handing on to the perform methods below.
    val id: String get() = taskId

    val stateFlow: StateFlow<TaskState> get() = state

    suspend fun prepare() = performEnqueue()

    suspend fun isReady(): Boolean = performIntercept()

    suspend fun markRunning() = performStart()

    /**
     * A null result means cancellation, which emits Destroyed(null) and calls onComplete; any
     * other result goes to performComplete.
     */
    suspend fun finish(result: TaskResult?) {
        if (result == null) performCancel(null) else performComplete(result)
    }

    suspend fun performStart() {
        BLog.info(TAG, "[performStart] task:$this")
        mutableState.emit(TaskState.Running)
        listeners.forEach { it.onStart(this) }
    }

    suspend fun performEnqueue() {
        BLog.info(TAG, "[performEnqueue] task:$this")
        // Enqueueing also calls onStart, just as performStart does, so a listener gets onStart at
        // both Pending and Running.
        mutableState.emit(TaskState.Pending)
        listeners.forEach { it.onStart(this) }
    }

    /**
     * find stops at the first listener whose shouldSkip returns true, so later listeners are not
     * asked; the result is true if any listener skipped.
     */
    suspend fun performIntercept(): Boolean {
        return listeners.find { it.shouldSkip(this) }?.also {
            BLog.warn(TAG, "[performIntercept] task:$this, intercepted by $it")
        } != null
    }

    suspend fun performComplete(result: TaskResult) {
        BLog.info(TAG, "[performComplete] task:$this, result:$result")
        // The state already reads Destroyed when the callbacks below run.
        mutableState.emit(TaskState.Destroyed(result))
        // A Failure is reported through onUpdate; any other TaskResult subtype notifies no
        // listener.
        when (result) {
            is TaskResult.Error -> listeners.forEach { it.onError(this, result.exception) }
            is TaskResult.Failure -> listeners.forEach { it.onUpdate(this, result.data) }
            is TaskResult.Success -> listeners.forEach { it.onSuccess(this, result.data) }
            else -> {}
        }

    }

    suspend fun performCancel(data: Any?) {
        BLog.info(TAG, "[performCancel] task:$this, data:$data")
        mutableState.emit(TaskState.Destroyed(null))
        listeners.forEach { it.onComplete(this, data) }
    }

    /**
     * Orders by priority difference: priority 5 against 2 gives 3, so the lower priority sorts
     * first.
     */
    override fun compareTo(other: DreaminaTask): Int {
        return this.priority - other.priority
    }

    /**
     * Equality rests only on taskId, a fresh UUID per instance, so two separately created tasks
     * are never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DreaminaTask && other.taskId == taskId
    }

    override fun hashCode(): Int {
        return combinedHash(taskId, type, priority, timeoutMillis)
    }

    override fun toString(): String {
        return buildString {
            append(TAG)
            append("(")
            append("id=$taskId, ")
            append("type=$type, ")
            append("priority=$priority, ")
            append("timeoutMillis=$timeoutMillis")
            append(")")
        }
    }

}
