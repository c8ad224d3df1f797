package com.lm.components.lynx.debug.logcat

import android.view.View
import org.json.JSONObject

/**
 * Each event gets a fresh generated view id as its code and its creation time as timestamp; copy()
 * keeps both.
 */
internal data class GeckoLogEvent(
    private val id: Int = View.generateViewId(),
    private val name: String,
    private val time: Long = System.currentTimeMillis(),
    private val params: JSONObject?
) : LogcatEvent(LogcatEventType.GECKO) {

    override fun getCode(): Int {
        return id
    }

    override fun getName(): String {
        return name
    }

    override fun getTimestamp(): Long {
        return time
    }

    override fun buildJson(): JSONObject? {
        return params
    }
}
