/*
 * Keeps timed checkpoints for each tag and logs how long they took once a trace ends. beginTrace
 * starts a new record list under the tag, recordTrace adds to a list that already exists, and
 * endTrace adds the closing record, prints the list and removes it. Calls made out of that order
 * are dropped. Every call logs its arguments first, but records are kept only while enabled is
 * true.
 */
package com.mimenix.core.utils

import android.os.SystemClock
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap

object PerformanceDebug {

    private var enabled = false

    private fun isEnabled(): Boolean {
        return enabled
    }

    private val traces = ConcurrentHashMap<String, Vector<Record>>()

    // 开始记录 trace
    fun beginTrace(tag: String, message: String = "", time: Long = SystemClock.uptimeMillis()) {
        BLog.info("PerformanceDebug", ">>>beginTrace<<<" + "tag:$tag msg:$message, time:$time")
        if (!isEnabled()) return
        // Putting a new list replaces any unfinished trace under the same tag, so its earlier
        // records are lost.
        traces.put(tag, Vector(listOf(Record("begin", time, message))))
    }

    // 记录 trace 的中间节点
    fun recordTrace(tag: String, message: String, time: Long = SystemClock.uptimeMillis()) {
        BLog.info("PerformanceDebug", ">>>recordTrace<<<" + "tag:$tag msg:$message, time:$time")
        if (!isEnabled()) return
        // Without a prior beginTrace there is no list, so middle records are ignored.
        if (traces.get(tag).isNullOrEmpty()) return
        traces.get(tag)?.add(Record("process", time, message))
    }

    // 结束 trace 并输出耗时
    fun endTrace(tag: String, message: String = "", time: Long = SystemClock.uptimeMillis()) {
        BLog.info("PerformanceDebug", ">>>endTrace<<<" + "tag:$tag msg:$message, time:$time")
        if (!isEnabled()) return
        val trace = traces.get(tag) ?: return
        // Locking the Vector makes the empty check, add, print and remove one step. Vector's own
        // add locks the same object, so a concurrent recordTrace waits.
        synchronized(trace) {
            if (trace.isEmpty()) return
            trace.add(Record("end", time, message))
            printTrace(tag)
            // Removing the tag makes a repeated endTrace return at the null check.
            traces.remove(tag)
        }
    }

    private fun printTrace(tag: String) {
        // Copies the records so the loop reads a fixed snapshot.
        val records = traces[tag]?.toList()
        if (records.isNullOrEmpty()) return
        val builder = StringBuilder()
        builder.append("$tag, ")
        // For example, begin 100, process 130 and end 180 give cost 80, then rows "30 duration 30"
        // and "80 duration 50".
        builder.append("cost: ${records.last().getTime() - records.first().getTime()}\n")

        for (i in 1 until records.size) {
            builder.append(
                String.format(
                    "%5d\tduration: %5d \t%s\n",
                    records[i].getTime() - records[0].getTime(),
                    records[i].getTime() - records[i-1].getTime(),
                    records[i].message
                )
            )
        }

        // The text is built every time, but it is logged only under this flag.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("PerformanceDebug", builder.toString())
        }
    }

    private data class Record(private val type: String, private val time: Long, val message: String) {
        fun getTime(): Long {
            return time
        }

        companion object
    }
}
