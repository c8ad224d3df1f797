/*
 * Carries a switch for the text-template resource SDK plus a panel source string, parsed by Gson
 * under its SerializedName keys and offered to the settings framework as its own default. create()
 * delegates to createDefault(), which returns the switch off and an empty source. createDefault,
 * equals, hashCode and toString each let an installed patchRedirect answer first. They fall back
 * to the local logic when the proxy does not report the call handled.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class TextTemplateMoveToVimoConfig(
    @SerializedName("use_resource_sdk") val useResourceSdk: Boolean = false,
    @SerializedName("panel_source") val panelSource: String = "",
): IDefaultValueProvider<TextTemplateMoveToVimoConfig> {
    companion object {

        // Set by the hotfix runtime; when present, calls may be served by a patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    // Called form of the switch.
    operator fun invoke(): Boolean = useResourceSdk

    override fun create(): TextTemplateMoveToVimoConfig {
        return createDefault()
    }

    fun createDefault(): TextTemplateMoveToVimoConfig {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173911
            )
            if (redirectResult.a) {
                return redirectResult.b as TextTemplateMoveToVimoConfig
            }
        }
        // Spells out the same values as the constructor defaults.
        return TextTemplateMoveToVimoConfig(false, "")
    }

    override fun equals(other: Any?): Boolean {
        val redirector = patchRedirect
        if (redirector != null) {
            // equals passes other ahead of this to the proxy, and a handled call returns the
            // boolean from field e.
            val redirectResult = PatchProxy.a(
                other,
                this,
                redirector,
                false,
                173912
            )
            if (redirectResult.a) {
                return redirectResult.e
            }
        }
        if (this === other) return true
        if (other !is TextTemplateMoveToVimoConfig) return false

        if (useResourceSdk != other.useResourceSdk) return false
        if (panelSource != other.panelSource) return false

        return true
    }

    /**
     * Combines the switch, as 1 or 0, with the panel source's hash. With the switch on, the result
     * is 31 plus panelSource.hashCode().
     */
    override fun hashCode(): Int {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173910
            )
            if (redirectResult.a) {
                // The patched integer comes back in field g.
                return redirectResult.g
            }
        }
        var result = if (useResourceSdk) 1 else 0
        result = 31 * result + panelSource.hashCode()
        return result
    }

    override fun toString(): String {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173914
            )
            if (redirectResult.a) {
                return redirectResult.b as String
            }
        }
        return "TextTemplateMoveToVimoConfig(useResourceSdk=$useResourceSdk, panelSource=$panelSource)"
    }
}
