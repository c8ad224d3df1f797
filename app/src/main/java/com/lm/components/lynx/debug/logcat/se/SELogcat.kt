package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.logcat.ILynxViewEvent
import com.lm.components.lynx.debug.logcat.LogcatEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SE scenes' side of the Lynx logcat: the containers it follows, from attach to detach, and
 * the events each of them logged. It has no viewer of its own, so toggleLogcat leaves showing the
 * logs to Logcat's floating viewer.
 */
internal class SELogcat {
    private val containerEvents = ConcurrentHashMap<String, MutableList<LogcatEvent>>()

    fun initContainerLogs(containerID: String) {
        containerEvents[containerID] = CopyOnWriteArrayList()
    }

    fun releaseContainer(containerID: String) {
        containerEvents.remove(containerID)
    }

    /** Kept only for a followed container; global events and others are not. */
    fun onLogEvent(event: LogcatEvent) {
        val containerID = (event as? ILynxViewEvent)?.containerID ?: return
        containerEvents[containerID]?.add(event)
    }

    fun toggleLogcat(containerID: String): Boolean = false
}
