/*
 * Collects frame-rate samples for named scenes and reports each merged sample as a
 * "performance_fps" event. traceRecyclerView attaches a scroll listener that starts an
 * FpsMergeTracer when scrolling begins and stops it on idle, keeping or dropping the sample
 * depending on whether any scroll distance was seen. The tracer's merge callback feeds reportFps.
 * reportFps caps the fps, uses parseDropFrames to bucket the dropped-frame histogram by the level
 * thresholds and weights, derives a per-duration drop rate, then adds caller extras.
 */
package com.mimenix.performance.fluency

import androidx.recyclerview.widget.RecyclerView
import com.mimenix.log.BLog
import com.mimenix.performance.DoFrameOptHelper
import com.mimenix.performance.JatoManagerHelper
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object FpsTracerUtil {

    @JvmField
    val maxSceneCount = 8

    private val sceneTracers: MutableMap<String, FpsMergeTracer> = ConcurrentHashMap()

    /**
     * Gear boundaries for the drop buckets: level1Threshold only takes part in the validity check,
     * while level2 to level4 split gears into the four buckets.
     */
    private var level1Threshold = 1
    private var level2Threshold = 3
    private var level3Threshold = 7
    private var level4Threshold = 14

    /**
     * Each bucket count is multiplied by its weight to form drop_x_count; with every weight at
     * 1.0, drop_x_count is just the sum of the four levels.
     */
    private var level1Weight = 1.0f
    private var level2Weight = 1.0f
    private var level3Weight = 1.0f
    private var level4Weight = 1.0f

    /**
     * Only 0 and 1 have names; -1, the only value this object ever holds, reports as "none".
     */
    private var cvsdkMode: Int = -1
    private var enabled: Boolean = true

    fun getCvsdkStatus(): String {
        return when(cvsdkMode) {
            0 -> "off"
            1 -> "on"
            else -> "none"
        }
    }

    /**
     * The thresholds must be positive and non-decreasing; the defaults 1, 3, 7 and 14 pass.
     */
    private fun isConfigInvalid(): Boolean {
        if (level1Threshold <= 0 || level2Threshold < level1Threshold || level3Threshold < level2Threshold || level4Threshold < level3Threshold) {
            return true
        }
        return false
    }

    /**
     * Each call builds a new tracer whose merged results are reported under the same scene string
     * it was created with.
     */
    fun obtainFpsTracer(scene: String): FpsMergeTracer {
        val tracer = FpsMergeTracer.create(scene)
        tracer.setCallback(object : FpsMergeTracer.IMergeCallback {
            override fun onMerge(
                fps: Double,
                dropFrames: JSONObject?,
                duration: Long,
                extras: Map<String, String>?
            ) {
                reportFps(scene, fps, duration, dropFrames, extras)
            }
        })
        return tracer
    }

    @JvmOverloads
    fun traceRecyclerView(def: FpsSceneDef, view: RecyclerView?, subScene: String? = null) {
        view ?: return
        val scopeTracer = obtainFpsTracer(def.toString())
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // These hold the first nonzero delta of a gesture rather than a running sum; they only
            // tell whether any movement happened.
            private var accumulatedDx: Float = 0.0f
            private var accumulatedDy: Float = 0.0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (accumulatedDx == 0.0f && dx != 0) {
                    accumulatedDx = dx.toFloat()
                }
                if (accumulatedDy == 0.0f && dy != 0) {
                    accumulatedDy = dy.toFloat()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every non-idle transition lands here, so start, the GC block and the frame boost
                // are requested again for each one.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    scopeTracer.start()
                    if (PerformanceProvider.getGcBlockerConfig2().sceneNum != 0) {
                        JatoManagerHelper.getInstance().startBlockGc("GcBlocker-Feed-Scroll")
                    }
                    if (PerformanceProvider.getDoFrameConfig2().enable) {
                        DoFrameOptHelper.getInstance()
                            .startDoFrame(1000L, "onScrollStateChanged")
                    }
                    subScene?.let {
                        scopeTracer.putExtra("sub_scene", it)
                    }
                    scopeTracer.putExtra("cvsdk_status", getCvsdkStatus())
                } else {
                    // Reset before stopping so the next gesture begins from zero; a gesture with
                    // no nonzero dx or dy is discarded through stop(false).
                    val isIdleFrameFps = (accumulatedDx == 0.0f && accumulatedDy == 0.0f)
                    accumulatedDx = 0.0f
                    accumulatedDy = 0.0f

                    if (isIdleFrameFps) {
                        scopeTracer.stop(false) // no scroll distance: drop this sample
                    } else {
                        scopeTracer.stop(true)
                    }
                    if (PerformanceProvider.getGcBlockerConfig2().sceneNum != 0) {
                        JatoManagerHelper.getInstance().stopBlockGc("GcBlocker-Feed-Scroll")
                    }
                    if (PerformanceProvider.getDoFrameConfig2().enable) {
                        DoFrameOptHelper.getInstance().stopBoost("onScrollStateChanged")
                    }
                }
            }
        })
    }

    /**
     * Fills the caller's map in place. It returns null, leaving the map untouched, when the
     * histogram is null, the thresholds are invalid or the key iterator is null.
     */
    private fun parseDropFrames(
        dropFrames: JSONObject?,
        map: MutableMap<String, String>
    ): Map<String, String>? {
        dropFrames ?: return null

        if (isConfigInvalid()) {
            BLog.error("FpsReport", "parseDropFrames config invalid...")
            return null
        }

        val iter = dropFrames.keys() ?: return null
        var maxGear = 0
        var totalFrames = 0

        var lv1 = 0
        var lv2 = 0
        var lv3 = 0
        var lv4 = 0

        while (iter.hasNext()) {
            val key = iter.next()
            // Keys are gear numbers written as strings, and values are how many frames fell at
            // that gear.
            val gear = key.toInt()
            val count = dropFrames.optInt(key)
            if (count <= 0) {
                continue
            }
            if (maxGear < gear) {
                maxGear = gear
            }
            // Gear 0 counts toward all_frame but toward no level. With the defaults, gear 2 goes
            // to level_1, 5 to level_2, 10 to level_3 and 20 to level_4.
            if (gear != 0) {
                when {
                    gear < level2Threshold -> lv1 += count
                    gear < level3Threshold -> lv2 += count
                    gear < level4Threshold -> lv3 += count
                    else -> lv4 += count
                }
            }
            totalFrames += count
        }
        map["all_frame"] = totalFrames.toString()
        map["drop_max"] = maxGear.toString()
        val lv1Count = (lv1 * level1Weight)
        val lv2Count = (lv2 * level2Weight)
        val lv3Count = (lv3 * level3Weight)
        val lv4Count = (lv4 * level4Weight)
        val dropXCount = (lv1Count + lv2Count + lv3Count + lv4Count)
        map["drop_x_count"] = dropXCount.toString()
        map["level_1"] = lv1.toString()
        map["level_2"] = lv2.toString()
        map["level_3"] = lv3.toString()
        map["level_4"] = lv4.toString()
        return map
    }

    /**
     * Builds the event parameters from the scene, duration and capped fps, then the drop-frame
     * fields and finally the caller's extras.
     */
    fun reportFps(
        scene: String,
        fps: Double,
        duration: Long,
        dropFrames: JSONObject?,
        extras: Map<String, String>?
    ) {
        val parameters = mutableMapOf<String, String>()
        parameters["scene"] = scene
        parameters["duration"] = duration.toString()
        // Values above 60 are written as "60", so 72.5 reports "60" while 58.3 stays "58.3".
        parameters["fps"] = if (fps > 60) "60" else fps.toString() //不记录超过60的fps
        // The return value is ignored; the fields arrive through the map being filled in place.
        parseDropFrames(dropFrames, parameters)
        // When parsing put nothing in the map, the drop count is taken as 0.0.
        val dropXCount = parameters["drop_x_count"]?.toDouble() ?: 0.0
        // A drop count scaled per 1000 units of duration: 12 over a duration of 4000 gives 3.0.
        val dropXPS = (dropXCount * 1000) / duration
        parameters["drop_x_ps"] = dropXPS.toString()
        // Extras go in last, so a key such as "fps" or "scene" in extras replaces the computed
        // value; keys mapped to null are skipped.
        if (extras?.isNotEmpty() == true) {
            extras.keys.forEach { key ->
                extras[key]?.run {
                    parameters[key] = extras[key].toString()
                }
            }
        }
        BLog.debug("FpsReport", "report[$scene]: ${dropFrames}, $parameters")
        ReportManagerWrapper.onEvent("performance_fps", parameters.toMap())
    }

}
