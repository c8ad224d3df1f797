/*
 * A shared no-argument function whose invoke does nothing, usable wherever a () -> Unit is
 * required but no follow-up action is wanted.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object EmptyDeleteCallback : () -> Unit {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 4441)
        }
    }

    override fun invoke() {}
}
