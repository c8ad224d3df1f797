/*
 * Returns value / 4 as a singleton (Int) -> Int, truncating toward zero, so 7 gives 1 and -7 gives
 * -1. When changeQuickRedirect is non-null, PatchProxy.a is asked first and may supply the answer.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal object ReminderContentLambda2 : Lambda<Int>(1), (Int) -> Int {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun invoke(value: Int): Int {
        val patchRedirect = changeQuickRedirect
        return if (patchRedirect != null) {

            val patchRedirectResult = PatchProxy.a(value, this, patchRedirect, false, 71287)
            // A set flag a makes the proxy's b, cast to Int, the result; otherwise the plain
            // division is computed.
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

            PatchProxy.a(null, patchRedirect, true, 71286)

        }
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {

            PatchProxy.a(this, patchRedirect, false, 71288)

        }
    }
}
