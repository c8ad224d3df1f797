/*
 * Empty payload for the watch response with no fields or equals override, so instances compare by
 * identity; its initializer calls PatchProxy only when changeQuickRedirect is non-null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import java.io.Serializable

class ReportWatchEventResponseData : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12107)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
