/*
 * Describes a share_panel event with six nullable strings under Gson keys and passes the event
 * name to Reportable. equals, hashCode and toString return a supported PatchProxy redirect result
 * and otherwise use all six fields. Unlike the other reporters' enums, AssetsSharePermission lists
 * its states without a value property.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * action has no default and must be given, possibly as null; the other five parameters have
 * defaults.
 */
class SharePanelEventReporter(
    @SerializedName("action")
    private val action: String?,
    @SerializedName("share_type")
    private val channel: String? = "",
    @SerializedName("share_link")
    private val shareLink: String? = "",
    @SerializedName("share_token")
    private val shareToken: String? = "",
    @SerializedName("template_id")
    private val templateId: String? = "",
    @SerializedName("assets_share_permission")
    private val assetsSharePermission: String? = "",
) : Reportable(
    event = "share_panel"
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
            8498
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is SharePanelEventReporter) return false
        if (action != other.action) return false
        if (channel != other.channel) return false
        if (shareLink != other.shareLink) return false
        if (shareToken != other.shareToken) return false
        if (templateId != other.templateId) return false
        if (assetsSharePermission != other.assetsSharePermission) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8497
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }

        // Fold order follows constructor order, action first and assetsSharePermission last; when
        // all fields are null the result is 0.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (shareLink?.hashCode() ?: 0)
        result = 31 * result + (shareToken?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (assetsSharePermission?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8499
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }

        return "SharePanelEventReporter(action=$action, channel=$channel, shareLink=$shareLink, shareToken=$shareToken, templateId=$templateId, assetsSharePermission=$assetsSharePermission)"
    }

    /**
     * With no value property, name is the only string each constant carries, and its lower-case
     * spelling comes through unchanged; for example, no_watermark.name is "no_watermark".
     * assetsSharePermission takes a String, so a constant must be converted before it is passed.
     */
    enum class AssetsSharePermission{
        disable, enable, no_watermark;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
