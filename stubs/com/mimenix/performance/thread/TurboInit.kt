// Stands in for the Turbo thread hook SDK (native thread-priority hooks). The native hook is never
// loaded here, so every "ready" flag answers false and callers take the platform path; the
// priority setters hand on to android.os.Process.
package com.mimenix.performance.thread

import android.os.Process

object TurboInit {
    private const val HOOK_LOADED = false

    @JvmField val a = HOOK_LOADED
    @JvmField val h = HOOK_LOADED
    @JvmField val enabled = HOOK_LOADED
    @JvmField val priorityEnabled = HOOK_LOADED
    @JvmField val isEnable = HOOK_LOADED
    @JvmField val isEnableMultiStageThreadPriority = HOOK_LOADED
    val enable = HOOK_LOADED
    val enableThreadPriority = HOOK_LOADED
    val inited = HOOK_LOADED
    val initialized = HOOK_LOADED
    val threadPriorityEnabled = HOOK_LOADED
    val hookThreadPriority = HOOK_LOADED

    @JvmStatic
    fun a(priority: Int) = Process.setThreadPriority(priority)

    @JvmStatic
    fun setThreadPriority(priority: Int) = Process.setThreadPriority(priority)

    @JvmStatic
    fun setThreadPriority(tid: Int, priority: Int) = Process.setThreadPriority(tid, priority)
}
