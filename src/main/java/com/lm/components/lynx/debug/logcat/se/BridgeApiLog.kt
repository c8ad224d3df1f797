/*
 * Turns one JsbLogEvent into a structured log entry, copying status, payloads, code, timestamp and
 * duration from the event once at construction. value exposes the numeric code, and toJson pairs
 * the request with the response.
 */
package com.lm.components.lynx.debug.logcat.se

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.logcat.JsbLogEvent

import org.json.JSONObject

abstract class BridgeApiLog protected constructor(event: JsbLogEvent) : AsyncSELog() {

    val status: Status

    val request: JSONObject?

    val response: JSONObject?

    private val code: Int

    override val time: Long

    val duration: Long

    /**
     * Returns the event code captured at construction unless the redirect handles the call.
     */
    override val value: Int?
        get() {
            val redirector = quickRedirect
            if (redirector != null) {
                val dispatchResult = PatchProxy.a(this, redirector, false, 139542)
                if (dispatchResult.a) {
                    return dispatchResult.b as Int?
                }
            }
            return code
        }

    public override fun toJson(): JSONObject {
        val redirector = quickRedirect
        if (redirector != null) {
            val dispatchResult = PatchProxy.a(this, redirector, false, 139541)
            if (dispatchResult.a) {
                return dispatchResult.b as JSONObject
            }
        }
        // org.json drops a key whose value is null, so a missing request or response leaves that
        // key out of the object.
        return JSONObject().put("request", request).put("response", response)
    }

    companion object {

        // Hotfix redirect; when set, calls may be served by a patch.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    init {
        // Tri-state mapping: a callback result that is still null means the call is RUNNING.
        this.status = when (event.callbackSuccess) {
            true -> Status.SUCCESS
            false -> Status.FAILED
            null -> Status.RUNNING
        }
        // optJSONObject yields null when "data" is absent or not an object, so request and
        // response may each be null.
        this.request = event.data?.optJSONObject("data")
        this.response = event.callbackData?.optJSONObject("data")
        this.code = event.code
        this.time = event.timestamp
        this.duration = event.callbackDuration
    }
}
