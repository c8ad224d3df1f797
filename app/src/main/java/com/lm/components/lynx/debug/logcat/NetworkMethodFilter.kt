/*
 * Narrows logcat events to network events whose method string exactly equals the one given at
 * construction, compared case-sensitively; that string is also shown as the filter's name. equals
 * and hashCode depend only on method, so two filters for the same method are interchangeable as
 * set or map keys. Each method defers to a hotfix patch when the redirect is set and the patch
 * reports the call as handled.
 */
package com.lm.components.lynx.debug.logcat

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class NetworkMethodFilter(method: String) : EventFilter() {

    var method: String = ""
        private set

    /**
     * lateinit and assigned only in init, so reading name throws if a patch handled construction
     * without setting it; method would then stay empty.
     */
    private lateinit var label: String

    override val name: String
        get() = label

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(method, this, redirect, false, 139471).a) {
            this.method = method
            label = method
        }
    }

    override fun matches(event: LogcatEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(event, this, redirect, false, 139469)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        // Non-network events always fail. A network event whose method is null never matches,
        // since the filter's method is non-null.
        return event is NetworkLogEvent && event.method == method
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(other, this, redirect, false, 139468)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is NetworkMethodFilter) return false

        if (method != other.method) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139467)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        return method.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139472)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "NetworkMethodFilter(method=$method)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
