/*
 * Reports a "generate_item_action" event whose body is the JSON object given at construction. The
 * event name goes to the Reportable constructor, and toJSON supplies the payload.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import org.json.JSONObject

class TrackAudioReportable(
    private val params: JSONObject,
) : Reportable("generate_item_action") {
    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    init {
        // Lets an installed hotfix patch observe construction.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(params, this, redirect, false, 95088)
        }
    }
    
    /**
     * Returns the constructor's own JSONObject rather than a copy, so any change made to it after
     * construction shows up in the report.
     */
    override fun toJSON(): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 95089)
            if (result.a) {
                return result.b as JSONObject
            }
        }
        return params
    }
}
