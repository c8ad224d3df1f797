/*
 * Acts as a predicate for the retake confirmation and answers true on the normal path. When
 * changeQuickRedirect is set and the PatchProxy call says so, that call's result is returned in
 * place of the default. A single shared INSTANCE is built when the companion object is
 * initialized.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Always allows the retake confirmation to proceed.
 */
class RetakeConfirmAllowed internal constructor() : () -> Boolean {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 45664).a) {
        }
    }

    /**
     * Callers treat the result as the go-ahead for the retake.
     */
    override fun invoke(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 45665)
            if (dispatch.a) {
                return dispatch.b as Boolean
            }
        }
        // Default answer: with no redirect intercepting, every invocation allows proceeding.
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Left null when a hot-fix patch takes over the creation.
        @JvmField
        val INSTANCE: RetakeConfirmAllowed? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45663).a) {
                RetakeConfirmAllowed()
            } else {
                null
            }
        }
    }
}
