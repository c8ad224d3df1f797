/*
 * Represents a share_download_duration event carrying five nullable strings, the duration among
 * them as text, each written under its Gson key. The event name goes to the Reportable base.
 * equals, hashCode and toString first try a PatchProxy redirect and otherwise give value semantics
 * across all five fields.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling reporters, no parameter has a default, so every field, duration included,
 * must be passed explicitly even when null. The duration is held as a String, so callers format it
 * before construction.
 */
class ShareDownloadDuration(
    @SerializedName("video_id")
    private val videoId: String?,
    @SerializedName("picture_id")
    private val pictureId: String?,
    @SerializedName("template_id")
    private val templateId: String?,
    @SerializedName("duration")
    private val duration: String?,
    @SerializedName("master_type")
    private val masterType: String?
): Reportable(
    event = "share_download_duration"
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
            8476
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ShareDownloadDuration) return false
        if (videoId != other.videoId) return false
        if (pictureId != other.pictureId) return false
        if (templateId != other.templateId) return false
        if (duration != other.duration) return false
        if (masterType != other.masterType) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8475
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Folds the five fields in declaration order with multiplier 31, so swapping the values of
        // videoId and pictureId generally changes the hash; a null field counts as 0.
        var result = videoId?.hashCode() ?: 0
        result = 31 * result + (pictureId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (masterType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8478
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ShareDownloadDuration(videoId=$videoId, pictureId=$pictureId, templateId=$templateId, duration=$duration, masterType=$masterType)"
    }
}
