package com.bytedance.android.anniex.monitor.salamander

import com.bytedance.salamander.anniex.SLAnnieXMonitor
import com.bytedance.salamander.anniex.SLContainerTiming
import com.bytedance.salamander.anniex.SLNativeErrorEventInfo
import com.zenlafen.tasm.LynxView
import java.util.concurrent.ConcurrentHashMap

/**
 * The AnnieX containers' way into the salamander monitor: one SLAnnieXMonitor per session id, made
 * on first use and dropped by removeMonitor.
 */
object SLMonitorCompat {
    @Volatile
    var isEnabled: Boolean = true

    private val monitors = ConcurrentHashMap<String, SLAnnieXMonitor>()

    fun getMonitor(sessionId: String): SLAnnieXMonitor =
        monitors.getOrPut(sessionId) { SLAnnieXMonitor(sessionId) }

    fun removeMonitor(sessionId: String) {
        monitors.remove(sessionId)
    }

    fun collectContainerBaseStringField(sessionId: String, collector: (SLAnnieXMonitor) -> Unit) {
        collector.invoke(getMonitor(sessionId))
    }

    fun recordTiming(sessionId: String, timing: SLContainerTiming, timestamp: Long) {
        getMonitor(sessionId).recordTiming(timing, timestamp)
    }

    fun recordContainerTiming(sessionId: String, timing: SLContainerTiming, timestamp: Long) =
        recordTiming(sessionId, timing, timestamp)

    fun reportContainerTiming(sessionId: String, timing: SLContainerTiming, timestamp: Long) =
        recordTiming(sessionId, timing, timestamp)

    /** A new Lynx kit view reports its errors to the session's monitor. */
    fun onKitViewCreateEnd(sessionId: String, view: LynxView) {
        view.addLynxViewClient(SLMonitorLynxViewClient { sessionId })
    }

    fun reportNativeError(sessionId: String, info: SLNativeErrorEventInfo) {
        getMonitor(sessionId).reportNativeError(info)
    }

    fun reportPerformance(sessionId: String, entry: Map<String, Any?>) {
        getMonitor(sessionId).reportPerformance(entry)
    }

    /** Where a native error came from; its value goes as the error's stack. */
    enum class NativeErrorScene(val value: String) {
        LynxError("lynx_error"),
        WebError("web_error"),
        WebProcessTerminate("web_process_terminate")
    }
}
