/*
 * Describes one click_share_where analytics event as six optional string fields, each tagged with
 * the Gson key it is written under, and hands the event name to the Reportable base. equals,
 * hashCode and toString each first ask PatchProxy for a redirect and return its result when it is
 * supported. Otherwise they give value semantics over all six fields. The nested Action enum
 * supplies the strings callers put in action.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable but defaults to a non-null value, so omitting an argument and passing an
 * explicit null give unequal instances.
 */
class ClickShareWhereReporter(
    @SerializedName("action")
    private val action: String? = "",
    @SerializedName("video_id")
    private val videoId: String? = "",
    @SerializedName("picture_id")
    private val pictureId: String? = "",
    @SerializedName("template_id")
    private val templateId: String? = "",
    @SerializedName("ai_effect_id")
    private val aiEffectId: String? = "",
    @SerializedName("ai_effect_name")
    private val aiEffectName: String? = ""
) : Reportable(
    event = "click_share_where"
) {
    companion object {
        /**
         * A single static slot for the class, read by each overridden method below and handed to
         * PatchProxy.proxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        // Each method passes its own fixed integer along with its arguments; when the returned
        // result is supported, it is cast and returned and the body below is skipped.
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
            8453
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ClickShareWhereReporter) return false
        if (action != other.action) return false
        if (videoId != other.videoId) return false
        if (pictureId != other.pictureId) return false
        if (templateId != other.templateId) return false
        if (aiEffectId != other.aiEffectId) return false
        if (aiEffectName != other.aiEffectName) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8452
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Uses a 31-multiplier fold over the same six fields that equals compares, with a null
        // field contributing 0, so the result is 0 when every field is null.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (videoId?.hashCode() ?: 0)
        result = 31 * result + (pictureId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (aiEffectId?.hashCode() ?: 0)
        result = 31 * result + (aiEffectName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8454
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ClickShareWhereReporter(action=$action, videoId=$videoId, pictureId=$pictureId, templateId=$templateId, aiEffectId=$aiEffectId, aiEffectName=$aiEffectName)"
    }

    /**
     * The reported string is value, not the constant name; for example, COPY_LINK_SHARE_TO_WX maps
     * to wechat_share.
     */
    enum class Action(val value: String) {
        SHOW("show"),
        CLOSE("close"),
        DOWNLOAD("download"),
        DOWNLOAD_SHARE_TO_DY("download_share_to_dy"),
        COPY_LINK_SHARE_TO_WX("wechat_share"),
        ;

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
