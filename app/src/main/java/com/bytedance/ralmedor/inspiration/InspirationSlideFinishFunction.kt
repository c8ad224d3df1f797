/*
 * Zero-argument callback that closes an InspirationDetailActivity held as an untyped receiver, and
 * a set patch redirect can skip the close.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationSlideFinishFunction(target: Any) :
    Function0<Unit> {

    /**
     * Kept as Any, so the cast in invoke throws ClassCastException if anything other than an
     * InspirationDetailActivity was passed in.
     */
    private val receiver: Any = target

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(target, this, changeQuickRedirect, false, 4617)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 4616).isSupported) {
            return
        }
        (receiver as InspirationDetailActivity).finish()
    }
}
