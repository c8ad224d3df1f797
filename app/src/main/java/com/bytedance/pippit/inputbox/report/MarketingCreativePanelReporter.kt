/*
 * Holds one marketing creative panel event under its fixed Reportable name: an action, the tab,
 * page and entrance origin, the edit type, a position, and three optional creative ids, each with
 * a Gson @SerializedName key. Each public method defers to PatchProxy when the companion redirect
 * is set and reports a hit, and otherwise runs its own body, following the same pattern as
 * InputBoxUploadStageReporter. Three fields may be null here, and equals, hashCode and toString
 * each handle that case explicitly.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * MarketingCreativeTracking.trackPanel fills the three nullable ids only for the apply_template
 * action and passes null for them otherwise. The six String fields have no defaults and must be
 * non-null.
 */
public final class MarketingCreativePanelReporter(
    @SerializedName("action")
    private var action: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("entrance_from")
    private var entranceFrom: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("position")
    private var position: String,
    @SerializedName("marketing_template_id")
    private var marketingTemplateId: String?,
    @SerializedName("hook_id")
    private var hookId: String?,
    @SerializedName("visual_style_id")
    private var visualStyleId: String?,
) : Reportable("marketing_creative_panel") {
    /**
     * Returns a single BooleanVerifier on the inherited event, the same verifier list that
     * InputBoxUploadStageReporter returns.
     */
    public override fun getVerifiers(): List<ReportVerifier> {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 79033)
            if (patchProxyResult.a) {
                return patchProxyResult.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    public override fun equals(other: Any?): Boolean {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                79035
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Identity returns early, then any non-matching type, including null, is rejected before
        // fields are compared in constructor order.
        if (this === other) return true
        if (other !is MarketingCreativePanelReporter) return false
        if (action != other.action) return false
        if (tabName != other.tabName) return false
        if (pageFrom != other.pageFrom) return false
        if (entranceFrom != other.entranceFrom) return false
        if (editType != other.editType) return false
        if (position != other.position) return false
        // The nullable ids compare through ==, so two nulls count as equal and a null never equals
        // an id that is set.
        if (marketingTemplateId != other.marketingTemplateId) return false
        if (hookId != other.hookId) return false
        if (visualStyleId != other.visualStyleId) return false
        return true
    }

    public override fun hashCode(): Int {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 79034)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var result = action.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + position.hashCode()
        // A null id contributes 0 before the next multiply by 31. This keeps hashCode consistent
        // with equals, which treats two nulls as equal.
        result = 31 * result + (marketingTemplateId?.hashCode() ?: 0)
        result = 31 * result + (hookId?.hashCode() ?: 0)
        result = 31 * result + (visualStyleId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val patchRedirect = redirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                79037
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        var str = "MarketingCreativePanelReporter("
        var str2 = "action=$action, "
        var str3 = "tabName=$tabName, "
        var str4 = "pageFrom=$pageFrom, "
        var str5 = "entranceFrom=$entranceFrom, "
        var str6 = "editType=$editType, "
        var str7 = "position=$position, "
        // String templates render a null id as the text null, so an unset id prints as
        // marketingTemplateId=null.
        var str8 = "marketingTemplateId=$marketingTemplateId, "
        var str9 = "hookId=$hookId, "
        var str10 = "visualStyleId=$visualStyleId"
        return str + str2 + str3 + str4 + str5 + str6 + str7 + str8 + str9 + str10 + ")"
    }

    /**
     * This redirect is separate from those of the other reporters, so setting it affects only this
     * class's methods.
     */
    public companion object {
        @JvmField
        public var redirect: ChangeQuickRedirect? = null
    }
}
