/*
 * Measures main-thread frame rate by counting Choreographer frame callbacks from a start timestamp
 * until either a frame's time reaches windowMs or stop runs, then reports the elapsed milliseconds
 * and the average fps. start and stop may be called from any thread: they set the volatile armed
 * flag and then re-post to the main looper, so sampling state is only touched there. A delayed
 * timeout task covers windows in which no further frame arrives. The sampling flag lets whichever
 * path ends the window first report, and the other then does nothing.
 */
package com.bytedance.pippit.homepageimpl.perf

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 主线程 [Choreographer] 帧回调，统计从 [start] 到 [windowMs] 或 [stop] 之间的平均帧率。
 */
internal class HomepageFrameFpsSampler(
    private val windowMs: Long,
    private val onResult: (elapsedSinceStartMs: Long, fps: Double) -> Unit,
) : Choreographer.FrameCallback {

    private val handler = Handler(Looper.getMainLooper())
    private var choreographer: Choreographer? = null

    private var startNanos: Long = 0L
    private var frameCount: Int = 0
    private var sampling = false

    /**
     * 由 [start] / [stop] 设置；主线程真正开始采样前会检查，可取消尚未执行的 [start]。
     */
    @Volatile
    private var armed = false

    /**
     * Ends the window when no frame arrives to do it; stop(true) then reports using the current
     * time.
     */
    private val timeoutTask = Runnable {
        stop(true)
    }

    fun start() {
        armed = true
        // A stop issued before the posted startOnMain runs clears armed, so the deferred start
        // becomes a no-op.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { startOnMain() }
            return
        }
        startOnMain()
    }

    private fun startOnMain() {
        if (!armed) return
        // Prevents a second start from posting a duplicate frame callback and timeout.
        if (sampling) return
        choreographer = try {
            Choreographer.getInstance()
        } catch (throwable: Throwable) {
            armed = false
            // A failure to obtain the Choreographer is reported as zero elapsed time with -1 fps,
            // meaning no measurement.
            onResult(0L, -1.0)
            return
        }
        // System.nanoTime shares the time base of Choreographer frame timestamps, which
        // elapsedMillis compares against it.
        startNanos = System.nanoTime()
        frameCount = 0
        sampling = true
        choreographer?.postFrameCallback(this)
        handler.postDelayed(timeoutTask, windowMs)
    }

    /**
     * @param reportOnStop 为 true 且仍在采样时，回调一次 FPS；
     * 采样窗口已由帧回调结束时不会重复上报。
     */
    fun stop(reportOnStop: Boolean) {
        armed = false
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { stop(reportOnStop) }
            return
        }
        if (!sampling) return
        sampling = false
        handler.removeCallbacks(timeoutTask)
        choreographer?.removeFrameCallback(this)
        choreographer = null
        if (reportOnStop) {
            reportFps(System.nanoTime())
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (!sampling) return
        frameCount += 1
        val elapsedMs = elapsedMillis(frameTimeNanos)
        // Example: with windowMs 1000, if the 61st frame is at 1005 ms, the report is 61 * 1000 /
        // 1005 ≈ 60.7 fps.
        if (elapsedMs >= windowMs) {
            sampling = false
            handler.removeCallbacks(timeoutTask)
            choreographer = null
            reportFps(frameTimeNanos)
            return
        }
        // Frame callbacks fire only once, so each frame re-posts to keep counting.
        choreographer?.postFrameCallback(this)
    }

    private fun elapsedMillis(frameTimeNanos: Long): Long {
        // Yields 0 before any start, or for a frame timestamp earlier than startNanos, which makes
        // reportFps report -1.
        if (startNanos <= 0L || frameTimeNanos < startNanos) return 0L
        return (frameTimeNanos - startNanos) / 1_000_000L
    }

    private fun reportFps(endNanos: Long) {
        val elapsedMs = elapsedMillis(endNanos).coerceAtLeast(0L)
        // -1.0 marks a window with no elapsed milliseconds or no counted frames, for example
        // stop(true) right after start.
        val fps = if (elapsedMs > 0L && frameCount > 0) {
            frameCount * 1000.0 / elapsedMs.toDouble()
        } else {
            -1.0
        }
        onResult(elapsedMs, fps)
    }
}
