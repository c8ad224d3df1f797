/*
 * Holds one deep-link launch: its URI, extras bundle, cold-start flag and launch time, none of
 * which can be set from outside. Parameters are read by key through getParam, which asks the URI
 * query first and the extras second; enterFrom is that lookup for "enter_from". Every method first
 * offers the call to PatchProxy and returns the patch's result when it is supported.
 */
package com.mimenix.tracing

import android.net.Uri
import android.os.Bundle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DeepLinkLaunchRecord {

    private var uri: Uri? = null
    private var extras: Bundle? = null
    private var coldStart: Boolean = false
    var launchTime: Long = 0L
        private set

    val enterFrom: String?
        get() {
            val proxy = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false, 34206
            )
            return if (proxy.isSupported) {
                return (proxy.result as String?)
            } else {
                getParam("enter_from")
            }
        }

    /**
     * Null when there is no URI, when the key is absent, or when the query lookup throws, for
     * instance on a URI that is not hierarchical.
     */
    fun getUriParam(key: String): String? {
        val proxy = PatchProxy.proxy(arrayOf(key), this, changeQuickRedirect, false, 34209)
        return if (proxy.isSupported) {
            return (proxy.result as String?)
        } else {
            runCatching { uri?.getQueryParameter(key) }.getOrNull()
        }
    }

    /**
     * The query value wins over extras: with ?enter_from=push in the URI and enter_from=feed in
     * the extras, the result is push. Extras are read with getString, so only a string value
     * stored there is returned.
     */
    fun getParam(key: String): String? {
        val proxy = PatchProxy.proxy(arrayOf(key), this, changeQuickRedirect, false, 34210)
        return if (proxy.isSupported) {
            return (proxy.result as String?)
        } else {
            getUriParam(key) ?: extras?.getString(key)
        }
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34205)
        return if (proxy.isSupported) {
            return (proxy.result as Boolean)
        } else {
            if (this === other) return true
            if (other !is DeepLinkLaunchRecord) return false

            if (uri != other.uri) return false
            if (extras != other.extras) return false
            if (coldStart != other.coldStart) return false
            return launchTime == other.launchTime
        }
    }

    /**
     * Mixes the same four fields that equals compares, using the usual multiply-by-31 chain. A
     * null URI or bundle adds 0, and coldStart adds 1 or 0, so equal records hash alike.
     */
    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34203)
        return if (proxy.isSupported) {
            return (proxy.result as Int)
        } else {
            var result = uri?.hashCode() ?: 0
            result = 31 * result + (extras?.hashCode() ?: 0)
            result = 31 * result + (if (coldStart) 1 else 0)
            result = 31 * result + launchTime.hashCode()
            result
        }
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34207)
        return if (proxy.isSupported) {
            return (proxy.result as String)
        } else {
            "DeepLinkLaunchRecord(uri=$uri, extras=$extras, coldStart=$coldStart, time=$launchTime)"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
