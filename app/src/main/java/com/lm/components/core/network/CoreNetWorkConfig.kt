/*
 * Holds the settings handed to the network layer: a callback, a URL config, an optional rule JSON
 * string and an optional dispatch object. Instead of the generated data-class equals, hashCode and
 * toString, the class has its own versions that compare and print all four properties. Each of
 * these methods, and the init block, first checks the shared companion redirect. When the redirect
 * is set and the dispatch reports that it supports the call, the patched result is returned
 * instead of running the local logic.
 */
package com.lm.components.core.network

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.network.INetWorkCallback
import com.lm.components.network.config.NetWorkUrlConfig
import com.lm.components.privacy.looki.ITncDispatch

data class CoreNetWorkConfig constructor(
    val netWorkCallback: INetWorkCallback,
    val netWorkUrlConfig: NetWorkUrlConfig,
    val storeIdcRuleJson: String? = null,
    val tncDispatch: ITncDispatch? = null
) {
    /**
     * Only notifies the hotfix dispatch of the constructor values and this instance; the result is
     * ignored, so construction goes on the same way either way.
     */
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(
                netWorkCallback,
                netWorkUrlConfig,
                storeIdcRuleJson,
                tncDispatch,
                this,
                changeQuickRedirect,
                false,
                137543
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(other, this, changeQuickRedirect, false, 137541)
            // When the patch handles the call, its boolean replaces the property comparison below;
            // otherwise execution falls through to it.
            if (patchProxy.isSupported) {
                return patchProxy.booleanResult
            }
        }
        if (this === other) {
            return true
        }
        if (other !is CoreNetWorkConfig) {
            return false
        }
        // The two nullable properties count as equal when both are null; the callback and URL
        // config rely on their own equals.
        return netWorkCallback == other.netWorkCallback &&
            netWorkUrlConfig == other.netWorkUrlConfig &&
            storeIdcRuleJson == other.storeIdcRuleJson &&
            tncDispatch == other.tncDispatch
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 137540)
            if (patchProxy.isSupported) {
                return patchProxy.intResult
            }
        }
        // Combines the hashes in constructor order with multiplier 31; for example, hashes 1 and 2
        // with both nullable properties null give 33, then 1023, then 31713. Int overflow wraps
        // silently.
        var result = netWorkCallback.hashCode() * 31 + netWorkUrlConfig.hashCode()
        // A null string contributes 0, which is consistent with equals treating two nulls as
        // equal.
        result = result * 31 + (storeIdcRuleJson?.hashCode() ?: 0)
        result = result * 31 + (tncDispatch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 137542)
            if (patchProxy.isSupported) {
                // The patched result is cast to String, so a result of any other type throws
                // ClassCastException.
                return patchProxy.result as String
            }
        }
        return "CoreNetWorkConfig(netWorkCallback=" + netWorkCallback + ", netWorkUrlConfig=" + netWorkUrlConfig +
            ", storeIdcRuleJson=" + storeIdcRuleJson + ", tncDispatch=" + tncDispatch + ")"
    }

    companion object {
        // Hotfix redirect; when set, patched code may take over the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
