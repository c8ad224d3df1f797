/*
 * Base for startup tasks whose open methods describe threading, grouping and laziness; run() marks
 * the task started before calling the checker, so shouldRun() rejects it afterwards.
 */
package com.mimenix.start.task

import com.mimenix.start.logic.StartTaskChecker

abstract class ABaseStartTask : Runnable {

    private var started: Boolean = false

    var allowed = false

    var deferred = false

    open fun isMainThreadOnly() = true

    open fun onPrepare() {}

    open fun isIsolated() = false

    open fun isAsync() = false

    open fun isDependent() = false

    open fun getGroup() = ""

    abstract fun getTaskName(): String

    open fun isLazy() = false

    override fun run() {
        started = true
        StartTaskChecker.checkTask(this)
    }

    // A task that already ran never runs again.
    fun shouldRun(flags: Int, isMainThread: Boolean): Boolean {
        if (started) return false
        // Otherwise nonzero flags or a main-thread caller allow it, and off the main thread only
        // tasks not limited to it run.
        return flags != 0 || isMainThread || !isMainThreadOnly()
    }

    companion object
}
