/*
 * Singleton identity function on Int that behaves like PanelShellIntIdentityOne apart from the ids
 * it passes to the proxy: 3 maps to 3 unless a hotfix redirect handles the call and supplies its
 * own value.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object PanelShellIntIdentityTwo : (Int) -> Int {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        // Both proxy checks run in order during initialisation, and their results are not used.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 73413).a) {
        }
        val redirect2 = changeQuickRedirect
        if (redirect2 != null && PatchProxy.a(this, redirect2, false, 73415).a) {
        }
    }

    override operator fun invoke(i: Int): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(i, this, redirect, false, 73414)
            if (patchProxyResult.a) {
                // The proxy's b value is cast to Int, so a handled call that leaves another type
                // there makes invoke throw.
                return patchProxyResult.b as Int
            }
        }
        return i
    }
}
