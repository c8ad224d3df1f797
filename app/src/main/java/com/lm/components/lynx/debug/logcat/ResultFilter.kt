/*
 * Filters asynchronous events by their callback outcome, and true, false and null each select a
 * separate group. The constructor stores the wanted outcome and derives a display label from it.
 * matches compares that outcome with the event's callbackSuccess, while equals and hashCode depend
 * on it alone. Methods defer to a hotfix patch when the redirect is set and the patch handles the
 * call.
 */
package com.lm.components.lynx.debug.logcat

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ResultFilter(success: Boolean?) : EventFilter() {

    /**
     * lateinit and assigned only in init, so reading name throws if a patch took over construction
     * without setting it.
     */
    private lateinit var label: String

    var success: Boolean? = null
        private set

    override val name: String
        get() = label

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(success, this, redirect, false, 139474).a) {
            this.success = success
            // Maps the three states to labels: true gives success, false gives fail, and null
            // gives unknown.
            label = if (success == true) {
                "success"
            } else if (success == false) {
                "fail"
            } else {
                "unknown"
            }
        }
    }

    override fun matches(event: LogcatEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(event, this, redirect, false, 139476)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        // Uses plain equality on nullable Booleans, so ResultFilter(null) matches async events
        // whose callbackSuccess is null, while ResultFilter(true) skips them. Events that are not
        // IAsyncEvent never match.
        return event is IAsyncEvent && event.callbackSuccess == success
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(other, this, redirect, false, 139475)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is ResultFilter) return false

        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139473)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // A null success hashes to 0, which agrees with equals treating two null filters as equal.
        return success?.hashCode() ?: 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139477)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "ResultFilter(success=$success)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
