/*
 * Collects frame-rate and memory statistics on a dedicated HandlerThread. start, pause, stop and
 * recordScene post messages (what 1, 2, 3 and 5), and this object handles them as the
 * Handler.Callback. All sampling state is therefore mutated on that thread. Each recordScene
 * counts one frame and may produce an FPS window sample, a memory sample and a periodic report.
 * Drop-frame and memory-rise events go to their callbacks, or to reportEvent when no callback is
 * set. Stop emits a final type-1 PerformanceInfo, and then a reset (what 4) clears the counters
 * and lists.
 */
package com.alvalix.ve.utils

import android.os.Build
import android.os.Debug
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import com.alvalix.ve.data.FpsInfo
import com.alvalix.ve.data.MemoryInfo
import com.alvalix.ve.data.PerformanceInfo
import com.mimenix.core.devkit.DevkitManager
import com.mimenix.report.ReportManagerWrapper
import kotlin.math.max
import kotlin.math.roundToInt

class DraftPerformanceStatics : Handler.Callback {
    private val thread = HandlerThread("draft-fps-collector")
    private val handler: Handler

    //rise memory
    private var lastMemoryKb = 0
    private var lastMemoryTime = 0L

    // fps
    private var lastFrameCount = 0
    private var frameCount = 0
    private var fps = 0f
    private var lastFpsTime = 0L

    // drop frame
    private var lastDropCount = 0
    private var lastDropReportTime = 0L

    private var startTime = -1L

    private var pendingSample = 0

    private var collecting = false
    private var flagged = false

    private var firstSample = true

    private var elapsedTime = 0

    private val fpsInfos = mutableListOf<FpsInfo>()
    private val javaMemoryInfos = mutableListOf<MemoryInfo>()
    private val nativeMemoryInfos = mutableListOf<MemoryInfo>()
    private val totalMemoryInfos = mutableListOf<MemoryInfo>()

    private var lastReportTime = 0L

    private var performanceCallback: ((PerformanceInfo) -> Unit)? = null

    // frame count, change from the previous count, elapsed seconds, scene
    private var dropFrameCallback: ((Int, Int, Long, Pair<String, String?>) -> Unit)? = null

    // total memory, increase, elapsed seconds, scene
    private var riseMemoryCallback: ((Int, Int, Long, Pair<String, String?>) -> Unit)? = null

    // jank ratio
    private var fpsCallback: ((Float) -> Unit)? = null

    init {
        thread.start()
        handler = Handler(thread.looper, this)
    }

    fun start(fps: Int, performanceCallback: ((PerformanceInfo) -> Unit)? = null) {
        performanceCallback?.let { this.performanceCallback = it }
        handler.sendMessage(Message.obtain(handler, 1, fps, 0))
    }

    private fun scheduleReset() {
        handleMessage(Message.obtain(handler, 4))
    }

    fun pause() {
        handler.sendEmptyMessage(2)
    }

    fun stop() {
        handler.sendEmptyMessage(3)
    }

    fun release() {
        // quitSafely ends the looper, and a HandlerThread cannot be restarted. Messages sent after
        // this are not handled, so this instance stops working.
        thread.quitSafely()
    }

    private fun reportPeriodically() {
        // Runs at most once per 5 s window. Clearing firstSample here makes a later stop report
        // use cached=false.
        if (SystemClock.elapsedRealtime() - lastReportTime >= 5000L) {
            notifyPerformance(2, fps.toInt(), false, flagged)
            lastReportTime = SystemClock.elapsedRealtime()
            flagged = false
            firstSample = false
        }
    }

    fun setPerformanceCallback(callback: ((PerformanceInfo) -> Unit)?) {
        this.performanceCallback = callback
    }

    fun setRiseMemoryCallback(callback: ((Int, Int, Long, Pair<String, String?>) -> Unit)?) {
        this.riseMemoryCallback = callback
    }

