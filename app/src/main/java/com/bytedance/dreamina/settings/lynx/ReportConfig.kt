/*
 * Carries the schema entry that Gson reads from the "content_report" key. Its default is a deep
 * link that sets presentation, loading and theme options as query parameters. The class exposes no
 * getter for the entry; equals, hashCode and toString are the only members that read it. Each of
 * these first checks changeQuickRedirect and, when PatchProxy.a's result has its a flag true,
 * returns that result's value instead of running the generated body.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class ReportConfig @JvmOverloads constructor(
    @SerializedName("content_report")
    private val contentReport: LynxSchemaEntry =
        LynxSchemaEntry(
            "dreamina://main/lynx?channel=dreamina_lynx_content_report&hide_nav_bar=1&silent_load=1&present_style=over_full_screen&immersive_mode=1&support_gesture_exit=0&hide_loading=1&dynamic=3&theme=dark&bundle=template.js&loading_bgcolor=00000000&enter_mode=modal"
        )
) {
    override fun equals(other: Any?): Boolean {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(other, this, quickRedirect, false, 36671)
            if (redirector.a) {
                return redirector.e
            }
        }
        if (this === other) return true
        if (other !is ReportConfig) return false

        if (contentReport != other.contentReport) return false

        return true
    }

    override fun hashCode(): Int {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36670)
            if (redirector.a) {
                return redirector.g
            }
        }
        // The hash is taken straight from the one entry, so it agrees with equals, which compares
        // only that entry.
        return contentReport.hashCode()
    }

    override fun toString(): String {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val redirector: PatchProxyResult = PatchProxy.a(this, quickRedirect, false, 36673)
            if (redirector.a) {
                return (redirector.b as String)
            }
        }
        return "ReportConfig(contentReport=$contentReport)"
    }

    companion object {
        // Non-null when a hotfix patch redirects this class's methods
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
