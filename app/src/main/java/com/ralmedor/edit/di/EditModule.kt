package com.ralmedor.edit.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EditModule private constructor() {

    init {
        // Lets an installed hotfix patch intercept construction
        val redirect = quickRedirect
        // The body is empty, so construction proceeds whether or not the patch call reports
        // handling it.
        if (redirect != null && PatchProxy.a(this, redirect, false, 103553).a) {
        }
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val instance: EditModule?

        init {
            // The singleton is left unset when a hotfix patch takes over static initialization
            val redirect = quickRedirect
            // Callers must handle a null instance, because the patch branch leaves it unset.
            instance = if (redirect == null || !PatchProxy.a(null, redirect, true, 103552).a) {
                EditModule()
            } else {
                null
            }
        }
    }
}
