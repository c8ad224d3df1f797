/*
 * A MESSAGE-type logcat event for one container, whose JSON body is its params. The id defaults to
 * a fresh View.generateViewId() value and the time to the current wall clock, and these back code
 * and timestamp.
 */
package com.lm.components.lynx.debug.logcat

import android.view.View
import org.json.JSONObject

data class MessageLogEvent(
    val id: Int = View.generateViewId(),
    override val containerID: String,
    override val name: String,
    val time: Long = System.currentTimeMillis(),
    val params: JSONObject?,
    val tag: Tag = Tag.COMMON,
) : LogcatEvent(LogcatEventType.MESSAGE), ILynxViewEvent {

    override val code: Int get() = id

    override val timestamp: Long get() = time

    /**
     * Returns params itself, so it is null when no params were given.
     */
    override fun buildJson(): JSONObject? = params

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
