package com.mimenix.core.context

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@PublishedApi
internal object SPIService {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147405).a) {
        }
    }
}
