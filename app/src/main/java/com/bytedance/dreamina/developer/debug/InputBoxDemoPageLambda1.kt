package com.bytedance.dreamina.developer.debug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * No-op callback used by the input box demo page.
 */
object InputBoxDemoPageLambda1 : () -> Unit {

    /**
     * Stays null unless assigned elsewhere; while it is null, the hook check in init is skipped.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        // Hotfix hook; there is nothing to skip here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28318).a) {
        }
    }

    override fun invoke() {
        invokeInternal()
    }

    /**
     * Has no body, so invoking this callback never does anything beyond the optional hook check.
     */
    fun invokeInternal() {
    }
}
