/*
 * Gson-mapped config for four Lynx anniversary pages: editor, list, guide and detail. Each is a
 * LynxSchemaEntry under its own JSON key, with a built-in default that is used when the key is
 * absent. equals, hashCode and toString are written out over all four fields in the same order,
 * and each first defers to PatchProxy when redirector is set and the dispatch reports it handled
 * the call. Adding a field means updating all three methods; otherwise equal configs may hash
 * differently.
 */
package com.mimenix.lynx.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Three defaults share one channel parameter and differ only in bundle path; the guide entry uses
 * its own channel and fewer query parameters.
 */
class AnniversaryConfig(
    @SerializedName("anniv_editor")
    private var createAnniversary: LynxSchemaEntry =
        LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_anniversary&bundle=pages%2Fanniv_editor%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&hide_nav_bar=1&immersive_mode=1&enable_keyboard=1&dynamic=3"),
    @SerializedName("anniv_list")
    private var anniversaryList: LynxSchemaEntry =
        LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_anniversary&bundle=pages%2Fanniv_list%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&hide_nav_bar=1&immersive_mode=1&enable_keyboard=1&dynamic=3"),
    @SerializedName("anniv_guide")
    private var anniversaryGuide: LynxSchemaEntry =
        LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_anniversary_anniv_guide&bundle=pages%2Fanniv_guide%2Ftemplate.js&dynamic=3"),
    @SerializedName("anniv_detail")
    private var anniversaryDetail: LynxSchemaEntry =
        LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_anniversary&bundle=pages%2Fanniv_detail%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&status_font_dark=1&hide_nav_bar=1&immersive_mode=1&enable_keyboard=1&dynamic=3")
) {
    companion object {
        var redirector: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (redirector != null) {
            val dispatch = PatchProxy.a(other, this, redirector, false, 179328)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        // The identity check skips the field comparisons for the same instance.
        if (this === other) return true
        if (other !is AnniversaryConfig) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (createAnniversary != other.createAnniversary) return false
        if (anniversaryList != other.anniversaryList) return false
        if (anniversaryGuide != other.anniversaryGuide) return false
        if (anniversaryDetail != other.anniversaryDetail) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179327)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        // Standard 31-multiplier fold: for field hashes h1 to h4 the result is ((h1*31 + h2)*31 +
        // h3)*31 + h4, and Int overflow wraps silently.
        var result = createAnniversary.hashCode()
        result = 31 * result + anniversaryList.hashCode()
        result = 31 * result + anniversaryGuide.hashCode()
        result = 31 * result + anniversaryDetail.hashCode()
        return result
    }

    override fun toString(): String {
        if (redirector != null) {
            val dispatch = PatchProxy.a(this, redirector, false, 179329)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "AnniversaryConfig(createAnniversary=$createAnniversary, anniversaryList=$anniversaryList, anniversaryGuide=$anniversaryGuide, anniversaryDetail=$anniversaryDetail)"
    }
}
