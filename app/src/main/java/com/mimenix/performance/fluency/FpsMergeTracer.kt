/*
 * Wraps an FpsTracer for one scene, timing start-to-stop sessions and collecting string extras,
 * and forwards drop-frame JSON to an IMergeCallback together with the latest fps. setCallback
 * registers two listeners on the tracer: one stores fps, the other feeds onDropFrame, which
 * snapshots fps and startTime and calls onMerge only when shouldReport passes its validity check
 * and FpsSampleUtil. Instances come only from create, whose forceCollect flag follows
 * FpsSampleUtil.shouldSample; stop and putExtra do nothing unless start ran first.
 */
package com.mimenix.performance.fluency

import android.text.TextUtils
import com.bytedance.apm.trace.fps.FpsTracer
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

open class FpsMergeTracer private constructor(private val scene: String, forceCollect: Boolean) {
    private val tracer = FpsTracer(scene, forceCollect)
    private var callback: IMergeCallback? = null

    private var fps: Double = -1.0
    /**
     * Guards only extras; fps and startTime are read and written without it.
     */
    private val lock = ByteArray(0)
    private var extras: MutableMap<String, String>? = null
    private var startTime: Long = 0
    @Volatile
    private var running = false

    fun stop(report: Boolean) {
        if (!running) return

        // From here on startTime holds the elapsed duration.
        startTime = System.currentTimeMillis() - startTime
        BLog.debug("FpsReport", "stop[$scene][$startTime][$report]")

        // A session that is not to be reported, or that lasted 16 ms or less, is reset: startTime
        // 0 makes isInvalidSample reject later drop frames until the next start.
        if (!report || startTime <= 16) {
            fps = 0.0
            startTime = 0
            synchronized(lock) {
                extras?.clear()
            }
        }

        running = false
        tracer.b()

    }
    private fun copyExtras(): Map<String, String>? {
        synchronized(lock) {
            // A copy is handed to the callback so later putExtra or stop calls do not change it;
            // an empty map gives null.
            return if (extras.isNullOrEmpty()) null else HashMap(checkNotNull(extras))
        }
    }
    interface IMergeCallback {
        fun onMerge(fps: Double, frame: JSONObject?, time: Long, extras: Map<String, String>?)
    }

    fun start() {
        if (running) return

        BLog.debug("FpsReport", "start[$scene]")
        startTime = System.currentTimeMillis()
        tracer.a()
        running = true
    }

    private fun setFps(value: Double) {
        fps = value
    }

    private fun onDropFrame(frame: JSONObject) {
        if (callback == null) return
        val fps = this.fps
        val startTime = this.startTime
         BLog.debug("FpsReport", "FpsMergeTracer onDropFrame = $frame")
        if (shouldReport(scene, fps, startTime)) {
             callback!!.onMerge(fps, frame, startTime, copyExtras())
        }
    }

    fun putExtra(key: String, value: String) {
        // Extras are only kept while a session runs, and empty values are skipped.
        if (!running || TextUtils.isEmpty(value)) return
        synchronized(lock) {
            val map = extras ?: HashMap<String,String>().also { extras = it }
            map[key] = value
        }
    }

    fun setCallback(callback: IMergeCallback?) {
        this.callback = callback
        tracer.a { data: Double ->
            setFps(
                data,
            )
            if (FpsSceneDef.EDIT_PLAY_PAUSE.toString() == scene && PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("EditActivity", "frame rate: $data")
            }
        }
        tracer.a { data: JSONObject -> onDropFrame(data) }
    }

    private fun shouldReport(scene: String,tracerFps: Double,startTimes: Long): Boolean {
        if (isInvalidSample(tracerFps, startTimes)) {
            return false
        }
        // With global sampling on, each valid sample is reported without the per-scene random
        // draw.
        if (FpsSampleUtil.shouldSample()) {
            BLog.debug("FpsReport", "filter return true, 上报")
            return true
        }
        if (!FpsSampleUtil.isSceneHit(scene)) {
            return false
        }
        BLog.debug("FpsReport", "filter return true, 上报")
        return true
    }

    private fun isInvalidSample(tracerFps: Double, startTime: Long): Boolean {
        return tracerFps < 0 || startTime <= 0
    }

    companion object {
        fun create(scene:String): FpsMergeTracer {
            return FpsMergeTracer(
                scene,
                FpsSampleUtil.shouldSample()
            )
        }
    }
}
