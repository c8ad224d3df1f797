/*
 * Exposes two on/off switches for canvas project conversations, reference and fork, each read from
 * the config registered under CanvasProjectConversationSettings and cast to
 * CanvasProjectConversationConfig. Both getters first check changeQuickRedirect; when it is set
 * and the PatchProxy.a result has its a flag true, that result's e value is returned and the
 * config is never read.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig

object CanvasProjectConversationCapabilities {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            PatchProxy.a(this, magneto, false, 97112);
        }
    }

    fun isReferenceEnabled(): Boolean {
        var magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            var patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, magneto, false, 97109);
            if (patchProxyResult.a) {
                return patchProxyResult.e;
            }
        }
        // The cast assumes obtainConfig returns a CanvasProjectConversationConfig for this key;
        // any other type throws ClassCastException.
        return (obtainConfig(
            CanvasProjectConversationSettings::class) as CanvasProjectConversationConfig).referenceEnabled;
    }

    fun isForkEnabled(): Boolean {
        var magneto: ChangeQuickRedirect? = changeQuickRedirect
        if (magneto != null) {
            var patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, magneto, false, 97110);
            if (patchProxyResult.a) {
                return patchProxyResult.e;
            }
        }
        // Same lookup as isReferenceEnabled; only the field read differs.
        return (obtainConfig(
            CanvasProjectConversationSettings::class) as CanvasProjectConversationConfig).forkEnabled;
    }
}
