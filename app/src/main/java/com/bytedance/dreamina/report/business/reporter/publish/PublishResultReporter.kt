/*
 * Holds every field of a publish_status event, whose private properties Gson writes under their
 * SerializedName keys. Most fields are optional, defaulting to null, zero or a fixed string. The
 * caller must pass fromPage, editType, status, errorCode, failReason, description, activityId and
 * activityName, though errorCode, failReason, activityId and activityName may be null. eventPage
 * defaults to publish_page. getVerifiers returns a single BooleanVerifier built from the event and
 * limited to the comment_back field.
 */
package com.bytedance.dreamina.report.business.reporter.publish

import com.bytedance.dreamina.protocol._AIGCGenerateType
import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and toString cover all constructor properties, so two reports
 * built with the same values compare equal.
 */
data class PublishResultReporter(
    // 事件来源
    @SerializedName("event_page")
    private val eventPage: String = "publish_page",
    // 来源页面
    @SerializedName("from_page")
    private val fromPage: String,
    // 编辑类型
    @SerializedName("edit_type")
    private val editType: String,
    // 发布状态
    @SerializedName("status")
    private val status: String,
    // 错误码
    @SerializedName("error_code")
    private val errorCode: Int?,
    // 失败原因
    @SerializedName("fail_reason")
    private val failReason: String?,
    @SerializedName("asset_id")
    private val assetId: String? = null,
    // 图片数量
    @SerializedName("image_cnt")
    private val imageCnt: Int = 0,
    // 描述
    @SerializedName("description")
    private val description: String,
    // 话题id
    @SerializedName("activity_id")
    private val activityId: String?,
    // 回流互动话题名称
    @SerializedName("activity_name")
    private val activityName: String?,
    // 是否开启回流互动
    @SerializedName("comment_back")
    private val commentBack: String? = "false",
    // 是否隐藏图片原始参考元素
    @SerializedName("is_hide_reference")
    private val hideImgRef: Int = 0,
    // 是否隐藏声音
    @SerializedName("is_sound_hide")
    private val hideSound: Int = 0,
    // 是否隐藏视频原始参考元素
    @SerializedName("is_hide_reference_video")
    private val hideReferenceVideo: Int = 0,
    @SerializedName("generate_id")
    private val generateId: String? = null,
    @SerializedName("template_id")
    private val templateId: String? = null,
    @SerializedName("template_type_id")
    private val templateTypeId: String? = null,
    @SerializedName("template_from")
    private val templateFrom: String? = null,
    @SerializedName("uploading_time")
    private val uploadingTime: String? = null,
    @SerializedName("scale")
    private val scale: String? = null,
    @SerializedName("material_duration")
    private val materialDuration: String? = null,
    @SerializedName("publish_template_id")
    private val publishTemplateId: String? = null,
    @SerializedName("impression_id")
    private val impressionId: String? = null,
    @SerializedName("template_duration")
    private val templateDuration: Long? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("prompt")
    private val prompt: String? = null,
    @SerializedName("model")
    private val model: String? = null,
    @SerializedName("seed")
    private val seed: String? = null,
    @SerializedName("steps")
    private val steps: Int? = null,
    @SerializedName("is_reference")
    private val isReference: Int? = null,
    @SerializedName("video_action_template_id")
    private val videoActionTemplateId: String? = null,
    @SerializedName("video_action_template_name")
    private val videoActionTemplateName: String? = null,
    @SerializedName("ai_effect_id")
    private val aiEffectId: String? = null,
    @SerializedName("ai_effect_name")
    private val aiEffectName: String? = null,
    @SerializedName("generate_types")
    @_AIGCGenerateType
    private val generateTypes: String? = null,
    @SerializedName("log_id")
    private val logId: String? = null
) : Reportable("publish_status") {
    // JvmField exposes patchRedirect as a public static field of PublishResultReporter instead of
    // going through companion accessors.
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    // Returns only this one verifier and does not call the super method, so the result never
    // includes entries from the parent implementation.
    override fun getVerifiers(): List<ReportVerifier> {
        // The anonymous BooleanVerifier is built from the event value inherited from Reportable;
        // commentBack is a nullable string defaulting to "false", unlike the hide flags, which are
        // Ints defaulting to 0.
        val verifier = object : BooleanVerifier(event) {
            // Limits the boolean check to comment_back, so Int flags such as is_hide_reference or
            // is_sound_hide are not checked by this verifier.
            override fun getAllowedFields(): List<String> {
                return listOf("comment_back")
            }
        }
        // Each call builds a new verifier object, so two calls never return the same instance.
        return listOf(verifier)
    }
}
