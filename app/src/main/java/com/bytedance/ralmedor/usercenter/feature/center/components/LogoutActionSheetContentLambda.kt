/*
 * A single shared zero-argument callback whose invoke does nothing, usable where a Function0<Unit>
 * is required; its initializer calls PatchProxy only when changeQuickRedirect is already non-null.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object LogoutActionSheetContentLambda : Lambda<Unit>(0), Function0<Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            PatchProxy.a(this, proxy, false, 16532)
        }
    }

    override fun invoke(): Unit {
        // No-op callback.
    }
}
