package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class QuestionnaireConfig @JvmOverloads constructor(
    @SerializedName("career")
    val career: LynxSchemaEntry = LynxSchemaEntry(
        "dreamina://main/lynx?channel=dreamina_questionnaire&bundle=template.js&theme=dark&hide_nav_bar=1&immersive_mode=1&present_style=over_full_screen&dynamic=3&back_transparent=0&feelgood_token=YOUR_FEELGOOD_TOKEN"
    )
) {
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36665)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is QuestionnaireConfig) return false

        // Equality rests entirely on LynxSchemaEntry's equals, so two configs whose links differ
        // only in query order count as equal only if that class treats them so.
        if (career != other.career) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36664)
            if (redirector.a) {
                return redirector.g
            }
        }
        return career.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36667)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "QuestionnaireConfig(career=$career)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
