/*
 * Wraps the fragment's onLeaveTransition as a () -> Unit so it can be passed where a plain
 * callback is expected; each call forwards once, unless an installed redirect's result reports a.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LeaveTransitionCallback internal constructor(
    private val fragment: BaseInspirationFragment
) : () -> Unit {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 4413)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 4414)
            if (result.a) {
                return
            }
        }
        // The fragment is held strongly for as long as this callback lives.
        fragment.onLeaveTransition()
    }
}
