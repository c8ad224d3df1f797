/*
 * Times nested, named trace sections and sums their costs per sub-task for one module. begin
 * pushes a start timestamp onto a stack. end pops it, checks that the trace name matches, and adds
 * the elapsed milliseconds to that sub-task's running total. trace and traceSuspend wrap a block
 * in that begin/end pair. submit logs the time since construction and the per-sub-task totals,
 * largest first, and returns them as records.
 */
package cn.lorriren.utils.trace

import android.os.SystemClock
import cn.lorriren.utils.LogUtils
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Stack

class TaskTracker(private val module: String) {
    companion object {
    }

    /**
     * A mutable holder, so a sub-task's total can be updated in place after getOrPut.
     */
    private class LongValue(var value: Long = 0)

    private data class StackElement(val traceName: String, val preTimeStamp: Long)

    data class TrackerRecord(
            @SerializedName("module")
            private val module: String,

            @SerializedName("subTask")
            val subTask: String,

            @SerializedName("totalCost")
            val totalCost: Long)

    private val costs = mutableMapOf<String, LongValue>()

    private val startTime = SystemClock.elapsedRealtime()

    private val stack: Stack<StackElement> = Stack()

    fun submit(): List<TrackerRecord> {
        if (stack.isNotEmpty()) {
            LogUtils.error("TaskTracker", "trace stack is not empty when submit, check your code!")
        }

        LogUtils.info("TaskTracker", "$module total cost=${SystemClock.elapsedRealtime() - startTime}ms")

        /**
         * Negating the cost sorts in descending order, so costs 5, 20 and 12 come out as 20, 12
         * and 5.
         */
        val sorted = costs.entries.sortedBy { -it.value.value }

        sorted.forEach { LogUtils.info("TaskTracker", "$module.${it.key} cost=${it.value.value}ms") }

        return ArrayList<TrackerRecord>(sorted.size).apply {
            sorted.forEach {
                add(TrackerRecord(module, it.key, it.value.value))
            }
        }
    }

    fun begin(traceName: String) {
        val preTimeStamp = SystemClock.elapsedRealtime()
        stack.push(StackElement(traceName, preTimeStamp))
    }

    fun end(traceName: String, subTaskName: String) {
        val currentTimeStamp = SystemClock.elapsedRealtime()
        // Stack.pop throws if end is called without a matching begin.
        val element = stack.pop() as StackElement
        if (element.traceName != traceName) {
            LogUtils.error("TaskTracker", "stack not compared, popped:${element.traceName}, required:$traceName")
            // On a name mismatch the popped frame is dropped and its time is not counted.
            return
        }

        val cost = currentTimeStamp - element.preTimeStamp
        LogUtils.verbose("TaskTracker", "$module.$subTaskName.$traceName cost=${cost}ms")

        val value = costs.getOrPut(subTaskName) { LongValue() }
        value.value += cost
    }

    inline fun <T> trace(traceName: String, subTaskName: String, func: () -> T): T {
        begin(traceName)
        try {
            return func()
        } finally {
            end(traceName, subTaskName)
        }
    }

    suspend inline fun <T> traceSuspend(traceName: String, subTaskName: String, function: suspend () -> T): T {
        begin(traceName)
        try {
            return function()
        } finally {
            end(traceName, subTaskName)
        }
    }
}
