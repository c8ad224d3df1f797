/*
 * Decides whether fps samples are collected and reported, from a global rate, optional per-scene
 * rates and a replaceable auto-test check.
 */
package com.mimenix.performance.fluency

import com.mimenix.log.BLog
import kotlin.math.min
import kotlin.random.Random

object FpsSampleUtil {
    private var sampleRate: Float = 0.1F
    private var sceneRates: Map<String, Float> = emptyMap()
    var isAutoTest: () -> Boolean = { false }

    fun shouldSample(): Boolean {
        return sampleRate >= 2f || isAutoTest()
    }

    private fun getSceneRate(scene: String): Float {
        if (sceneRates.isEmpty()) {
            return sampleRate
        }
        // A listed scene can only lower the global rate: scene 0.5 with global 0.1 gives 0.1.
        val sceneRate = sceneRates[scene] ?: return sampleRate
        return min(sceneRate, sampleRate)
    }

    fun isSceneHit(scene: String): Boolean {
        val sceneRate = getSceneRate(scene)
        BLog.debug("FpsReport", "isRandomHit sceneRate = $sceneRate")
        if (sceneRate >= 1f) {
            return true
        }
        if (sceneRate <= 0f) {
            return false
        }
        // With rate 0.1, a draw of 0.05 hits and 0.3 misses.
        val rand = Random.nextFloat()
        BLog.debug("FpsReport", "isRandomHit rand = $rand")
        return rand < sceneRate
    }
}
