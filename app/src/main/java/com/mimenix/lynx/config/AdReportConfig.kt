/*
 * Gson-mapped config that holds one Lynx page entry under the JSON key "preview" and gives value
 * equality over that entry. The only constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor, and a JSON object without the key keeps the built-in entry. Each
 * override consults PatchProxy first and returns its dispatched value when redirector is set and
 * the dispatch is handled.
 */
package com.mimenix.lynx.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AdReportConfig(
    @SerializedName("preview")
    private var adReportPage: LynxSchemaEntry =
        LynxSchemaEntry("videocut://main/lynx?channel=vicut_lynx_ad_report&bundle=pages%2Fad_report_list%2Ftemplate.js&theme=dark&hide_nav_bar=1&immersive_mode=1&should_full_screen=1&dynamic=3")
) {
    companion object {
        var redirector: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (redirector != null) {
            val dispatch = PatchProxy.a(other, this, redirector, false, 179321)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (other !is AdReportConfig) return false

        // Equality and hashCode both depend only on adReportPage, so equal configs always hash
        // alike when no dispatch intervenes.
        if (adReportPage != other.adReportPage) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179320)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        return adReportPage.hashCode()
    }

    override fun toString(): String {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179323)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "AdReportConfig(adReportPage=$adReportPage)"
    }
}
