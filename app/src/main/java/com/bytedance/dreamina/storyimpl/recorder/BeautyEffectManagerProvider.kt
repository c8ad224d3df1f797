/*
 * Supplies a BeautyEffectManager each time it is invoked, as a zero-argument function object that
 * callers can hold instead of building the manager themselves. Because it is a singleton object,
 * its redirector field is shared by every caller.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.recorder.effect.BeautyEffectManager

object BeautyEffectManagerProvider : () -> BeautyEffectManager {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Class-level redirect check first, then the instance-level one
        val redirector = changeQuickRedirect
        if (redirector != null && !PatchProxy.a(null, redirector, true, 45832).a) {
            PatchProxy.a(this, redirector, false, 45834)
        }
    }

    override fun invoke(): BeautyEffectManager {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirector, false, 45833)
            if (result.a) {
                return result.b as BeautyEffectManager
            }
        }
        // A new manager is built on every call, so two invocations never share one unless a caller
        // keeps the returned value.
        return BeautyEffectManager()
    }
}
