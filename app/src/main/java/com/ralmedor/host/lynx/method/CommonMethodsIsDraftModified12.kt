/*
 * Fills the failure JSON of the draft check with code -1 and a message that includes the caught
 * exception's message.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

class CommonMethodsIsDraftModified12(private val e: Exception) : (JSONObject) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(e, this, changeQuickRedirect, false, 109809)
        }
    }

    override fun invoke(json: JSONObject) {
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(json, this, changeQuickRedirect, false, 109810)
            if (interceptResult.a) {
                return
            }
        }

        json.put("code", -1)
        // e.message may be null. String templating then writes the word null, giving
        // "isDraftModified error: null".
        json.put("message", "isDraftModified error: ${e.message}")
    }
}
