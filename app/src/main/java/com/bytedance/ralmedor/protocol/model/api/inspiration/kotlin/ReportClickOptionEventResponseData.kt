/*
 * Empty payload for the click-option response: no data fields, no equals override so instances
 * compare by identity, and an initializer that calls PatchProxy only when changeQuickRedirect is
 * set.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import java.io.Serializable

class ReportClickOptionEventResponseData : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12094)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
