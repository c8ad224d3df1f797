/*
 * Builds a log entry for a plugin call from its JsbLogEvent request and, once it has arrived, the
 * MessageLogEvent carrying the reply. Request, response, status, id and duration are all derived
 * once at construction. value exposes the request id, and toJson pairs the request with the
 * response.
 */
package com.lm.components.lynx.debug.logcat.se

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.logcat.JsbLogEvent
import com.lm.components.lynx.debug.logcat.MessageLogEvent
import com.lm.components.lynx.debug.util.parseJsonObject

import org.json.JSONObject

abstract class PluginApiLog protected constructor(event: JsbLogEvent, onMessage: MessageLogEvent?) : AsyncSELog() {

    val request: JSONObject?

    val response: JSONObject?

    val status: Status

    val id: String

    override val time: Long

    /**
     * The message timestamp minus the request timestamp; for example, 1000 and 1350 give 350.
     */
    val duration: Long

    override val value: String?
        get() {
            return id
        }

    public override fun toJson(): JSONObject {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139608)
            if (dispatchResult.a) {
                return dispatchResult.b as JSONObject
            }
        }
        return JSONObject().put("request", request).put("response", response)
    }

    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    init {
        // The request is the string at data.body, parsed as JSON; a missing data object leaves the
        // request null.
        this.request = event.data?.optJSONObject("data")?.optString("body")?.parseJsonObject()
        this.response = onMessage?.data?.optString("body")?.parseCallbackJson()
        // No response yet means RUNNING; a response with an "error" key is FAILED whatever that
        // key's value, and any other response is SUCCESS.
        this.status = when (this.response) {
            null -> Status.RUNNING
            else -> if (this.response.has("error")) Status.FAILED else Status.SUCCESS
        }
        // Falls back to "" when there is no request; optString also returns "" when the id key is
        // missing.
        this.id = this.request?.optString("id") ?: ""
        this.time = event.timestamp
        // Long.MAX_VALUE while no matching message has arrived yet
        this.duration = onMessage?.timestamp?.minus(event.timestamp) ?: Long.MAX_VALUE
    }
}
