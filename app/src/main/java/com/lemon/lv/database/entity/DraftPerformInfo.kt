/*
 * Records a draft's upload: draftId, uploadedTime and tosKey, which default to empty or zero. When
 * the shared static changeQuickRedirect is non-null, the draftId and tosKey setters and toString
 * first call PatchProxy.a. A true result.a ends the call early, either skipping the store or
 * returning result.b as the string. uploadedTime has a plain setter with no such check.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DraftPerformInfo(
    draftId: String = "",
    var uploadedTime: Long = 0,
    tosKey: String = ""
) {
    var draftId: String = draftId
        set(draftId) {
            val proxy = changeQuickRedirect
            if (proxy != null) {
                val result = PatchProxy.a(draftId, this, proxy, false, 136187)
                if (result.a) {
                    return
                }
            }
            field = draftId
        }

    var tosKey: String = tosKey
        set(tosKey) {
            val proxy = changeQuickRedirect
            if (proxy != null) {
                val result = PatchProxy.a(tosKey, this, proxy, false, 136188)
                if (result.a) {
                    return
                }
            }
            field = tosKey
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val result = PatchProxy.a(this, proxy, false, 136190)
            if (result.a) {
                return result.b as String
            }
        }
        // With draftId "d1", uploadedTime 5 and tosKey "k", this gives
        // DraftPerformInfo(draftId='d1', uploadedTime=5, tosKey='k').
        return "DraftPerformInfo(draftId='$draftId', uploadedTime=$uploadedTime, tosKey='$tosKey')"
    }
}
