/*
 * Singleton Int-to-Int function that returns its argument unchanged, so 7 maps to 7. When a hotfix
 * redirect is installed and handles the call, the proxy's result is returned instead.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object PanelShellIntIdentityOne : (Int) -> Int {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        // The first check passes null and true, the second this and false; neither outcome changes
        // how the object is initialised.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 73410).a) {
        }
        val redirect2 = changeQuickRedirect
        if (redirect2 != null && PatchProxy.a(this, redirect2, false, 73412).a) {
        }
    }

    override operator fun invoke(i: Int): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(i, this, redirect, false, 73411)
            if (patchProxyResult.a) {
                // A handled call must leave an Int in the result's b field, or this cast throws.
                return patchProxyResult.b as Int
            }
        }
        return i
    }
}
