/*
 * Records one JSB call for a container: its request parameters, its start time and, once it
 * returns, the callback data and time. The full JSON pairs the request with the callback. Success
 * is true only when the callback's "code" is 1, and it is null while there is no callback data.
 * The JSON viewer opens with the request and callback as two separately labeled entries.
 */
package com.lm.components.lynx.debug.logcat

import android.content.Context
import android.view.View
import com.lm.components.lynx.debug.JSONSrc
import com.lm.components.lynx.debug.JSONSrcItem
import com.lm.components.lynx.utils.openJsonViewer
import org.json.JSONObject

internal data class JsbLogEvent(
    private val id: Int = View.generateViewId(),
    override val containerID: String,
    override val name: String,
    private val time: Long = System.currentTimeMillis(),
    private val params: JSONObject?,
    val isMock: Boolean = false,
    val callbackTime: Long = Long.MAX_VALUE,
    val callbackData: JSONObject? = null
) : LogcatEvent(LogcatEventType.JSB), IAsyncEvent, ILynxViewEvent {

    override val code: Int get() {
        return id
    }

    override val timestamp: Long get() {
        return time
    }

    override fun buildJson(): JSONObject? {
        return params
    }

    override fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("request", buildJson())
            .put("callback", callbackData)
    }

    /**
     * optInt returns 0 when "code" is absent, so callback data without a code counts as failure,
     * not null.
     */
    override val callbackSuccess: Boolean? =
        callbackData?.run { optInt("code") == 1 }

    /**
     * With the default callbackTime, this is Long.MAX_VALUE minus the start time, a very large
     * value, until a callback time is supplied.
     */
    override val callbackDuration: Long =
        callbackTime - time

    override fun openJsonViewer(context: Context, index: Int) {
        val obj = toJsonObject()
        // JSONObject.put with a null value removes the key, so the "callback" entry is null when
        // there is no callback data.
        openJsonViewer(
            context, JSONSrc(
                listOf(
                    JSONSrcItem(obj?.optJSONObject("request"), -1, "request"),
                    JSONSrcItem(obj?.optJSONObject("callback"), -1, "callback")
                ),
                index,
                this.name
            )
        )
    }
}
