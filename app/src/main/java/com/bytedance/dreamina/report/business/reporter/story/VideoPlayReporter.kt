/*
 * Describes one "video_play" event for a template with 14 fields, each sent under the JSON key
 * from its Gson @SerializedName, and passes the event name to Reportable. Unlike the template_show
 * reporter, the optional ids here default to null. templateDuration, playDefinition, eventPage,
 * drawType and action are required non-null values, while authorId and profileId must be passed
 * but may be null. The hand-written equals, hashCode and toString follow the same proxy-first
 * pattern through the shared static changeQuickRedirect.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * @description 模板视频播放上报（video_play）
 */
data class VideoPlayReporter(
    // ------------ base ------------
    // 模板 id
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("template_type_id")
    private val templateTypeId: String,

    // 曝光 id
    @SerializedName("impression_id")
    private val impressionId: String? = null,
    // 活动 id
    @SerializedName("activity_id")
    private val activityId: String? = null,
    // hashTag id
    @SerializedName("hashtag_id")
    private val hashTagId: String? = null,

    // ------------ profile ------------
    // 作者 id
    @SerializedName("author_id")
    private val authorId: String?,
    @SerializedName("profile_id")
    private val profileId: String?,

    // ------------ template ------------
    // 模板时长
    @SerializedName("template_duration")
    private val templateDuration: Long,
    // 播放清晰度
    @SerializedName("play_definition")
    private val playDefinition: String,
    // 事件场景
    @SerializedName("event_page")
    private val eventPage: String,
    @SerializedName("draw_type")
    private val drawType: String,
    @SerializedName("action")
    private val action: String,

    /**
     *  上报的来源参数
     */
    @SerializedName("enter_from")
    private val enterFrom: String? = null,

    @SerializedName("from_page")
    private val fromPage: String? = null,
) : Reportable("video_play") {

    /**
     * Returns the proxy result when isSupported. Otherwise it returns true only for the same
     * instance or for a VideoPlayReporter whose 14 fields all match, checked in constructor order
     * and stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        val patchRet = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 8562)
        if (patchRet.isSupported) return patchRet.result as Boolean
        if (this === other) return true
        if (other !is VideoPlayReporter) return false

        if (templateId != other.templateId) return false
        if (templateTypeId != other.templateTypeId) return false
        if (impressionId != other.impressionId) return false
        if (activityId != other.activityId) return false
        if (hashTagId != other.hashTagId) return false
        if (authorId != other.authorId) return false
        if (profileId != other.profileId) return false
        if (templateDuration != other.templateDuration) return false
        if (playDefinition != other.playDefinition) return false
        if (eventPage != other.eventPage) return false
        if (drawType != other.drawType) return false
        if (action != other.action) return false
        if (enterFrom != other.enterFrom) return false
        if (fromPage != other.fromPage) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, and null optional fields add 0. It must cover the same
     * fields as equals so that equal reporters hash alike.
     */
    override fun hashCode(): Int {
        val patchRet = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 8561)
        if (patchRet.isSupported) return patchRet.result as Int
        var result = templateId.hashCode()
        result = 31 * result + templateTypeId.hashCode()
        result = 31 * result + (impressionId?.hashCode() ?: 0)
        result = 31 * result + (activityId?.hashCode() ?: 0)
        result = 31 * result + (hashTagId?.hashCode() ?: 0)
        result = 31 * result + (authorId?.hashCode() ?: 0)
        result = 31 * result + (profileId?.hashCode() ?: 0)
        // templateDuration is a non-null Long, whose hash is the xor of its high and low 32-bit
        // halves. For a duration of 5000 the high half is 0, so it contributes 5000.
        result = 31 * result + templateDuration.hashCode()
        result = 31 * result + playDefinition.hashCode()
        result = 31 * result + eventPage.hashCode()
        result = 31 * result + drawType.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (enterFrom?.hashCode() ?: 0)
        result = 31 * result + (fromPage?.hashCode() ?: 0)
        return result
    }

    /**
     * The text is built from two concatenated literals. A field added to the class needs adding to
     * this string as well as to equals and hashCode.
     */
    override fun toString(): String {
        val patchRet = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 8563)
        if (patchRet.isSupported) return patchRet.result as String
        return "VideoPlayReporter(templateId=$templateId, templateTypeId=$templateTypeId, impressionId=$impressionId, activityId=$activityId, hashTagId=$hashTagId, authorId=$authorId, profileId=$profileId" +
                ", templateDuration=$templateDuration, playDefinition=$playDefinition, eventPage=$eventPage, drawType=$drawType, action=$action, enterFrom=$enterFrom, fromPage=$fromPage)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
