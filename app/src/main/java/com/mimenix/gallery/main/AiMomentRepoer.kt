/*
 * Sends a "show_edit_album" analytics event through ReportManagerWrapper, only for two accepted
 * entry sources, as a JSON object holding the edit type, the entry source and
 * AiMomentUtils.defaultPage.
 */
package com.mimenix.gallery.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.AiMomentUtils
import org.json.JSONObject

object AiMomentRepoer {

    /**
     * Starts as null; while it stays null, reportShowEditAlbum always runs its own body.
     */
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null
    private val postTemplateTool = "post_template_tool"

    fun reportShowEditAlbum(enterFrom: String, editType: String) {
        val redirector = quickRedirect
        // Skip the original body when a hotfix patch handles this call
        if (redirector == null || !PatchProxy.a(enterFrom, editType, this, redirector, false, 160252).a) {
            // Any other enterFrom, including an empty string, sends nothing.
            if (enterFrom == "pianke" || enterFrom == postTemplateTool) {
                val params = JSONObject()
                params.put("edit_type", editType)
                params.put("enter_from", enterFrom)
                params.put("pianke_user_source", AiMomentUtils.defaultPage)
                ReportManagerWrapper.reportEventWithJson("show_edit_album", params)
            }
        }
    }

}
