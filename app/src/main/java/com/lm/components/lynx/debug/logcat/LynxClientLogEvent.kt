/*
 * Holds one client-side log entry tied to a Lynx container: an id, container ID, name, timestamp
 * and optional JSON params, all fixed at construction. The constructor copies its arguments into
 * private fields. The overridden getters and buildJson only read those fields back, so nothing
 * here changes the event after init. Each method first checks the hotfix redirect and returns the
 * patch's result when the patch reports the call as handled. Otherwise equals, hashCode and
 * toString all work from the same five values.
 */
package com.lm.components.lynx.debug.logcat

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

class LynxClientLogEvent(
    id: Int = View.generateViewId(),
    containerID: String,
    name: String,
    time: Long = System.currentTimeMillis(),
    params: JSONObject?
) : LogcatEvent(LogcatEventType.CLIENT), ILynxViewEvent {
    private var eventId: Int = 0
    private lateinit var containerIdValue: String
    private lateinit var eventName: String
    private var time: Long = 0
    private var params: JSONObject? = null

    /**
     * The fields are assigned only when no patch takes over construction; reading containerID or
     * name then throws unless the patch set them.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>(id, containerID, name, time, params), this, redirect, false, 139433
            ).a
        ) {
            eventId = id
            containerIdValue = containerID
            eventName = name
            this.time = time
            this.params = params
        }
    }

    override val code: Int
        get() = eventId

    override val containerID: String
        get() = containerIdValue

    override val name: String
        get() = eventName

    override val timestamp: Long
        get() = time

    override fun buildJson(): JSONObject? {
        return params
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(other, this, redirect, false, 139429)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is LynxClientLogEvent) return false

        if (code != other.code) return false
        if (containerID != other.containerID) return false
        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        // params are compared with JSONObject.equals, which org.json does not override, so two
        // events holding separate but identical JSON objects are unequal.
        if (buildJson() != other.buildJson()) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139428)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        var result = code
        result = 31 * result + containerID.hashCode()
        result = 31 * result + name.hashCode()
        // Reads the raw time field, which holds the same value that timestamp returns, so this
        // stays consistent with equals.
        result = 31 * result + time.hashCode()
        result = 31 * result + (buildJson()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139431)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "LynxClientLogEvent(id=$code, containerID=$containerID, name=$name, time=$timestamp, " +
                "params=${buildJson()})"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