    private fun sampleFps(scene: Pair<String, String?>) {
        // A window closes once at least 1000 ms have passed since lastFpsTime. dropped is the
        // number of frames recorded during that window.
        val elapsed = SystemClock.elapsedRealtime() - lastFpsTime
        if (elapsed >= 1000) {
            val dropped = frameCount - lastFrameCount

            // An entry is added only when no existing entry's second component equals the current
            // fps value.
            if (fpsInfos.find { it.second == this.fps } == null) {
                fpsInfos.add(FpsInfo(this.fps, dropped.toFloat()))
            }
            if (elapsed >= 3000) {
                // The expected frame count assumes 30 per second. For example, elapsed 3000 and
                // dropped 60 give expected 90 and jank (90-60)/90 ≈ 0.33, floored at 0.
                val expected = (elapsed * 30.0 / 1000).roundToInt()
                val jank = max(0f, (expected - dropped).toFloat() / expected.toFloat())
                fpsCallback?.invoke(jank)
            }
            // Fires when fewer than 20 frames arrived in the window, throttled to once per 5 s.
            // The second callback argument is the previous window's count minus this one; for
            // example, 25 then 15 gives 10.
            if (dropped < 20 && SystemClock.elapsedRealtime() - lastDropReportTime >= 5_000) {
                lastDropReportTime = SystemClock.elapsedRealtime()
                dropFrameCallback?.invoke(dropped, lastDropCount - dropped, this.fps.toLong(), scene) ?: run {
                    reportEvent(scene, "drop_frame")
                }
            }
            lastDropCount = dropped
            lastFrameCount = frameCount
            lastFpsTime = SystemClock.elapsedRealtime()
            // fps grows by one per closed window, so after start(N) it equals N plus the number of
            // windows completed.
            fps += 1f
        }
        // This runs on every sampled frame, not only when a window closes.
        DevkitManager.injector?.apply("Draft")
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                // The same arg1 seeds fps, elapsedTime and pendingSample. pendingSample becomes
                // the fps value in the final stop report.
                this.fps = msg.arg1.toFloat()
                elapsedTime = msg.arg1
                pendingSample = msg.arg1
                collecting = true
                startTime = SystemClock.elapsedRealtime()
                lastFpsTime = SystemClock.elapsedRealtime()
                lastReportTime = SystemClock.elapsedRealtime()
            }
            2 -> {
                // scheduleReset calls handleMessage directly, so pausing clears all state at once
                // on the handler thread instead of queuing a what=4 message.
                scheduleReset()
            }
            3 -> {
                if (collecting) {
                    // cached is true only for the first stop within 5 s of the last report time,
                    // before any periodic report has cleared firstSample. For example, a start at
                    // t=0 followed by a stop at t=3 s gives true.
                    val cached = if (firstSample && SystemClock.elapsedRealtime() - lastReportTime < 5_000) {
                        firstSample = false
                        true
                    } else {
                        false
                    }
                    notifyPerformance(1, pendingSample, cached, flagged)
                }
                // The reset runs after the report, so the report above sees the collected
                // lists first.
                scheduleReset()
                collecting = false
            }
            4 -> {
                // lastReportTime, lastDropReportTime, pendingSample, flagged and the callbacks are
                // left untouched by a reset.
                frameCount = 0
                collecting = false
                firstSample = true
                startTime = 0L
                lastFpsTime = 0L
                lastFrameCount = 0
                lastMemoryTime = 0L
                fps = 0f
                elapsedTime = 0
                lastDropCount = 0
                lastMemoryKb = 0
                fpsInfos.clear()
                javaMemoryInfos.clear()
                nativeMemoryInfos.clear()
                totalMemoryInfos.clear()
            }
            5 -> {
                if (collecting) {
                    // Frames are counted only between start and stop/pause. The cast below holds
                    // because recordScene is the only sender of what=5.
                    frameCount++
                    @Suppress("UNCHECKED_CAST")
                    val scene = msg.obj as Pair<String, String?>
                    sampleFps(scene)
                    sampleMemory(scene)
                    reportPeriodically()
                }
            }
        }
        return true
    }

    private fun sampleMemory(scene: Pair<String, String?>) {
        // lastMemoryTime is 0 after a reset, so the first frame after start samples memory
        // immediately.
        if (SystemClock.elapsedRealtime() - lastMemoryTime >= 5_000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val mi = Debug.MemoryInfo()
                Debug.getMemoryInfo(mi)

                // getMemoryStat reports kB, and dividing by 1024 gives MB. A missing stat counts
                // as 0.
                val javaHeap = ((mi.getMemoryStat("summary.java-heap")?.toInt()
                    ?: 0) / 1024)
                val nativeHeap = ((mi.getMemoryStat("summary.native-heap")?.toInt()
                    ?: 0) / 1024)

                val totalPrivateMemory = javaHeap + nativeHeap
                // The lastMemoryKb >= 45 condition keeps the first sample (previous value 0) from
                // counting as a rise. For example, 200 then 250 reports total 250 and increase 50.
                if (totalPrivateMemory - lastMemoryKb >= 45 && lastMemoryKb >= 45) {
                    riseMemoryCallback?.invoke(totalPrivateMemory, totalPrivateMemory - lastMemoryKb, elapsedTime.toLong(), scene) ?: run {
                        reportEvent(scene, "rise_memory")
                    }
                }
                lastMemoryKb = totalPrivateMemory

                // Each list gains an entry only if none has a second component equal to the
                // current elapsedTime.
                if (javaMemoryInfos.find { it.second == elapsedTime } == null) {
                    javaMemoryInfos.add(MemoryInfo(elapsedTime, javaHeap))
                }
                if (nativeMemoryInfos.find { it.second == elapsedTime } == null) {
                    nativeMemoryInfos.add(MemoryInfo(elapsedTime, nativeHeap))
                }
                if (totalMemoryInfos.find { it.second == elapsedTime } == null) {
                    totalMemoryInfos.add(MemoryInfo(elapsedTime, totalPrivateMemory))
                }
                lastMemoryTime = SystemClock.elapsedRealtime()
            } else {
                // This fallback records used Java heap in bytes, without dividing by 1024, and
                // only into totalMemoryInfos.
                val size = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()).toInt()
                if (totalMemoryInfos.find { it.second == elapsedTime } == null) {
                    totalMemoryInfos.add(MemoryInfo(elapsedTime, size))
                }
                lastMemoryTime = SystemClock.elapsedRealtime()
            }
            // elapsedTime advances by 5 per memory sample, matching the 5 s sampling interval.
            elapsedTime += 5
        }
    }

    fun setDropFrameCallback(callback: ((Int, Int, Long, Pair<String, String?>) -> Unit)?) {
        this.dropFrameCallback = callback
    }

    fun setFlagged(flagged: Boolean) {
        // The flag is carried into the next report and cleared after each periodic report.
        this.flagged = flagged
    }

    private fun reportEvent(scene: Pair<String, String?>, event: String) {
        // The template_id key is added only when the scene's second component is non-null.
        ReportManagerWrapper.reportEvent(event, mutableMapOf<String, String>().apply {
            put("scene", scene.first)
            scene.second?.let { put("template_id", it) }
        })
    }

    fun recordScene(scene: String, templateId: String?) {
        val msg = Message.obtain().apply {
            obj = Pair(scene, templateId)
            what = 5
        }
        handler.sendMessage(msg)
    }

    private fun notifyPerformance(type: Int, fps: Int, cached: Boolean, flagged: Boolean) {
        performanceCallback?.invoke(
            PerformanceInfo(
                type,
                flagged,
                fps,
                fpsInfos.toList(),
                totalMemoryInfos.toList(),
                javaMemoryInfos.toList(),
                nativeMemoryInfos.toList(),
                cached,
            )
        )
    }

    companion object
}
