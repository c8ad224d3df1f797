package com.lm.components.lynx.debug.logcat

import android.view.View
import org.json.JSONObject

/**
 * id defaults to a fresh generated view id, and time to the creation time in epoch milliseconds.
 */
data class MessageLogEvent(
    override val id: Int = View.generateViewId(),
    override val containerID: String,
    override val name: String,
    override val time: Long = System.currentTimeMillis(),
    override val params: JSONObject?,
    val tag: Tag = Tag.COMMON,
) : LogcatEvent(LogcatEventType.MESSAGE), ILynxViewEvent {

    /**
     * value holds the tag's text, which differs from its name: COMMON maps to "Sdk".
     */
    enum class Tag(val value: String) {
        /**
         * 通用 message
         */
        COMMON("Sdk"),

        NOTIFICATION("Notification"),

        /**
         * global message
         */
        GLOBAL("Global")
    }
}
