package com.mimenix.start.statistic

import android.content.Context
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the timeline of one cold start: when the application was attached, when the first
 * activity was about to draw, each start task's cost and the final launch result. Times are
 * SystemClock.uptimeMillis(). Entries go to the log as well, except in builds that report
 * ([recordLaunch] with report true), which only keep them in memory.
 */
object LaunchTracer {
    private const val TAG = "LaunchTracer"

    data class TraceEntry(val category: String, val name: String, val costMs: Long)

    @Volatile
    var attachTime: Long = -1L
        private set

    @Volatile
    var launchTime: Long = -1L
        private set

    @Volatile
    var launchActivity: String? = null
        private set

    @Volatile
    var launchResult: LaunchFinishResult? = null
        private set

    @Volatile
    private var report: Boolean = false

    private val entries = CopyOnWriteArrayList<TraceEntry>()

    fun recordAttach(context: Context) {
        attachTime = SystemClock.uptimeMillis()
    }

    fun recordLaunch(activityName: String, report: Boolean) {
        launchTime = SystemClock.uptimeMillis()
        launchActivity = activityName
        this.report = report
        log("launch $activityName after ${launchTime - attachTime} ms")
    }

    fun trace(category: String, name: String, costMs: Long) {
        entries += TraceEntry(category, name, costMs)
        log("$category $name $costMs ms")
    }

    fun onLaunchFinished(result: LaunchFinishResult) {
        launchResult = result
        log("launch finished: $result")
    }

    fun getEntries(): List<TraceEntry> = entries.toList()

    private fun log(message: String) {
        if (!report) Log.d(TAG, message)
    }
}
