/*
 * A singleton (Int) -> Int that returns value / 4, with integer division truncating toward zero,
 * e.g. 10 gives 2 and -5 gives -1. Before computing, it checks changeQuickRedirect; when that is
 * set, PatchProxy.a is consulted first.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal object ReminderContentLambda1 : Lambda<Int>(1), (Int) -> Int {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun invoke(value: Int): Int {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {

            val patchRedirectResult = PatchProxy.a(value, this, patchRedirect, false, 71284)
            // If the proxy's result reports a flag a, its b is cast to Int and returned in place
            // of the division.
            if (patchRedirectResult.a) return (patchRedirectResult.b as Int)
            value / 4

        } else value / 4
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {

            PatchProxy.a(null, patchRedirect, true, 71283)

        }
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {

            PatchProxy.a(this, patchRedirect, false, 71285)

        }
    }
}
