/*
 * A no-argument predicate singleton that answers true on every call, unless a redirect object is
 * installed and the proxy result reports a, in which case result.b, cast to Boolean, is returned
 * instead.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object AlwaysDeleteCondition : () -> Boolean {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 4438)
        }
    }

    override fun invoke(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 4439)
            if (result.a) {
                return result.b as Boolean
            }
        }
        return true
    }
}
