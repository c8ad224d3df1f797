/*
 * Records a named Gecko event with optional JSON parameters, using a generated view ID as its code
 * and its creation time as its timestamp.
 */
package com.lm.components.lynx.debug.logcat

import android.view.View
import org.json.JSONObject

internal data class GeckoLogEvent(
    private val id: Int = View.generateViewId(),
    override val name: String,
    private val time: Long = System.currentTimeMillis(),
    private val params: JSONObject?
) : LogcatEvent(LogcatEventType.GECKO) {

    override val code: Int get() {
        return id
    }

    override val timestamp: Long get() {
        return time
    }

    override fun buildJson(): JSONObject? {
        return params
    }
}
