/*
 * A single shared function object that accepts any argument and does nothing with it. Its
 * initializer calls PatchProxy twice when changeQuickRedirect is set.
 */
package com.ralmedor.main.delegate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

object TabSelectedNoopLambda: Lambda<Unit>(1), Function1<Any?, Unit> {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(null, redirect, true, 113679)
            PatchProxy.a(this, redirect, false, 113680)
        }
    }

    fun ignore(_x: Any?) { /* no-op */ }

    /**
     * Every argument, null included, is discarded, and no PatchProxy check is made here.
     */
    override fun invoke(p1: Any?) {
        ignore(p1)
    }
}
