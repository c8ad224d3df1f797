/*
 * A single shared zero-argument callback that does nothing when invoked, for use wherever a
 * Function0<Unit> is expected; its initializer calls PatchProxy only if changeQuickRedirect
 * already holds a value.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AigcWatermarkAgreeDialogContentLambda : Lambda<Unit>(0), Function0<Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(this, proxy, false, 16522)
        }
    }

    override fun invoke(): Unit {
        // No-op callback.
    }
}
