package com.bytedance.dreamina.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object LoginModule {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped
    @JvmStatic
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        // The result of this call is not used; the object has no body to skip.
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 28746)
        }
    }
}
