package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class PrivacySettingsConfig @JvmOverloads constructor(
    @SerializedName("personal_content_recommend")
    private val personalContentRecommend: LynxSchemaEntry =
        LynxSchemaEntry(
            "dreamina://main/lynx?channel=dreamina_lynx_privacy&bundle=pages%2Frecommend_setting%2Ftemplate.js&hide_nav_bar=1&dynamic=3&theme=dark&immersive_mode=1&hide_loading=1&support_gesture_exit=1&silent_load=1&loading_bgcolor=000000"
        )
) {
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36659)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is PrivacySettingsConfig) return false

        if (personalContentRecommend != other.personalContentRecommend) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36658)
            if (redirector.a) {
                return redirector.g
            }
        }
        // This returns the entry's own hash unchanged, which stays consistent with equals because
        // that single field is the only one compared.
        return personalContentRecommend.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36661)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "PrivacySettingsConfig(personalContentRecommend=$personalContentRecommend)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
