/*
 * Empty payload type that ReportSchemaResponse carries under its data key; it holds no JSON fields
 * and keeps Object equality, so responses compare their data by identity.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class ReportSchemaData : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 54239)
        }
    }
}
