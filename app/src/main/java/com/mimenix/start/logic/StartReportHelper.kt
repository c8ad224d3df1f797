/*
 * Gathers startup reporting data in process-wide lists that can be appended to from several
 * threads. Event name/params pairs and per-task timing models are stored in these lists. Every
 * task timing goes to LaunchTracer, but a timing model is stored only when this process falls in
 * the task sample. The sample comes from a single random number drawn once and seeded with uptime.
 */
package com.mimenix.start.logic

import android.os.SystemClock
import com.mimenix.start.StartReportModel
import com.mimenix.start.statistic.LaunchTracer
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

object StartReportHelper {

    private val reportModels: CopyOnWriteArrayList<StartReportModel> = CopyOnWriteArrayList()
    private val eventPairs: CopyOnWriteArrayList<Pair<String, HashMap<String, Any>?>> = CopyOnWriteArrayList()
    private val pendingRunnables: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()
    private var reportChannel: String = "edit"

    /**
     * Lazy, so the same value is used for every sampling check in the process.
     */
    val randomInt: Int by lazy {
        Math.abs(Random(SystemClock.uptimeMillis()).nextInt())
    }

    private const val taskEventName = "lv_start_monitor"
    private const val taskLimit = 30
    private const val lifePercent = 20
    /**
     * Keeps about one process in 30; for example, randomInt 90 gives 90 % 30 = 0, so tasks are
     * recorded.
     */
    private val needReportStartTask: Boolean by lazy {
        randomInt % taskLimit == 0
    }

    private val needReportStartLife: Boolean by lazy {
        randomInt % lifePercent == 0
    }

    fun addEvent(eventName: String, params: HashMap<String, Any>?) {
        eventPairs += Pair(eventName, params)
    }

    /**
     * Tracing happens for every call; the model is kept only for sampled processes.
     */
    fun reportStartTask(life: Int, taskName: String, useTime: Long, isAsync: Boolean) {
        LaunchTracer.trace("StartTask", taskName, useTime)
        if (needReportStartTask) {
            addTaskModel(taskEventName, life, taskName, useTime, isAsync)
        }
    }

    /**
     * Public and unsampled, so direct callers always add a model.
     */
    fun addTaskModel(eventName: String, life: Int, taskName: String, useTime: Long, isAsync: Boolean) {
        reportModels += StartReportModel(eventName, life, taskName, useTime, isAsync)
    }
}
