/*
 * Holds the metadata for one generated image as a value that Gson maps by each @SerializedName key
 * and that Java serialization can write. Every property is nullable with a null default, so keys
 * missing from the JSON stay null. The toString, equals and hashCode overrides each check the
 * static changeQuickRedirect first. When it is set and the PatchProxy call's result has its a flag
 * true, that result supplies the return value; otherwise the local logic runs. equals and hashCode
 * cover the same properties in the same order, which keeps them consistent.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so a
 * reflective builder can create an instance before filling in fields.
 */
data class AIGCImageMetaData(
    @SerializedName("generate_type")
    val generateType: Int? = null,

    @SerializedName("last_generate")
    val lastGenerate: Int? = null,

    @SerializedName("first_generate_type")
    val firstGenerateType: Int? = null,

    @SerializedName("text2video_params")
    val text2videoParams: Text2VideoMetaData? = null,

    @SerializedName("text2image_params")
    val text2imageParams: AIGCText2ImageParams? = null,

    @SerializedName("super_resolution_params")
    val superResolutionParams: AIGCSuperResolutionParams? = null,

    @SerializedName("in_painting_params")
    val inPaintingParams: AIGCInPaintingParams? = null,

    @SerializedName("in_painting_remove_params")
    val inPaintingRemoveParams: AIGCInPaintingRemoveParams? = null,

    @SerializedName("out_painting_params")
    val outPaintingParams: AIGCOutPaintingParams? = null,

    @SerializedName("blend_params")
    val blendParams: BlendParams? = null,

    @SerializedName("prompt_source")
    val promptSource: String? = null,

    @SerializedName("template_source")
    val templateSource: String? = null,

    @SerializedName("generate_count")
    val generateCount: Long? = null,

    @SerializedName("template_id")
    val templateId: String? = null,

    @SerializedName("request_id")
    val requestId: String? = null,

    @SerializedName("generate_id")
    val generateId:String? = null,

    @SerializedName("origin_request_id")
    val originRequestId:String? = null,
    @SerializedName("last_request_id")
    val lastRequestId:String? = null,

    @SerializedName("aigc_cnt_list")
    val aigcCntList: List<Int>? = null,

    @SerializedName("normal_hd_params")
    val normalHdParams: AIGCNormalHdParams? = null,

    @SerializedName("aigc_mode")
    val aigcMode: String? = null,

    @SerializedName("fusion_params")
    val fusionParams: FusionParams? = null,

    @SerializedName("insta_drag_params")
    val instaDragParams: InstaDragParams? = null,

    @SerializedName("sub_template_id")
    val subTemplateId: String? = null,

    @SerializedName("video_bgm_params")
    val videoBgmParams: VideoBGMParams? = null,

    @SerializedName("hide_ref_images")
    val hideRefImages: Boolean? = null,

    @SerializedName("lip_sync")
    val lipSync:LipSyncOpt? = null,

    @SerializedName("lip_sync_image")
    val lipSyncImage:MLipSyncImageOpt? = null,

    @SerializedName("byte_edit_params")
    val byteEditParams: AIGCByteEditPaintingParams? = null,

    @SerializedName("publish_opt")
    val publishOpt: PublishOpt? = null,

    @SerializedName("video_audio_effect_params")
    val videoAudioEffectParams: VideoAudioEffectInput? = null,

) : Serializable {
    // This field is not a constructor property, so equals, hashCode and the data-class copy ignore
    // it. @Transient keeps it out of Java serialization and out of Gson's default field set, and
    // @Volatile makes writes visible across threads.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // The static is read once into a local, so the null check and the call use the same
        // reference even if another thread changes the static in between.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Each override passes its own constant, and the other overrides use different values;
            // keep each one paired with its method.
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 29906)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the class name, with no property values, unlike the text a data class would
        // otherwise generate.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Unlike toString and hashCode, this call passes the compared object ahead of the
            // receiver.
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 29905)
            if (result.a) {
                return result.e
            }
        }
        // The identity check returns true before any property is compared, and a null or
        // foreign-typed argument fails the type check and returns false.
        return if (this === other) true else {
            if (other is AIGCImageMetaData) {
                // Evaluation stops at the first mismatch. Lists compare element by element in
                // order, so aigcCntList [1, 2] differs from [2, 1], and two null values count as
                // equal.
                generateType == other.generateType && lastGenerate == other.lastGenerate && firstGenerateType == other.firstGenerateType && text2videoParams == other.text2videoParams && text2imageParams == other.text2imageParams && superResolutionParams == other.superResolutionParams && inPaintingParams == other.inPaintingParams && inPaintingRemoveParams == other.inPaintingRemoveParams && outPaintingParams == other.outPaintingParams && blendParams == other.blendParams && promptSource == other.promptSource && templateSource == other.templateSource && generateCount == other.generateCount && templateId == other.templateId && requestId == other.requestId && generateId == other.generateId && originRequestId == other.originRequestId && lastRequestId == other.lastRequestId && aigcCntList == other.aigcCntList && normalHdParams == other.normalHdParams && aigcMode == other.aigcMode && fusionParams == other.fusionParams && instaDragParams == other.instaDragParams && subTemplateId == other.subTemplateId && videoBgmParams == other.videoBgmParams && hideRefImages == other.hideRefImages && lipSync == other.lipSync && lipSyncImage == other.lipSyncImage && byteEditParams == other.byteEditParams && publishOpt == other.publishOpt && videoAudioEffectParams == other.videoAudioEffectParams
            } else false
        }
    }

    // Like equals, this covers only constructor properties, so objects that equals reports as
    // equal always produce the same hash.
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 29904)
            if (result.a) {
                return result.g
            }
        }
        // Null fields contribute 0 to the hash
        var hash = generateType.hashCode()
        // Each step multiplies the running value by 31 before adding the next hash, so the result
        // depends on field order. If only videoAudioEffectParams is set, the result is exactly
        // that object's hash, because all earlier terms are 0.
        hash = hash * 31 + lastGenerate.hashCode()
        hash = hash * 31 + firstGenerateType.hashCode()
        hash = hash * 31 + text2videoParams.hashCode()
        hash = hash * 31 + text2imageParams.hashCode()
        hash = hash * 31 + superResolutionParams.hashCode()
        hash = hash * 31 + inPaintingParams.hashCode()
        hash = hash * 31 + inPaintingRemoveParams.hashCode()
        hash = hash * 31 + outPaintingParams.hashCode()
        hash = hash * 31 + blendParams.hashCode()
        hash = hash * 31 + promptSource.hashCode()
        hash = hash * 31 + templateSource.hashCode()
        hash = hash * 31 + generateCount.hashCode()
        hash = hash * 31 + templateId.hashCode()
        hash = hash * 31 + requestId.hashCode()
        hash = hash * 31 + generateId.hashCode()
        hash = hash * 31 + originRequestId.hashCode()
        hash = hash * 31 + lastRequestId.hashCode()
        hash = hash * 31 + aigcCntList.hashCode()
        hash = hash * 31 + normalHdParams.hashCode()
        hash = hash * 31 + aigcMode.hashCode()
        hash = hash * 31 + fusionParams.hashCode()
        hash = hash * 31 + instaDragParams.hashCode()
        hash = hash * 31 + subTemplateId.hashCode()
        hash = hash * 31 + videoBgmParams.hashCode()
        hash = hash * 31 + hideRefImages.hashCode()
        hash = hash * 31 + lipSync.hashCode()
        hash = hash * 31 + lipSyncImage.hashCode()
        hash = hash * 31 + byteEditParams.hashCode()
        hash = hash * 31 + publishOpt.hashCode()
        hash = hash * 31 + videoAudioEffectParams.hashCode()
        // Int arithmetic wraps silently on overflow, which is harmless here because only
        // consistency with equals matters.
        return hash
    }

    companion object {
        /**
         * Exposed as a plain static field so the three overrides can read it without an accessor;
         * while it is null, each override uses its local path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
