/*
 * Keeps one FpsMergeTracer per scene name and ends scenes on request or after a timeout posted to
 * the main looper. startScene reuses or obtains a tracer, starts it, tags it with the cvsdk status
 * and arms the timeout; stopTrace stops the tracer with reporting and drops it from the map.
 */
package com.mimenix.performance.fluency

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

object FpsSceneTracer {
    private val tracers: MutableMap<String?, FpsMergeTracer?> = ConcurrentHashMap()
    private const val MSG_STOP_TRACE = 1 // 定义消息类型

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Messages without a scene are ignored.
            val scene = msg.obj as String? ?: return
            stopTrace(scene)
        }
    }

    private fun removeScene(scene: String?) {
        handler.removeMessages(MSG_STOP_TRACE, scene)
        tracers.remove(scene)
    }

    fun stopScene(def: FpsSceneDef) {
        stopTrace(def.toString())
    }

    fun stopTrace(scene: String?) {
        // Unknown or already stopped scenes are ignored, so a timeout that fires after a manual
        // stop does nothing.
        val tracer = tracers[scene] ?: return
        tracer.stop(true)
        removeScene(scene)
        BLog.debug("FpsSceneTracer", "stopTraceReal[$scene]")

    }

    private fun scheduleTimeout(scene: String?, timeoutMs: Long) {
        // 移除旧消息（避免重复）
        handler.removeMessages(MSG_STOP_TRACE, scene)

        // 发送延时消息
        val message = handler.obtainMessage(MSG_STOP_TRACE, scene)
        handler.sendMessageDelayed(message, timeoutMs)
    }
    fun startScene(def: FpsSceneDef, autoStopTimeoutMs: Long) {
        var tracer = tracers[def.toString()]
        BLog.debug("FpsSceneTracer", "startScene[$def], [$autoStopTimeoutMs]")

        if (tracer == null) {
            tracer = FpsTracerUtil.obtainFpsTracer(def.toString())
            tracers[def.toString()] = tracer
        }

        tracer.start()
        tracer.putExtra("cvsdk_status", FpsTracerUtil.getCvsdkStatus())

        // Zero or negative timeouts leave the scene running until stopScene or stopTrace is
        // called.
        if (autoStopTimeoutMs > 0L) {
            scheduleTimeout(def.toString(), autoStopTimeoutMs)
        }
    }
}
