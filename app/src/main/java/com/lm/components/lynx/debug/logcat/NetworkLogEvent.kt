/*
 * Models one network request captured for the logcat view. It holds the request params plus
 * response data, timing, outcome, method and host. The constructor is protected and takes no
 * arguments, so each field starts at its default, and method, host and responseTime are public but
 * read-only. toJsonObject packs request and response into one object, and openJsonViewer splits
 * that object back into two labeled items for the JSON viewer. As in the other event types, each
 * overridden method returns a hotfix patch's result when the redirect is set and the patch handles
 * the call.
 */
package com.lm.components.lynx.debug.logcat

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.debug.JSONSrc
import com.lm.components.lynx.debug.JSONSrcItem
import com.lm.components.lynx.utils.openJsonViewer
import org.json.JSONObject

class NetworkLogEvent protected constructor() : LogcatEvent(LogcatEventType.NETWORK), IAsyncEvent {

    private var eventId: Int = 0
    private var eventName: String = ""
    private var time: Long = 0
    private var params: JSONObject? = null

    var responseTime: Long = 0
        private set

    private var response: JSONObject? = null
    /**
     * Starts null and is exposed as callbackSuccess; a ResultFilter built with null success
     * matches this event while the value stays null.
     */
    private var result: Boolean? = null
    private var duration: Long = 0

    var method: String? = null
        private set
    var host: String? = null
        private set

    override val code: Int
        get() = eventId

    override val name: String
        get() = eventName

    override val timestamp: Long
        get() = time

    override fun buildJson(): JSONObject? {
        return params
    }

    override val callbackSuccess: Boolean?
        get() = result

    override val callbackDuration: Long
        get() = duration

    override fun toJsonObject(): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139456)
            if (proxyResult.a) {
                return proxyResult.b as JSONObject
            }
        }
        // org.json's put removes the key when the value is null, so a null request or response
        // leaves that key absent rather than set to JSON null.
        return JSONObject().put("request", buildJson())
            .put("response", response)
    }

    override fun openJsonViewer(context: Context, index: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, index, this, redirect, false, 139464).a) {
            return
        }
        val json = toJsonObject()
        // Resolves to the imported top-level openJsonViewer, not to this member, because the
        // argument types differ. The request and response items are passed together with index and
        // the event name.
        openJsonViewer(
            context, JSONSrc(
                listOf(
                    JSONSrcItem(json?.optJSONObject("request"), -1, "request"),
                    JSONSrcItem(json?.optJSONObject("response"), -1, "response")
                ), index, name
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(other, this, redirect, false, 139461)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is NetworkLogEvent) return false

        // Equality covers code, name, timestamp, params, responseTime and response only. Events
        // that differ just in result, duration, method or host compare equal, and hashCode uses
        // the same fields to stay consistent.
        if (code != other.code) return false
        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (buildJson() != other.buildJson()) return false
        if (responseTime != other.responseTime) return false
        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139460)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        var result = code
        result = 31 * result + name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (buildJson()?.hashCode() ?: 0)
        result = 31 * result + responseTime.hashCode()
        result = 31 * result + (response?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139463)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "NetworkLogEvent(id=$code, name=$name, time=$timestamp, params=${buildJson()}, responseTime=$responseTime, response=$response)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
