/*
 * Counts rendered frames and, about once per second, turns the frames counted since the last
 * sample into an fps figure, logs it and notifies the devkit injector. Samples taken in the first
 * three seconds after construction or reset are left out of the history, which keeps at most the
 * 100 newest values.
 */
package com.bytedance.pippit.recorder.utils

import android.os.SystemClock
import com.mimenix.core.devkit.DevkitManager
import com.mimenix.log.BLog

class FpsCollector {
    fun reset() {
        frameCount = 0
        lastSampleTime = 0
        lastFrameCount = 0
        fps = 0
        startTime = SystemClock.elapsedRealtime()
        fpsHistory.clear()
    }

    fun recordFrame() {
        frameCount++
        if (SystemClock.elapsedRealtime() - lastSampleTime >= 1000) {
            fps = (frameCount - lastFrameCount).toInt()
            lastFrameCount = frameCount
            lastSampleTime = SystemClock.elapsedRealtime()
            // Skips warm-up samples taken before three seconds have passed since startTime.
            if (SystemClock.elapsedRealtime() - startTime >= 3 * 1000) {
                // Drops the oldest values so the history holds at most 100 entries.
                while (fpsHistory.size >= 10 * 10) {
                    fpsHistory.removeAt(0)
                }

                fpsHistory.add(fps)
            }
            BLog.d("FpsCollector", "recorder.fps = $fps")

            DevkitManager.injector?.apply("FpsCollector")
        }
    }

    private var frameCount: Long = 0
    private var lastFrameCount: Long = 0
    private var lastSampleTime: Long = 0
    private var startTime: Long = SystemClock.elapsedRealtime()
    private var fpsHistory: MutableList<Int> = mutableListOf()
    private var fps: Int = 0

    companion object
}
