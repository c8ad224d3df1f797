/*
 * Describes one event reported under the name "reshoot_panel". It holds seven string fields, each
 * serialized by Gson under the key given in its @SerializedName, and supplies a single verifier
 * built from the inherited event. equals, hashCode and toString all cover all seven fields, so two
 * reporters with the same values compare equal and hash alike. Every method first checks
 * changeQuickRedirect; when it is non-null, PatchProxy is consulted and may supply the return
 * value, skipping the code below.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class DramaRemakePanelReporter(
    @SerializedName("action")
    private val action: String,

    @SerializedName("template_id")
    private val templateId: String,

    @SerializedName("request_id")
    private val requestId: String,

    @SerializedName("tab_name")
    private val tabName: String,

    @SerializedName("intent_category")
    private val intentCategory: String,

    @SerializedName("sug_cnt")
    private val sugCnt: String,

    @SerializedName("sug")
    private val sug: String
) : Reportable("reshoot_panel") {

    /**
     * Returns a one-element list whose verifier is built from event, a member inherited from
     * Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 49295)
            if (result.a) {
                @Suppress("UNCHECKED_CAST")
                return result.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 49297)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is DramaRemakePanelReporter) {
            return false
        }
        // Fields are compared in declaration order with String equality, so the check is
        // case-sensitive and a difference in any single field makes the reporters unequal.
        return action == other.action && templateId == other.templateId && requestId == other.requestId && tabName == other.tabName && intentCategory == other.intentCategory && sugCnt == other.sugCnt && sug == other.sug
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 49296)
            if (result.a) {
                return result.g
            }
        }
        // Standard 31-multiplier fold: action's hash is multiplied by 31 six times and sug's not
        // at all, so swapping the values of two fields usually changes the result. Int overflow
        // wraps silently.
        return (((((((((((action.hashCode() * 31) + templateId.hashCode()) * 31) + requestId.hashCode()) * 31) + tabName.hashCode()) * 31) + intentCategory.hashCode()) * 31) + sugCnt.hashCode()) * 31) + sug.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 49300)
            if (result.a) {
                return result.b as String
            }
        }
        val sb = StringBuilder()
        sb.append("DramaRemakePanelReporter(action=")
        sb.append(action)
        sb.append(", templateId=")
        sb.append(templateId)
        sb.append(", requestId=")
        sb.append(requestId)
        sb.append(", tabName=")
        sb.append(tabName)
        sb.append(", intentCategory=")
        sb.append(intentCategory)
        sb.append(", sugCnt=")
        sb.append(sugCnt)
        sb.append(", sug=")
        sb.append(sug)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Shared by every instance; while it stays null, each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
