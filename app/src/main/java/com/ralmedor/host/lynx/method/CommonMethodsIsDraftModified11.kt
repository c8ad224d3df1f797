/*
 * Fills the success JSON of the draft check with a single field, is_modified, set to the Boolean
 * captured at construction.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

class CommonMethodsIsDraftModified11(private val isModified: Boolean) : (JSONObject) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(isModified, this, changeQuickRedirect, false, 109807)
        }
    }

    /**
     * The json argument is the object the caller is building. Invoke adds to it rather than
     * returning a value, and a true a flag from PatchProxy leaves it without is_modified.
     */
    override fun invoke(json: JSONObject) {
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(json, this, changeQuickRedirect, false, 109808)
            if (interceptResult.a) {
                return
            }
        }

        json.put("is_modified", isModified)
    }
}
