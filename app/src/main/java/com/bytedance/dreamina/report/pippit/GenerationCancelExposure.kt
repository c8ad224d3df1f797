/*
 * Sends a show event when a keyed item becomes visible on one surface, and a hide event with its
 * visible time when it leaves; only one key is tracked at a time, so showing a new key first hides
 * the previous one.
 */
package com.bytedance.dreamina.report.pippit

import android.os.SystemClock
import org.json.JSONObject

internal class GenerationCancelExposure(
    private val surface: String,
    private val context: (String) -> Map<String, String> = { emptyMap() },
) {
    private var activeKey: String? = null
    private var shownAtMs: Long = 0L
    private var contextMap: Map<String, String> = emptyMap()

    fun show(key: String?) {
        // Repeat calls with the same key send nothing.
        if (key == activeKey) return
        hide()
        if (key != null) {
            activeKey = key
            shownAtMs = SystemClock.elapsedRealtime()
            contextMap = context(key).toMap()
            GenerationCancelReporter(action = "show", surface = surface).report(
                JSONObject(contextMap),
            )
        }
    }

    fun hide() {
        activeKey?.let {
            GenerationCancelReporter(
                "hide",
                surface,
                visibleDurationMs = SystemClock.elapsedRealtime() - shownAtMs,
            ).report(JSONObject(contextMap))
        }
        activeKey = null
    }
}
