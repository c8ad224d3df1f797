/*
 * Narrows logcat events to network events whose host exactly equals the host given at
 * construction; the same string is also the filter's display name. equals and hashCode depend only
 * on host, so two filters for the same host count as duplicates in sets or maps. Each method
 * defers to a hotfix patch when the redirect is set and the patch reports the call as handled.
 */
package com.lm.components.lynx.debug.logcat

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class NetworkHostFilter(host: String) : EventFilter() {

    var host: String = ""
        private set

    /**
     * lateinit and assigned only in init, so reading name throws if a patch took over construction
     * without setting it; host would then keep its empty default.
     */
    private lateinit var label: String

    override val name: String
        get() = label

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(host, this, redirect, false, 139454).a) {
            this.host = host
            label = host
        }
    }

    override fun matches(event: LogcatEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(event, this, redirect, false, 139453)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        // Any non-network event fails here. A network event with a null host never matches,
        // because the filter's host is non-null.
        return event is NetworkLogEvent && event.host == host
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(other, this, redirect, false, 139452)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is NetworkHostFilter) return false

        if (host != other.host) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139451)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        return host.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 139455)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "NetworkHostFilter(host=$host)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
