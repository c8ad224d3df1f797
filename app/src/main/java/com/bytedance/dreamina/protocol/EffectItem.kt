/*
 * Describes one feed or content item as a bundle of optional parts (attributes, author, media,
 * statistics, generation data and more), each mapped to a JSON key through Gson annotations and
 * also usable with Java serialization. Equality, hashing and string output are written by hand,
 * and each first asks a shared, static ChangeQuickRedirect through PatchProxy. When that proxy
 * reports a result, it is returned. Otherwise the method falls back to field-by-field logic, or to
 * the class name for string output.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an item with no arguments is valid and every
 * reader must handle absent parts. Because this is a data class, copy and componentN are still
 * generated, while the explicit equals, hashCode and toString below replace the generated ones.
 */
data class EffectItem(
    @SerializedName("common_attr") val commonAttr: EffectCommonAttr? = null,
    @SerializedName("author") val author: User? = null,
    @SerializedName("image") val image: EffectImage? = null,
    @SerializedName("video") val video: EffectVideo? = null,
    @SerializedName("collection") val collection: EffectCollection? = null,
    @SerializedName("aigc_image_params") val aigcImageParams: AIGCImageMetaData? = null,
    @SerializedName("statistic") val statistic: Statistic? = null,
    @SerializedName("category_id_list") val categoryIdList: List<Int>? = null,
    @SerializedName("competition_data") val competitionData: CompetitionData? = null,
    @SerializedName("act_data") val actData: EffectActData? = null,
    @SerializedName("short_video_data") val shortVideoData: ShortVideoData? = null,
    @SerializedName("aigc_flow") val aigcFlow: AIGCFlow? = null,
    @SerializedName("ref_item") val refItem: EffectRefItem? = null,
    @SerializedName("client_trace_data") val clientTraceData: ClientTraceData? = null,
    @SerializedName("comment_info") val commentInfo: EffectCommentInfo? = null,
    @SerializedName("bgm_data") val bgmData: VideoBGMData? = null,
    @SerializedName("mix_av_data") val mixAvData: MixAudioVideoData? = null,
    @SerializedName("aigc_draft") val aigcDraft: AigcDraft? = null,
    @SerializedName("aigc_draft_resources") val aigcDraftResources: List<AigcDraftResource>? = null,
    @SerializedName("aigc_ret") val aigcRet: AigcRet? = null,
    @SerializedName("gen_result_data") val genResultData: EffectGenResultData? = null,
    @SerializedName("audio") val audio: EffectAudio? = null,
    @SerializedName("canvas") val canvas: EffectCanvas? = null,
    @SerializedName("extra") val extra: EffectItemExtra? = null,
    @SerializedName("content_attr") val contentAttr: ContentAttr? = null,
    @SerializedName("ai_feature") val aiFeature: AIFeatureData? = null,
    @SerializedName("video_template_item") val videoTemplateItem: EffectRefItem? = null,
    @SerializedName("ai_effect") val aiEffect: AIEffect? = null,
    @SerializedName("sharing_info") val sharingInfo: EffectSharingInfo? = null,
    @SerializedName("clone_voice_info") val cloneVoiceInfo: CloneVoiceInfo? = null,
    @SerializedName("video_audio_effect") val videoAudioEffect: VideoAudioEffectData? = null,
) : Serializable {

    companion object {

        /**
         * JvmField on a companion property makes this a single static field shared by all
         * instances; while it is null, every override below skips the proxy call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Transient keeps this out of Java serialization, and Volatile makes a write from one thread
    // visible to reads on others.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Any property added to the constructor must be compared here and hashed in hashCode too, or
    // equal items could hash differently.
    override fun equals(other: Any?): Boolean {
        val patch: ChangeQuickRedirect? = changeQuickRedirect
        if (patch != null) {
            // The redirect is passed with other and this; when the result's a field is true, its e
            // field replaces the comparison below.
            val result: PatchProxyResult = PatchProxy.a(other, this, patch, false, 30402)
            if (result.a) {
                return result.e
            }
        }

        // The identity check short-circuits; otherwise a non-EffectItem or null other gives false.
        // The == operator is null-safe, so two nulls match, and lists compare element by element.
        // For example, two items built with no arguments are equal.
        return if (this === other) true else {
            other is EffectItem && this.commonAttr == other.commonAttr
                    && this.author == other.author
                    && this.image == other.image
                    && this.video == other.video
                    && this.collection == other.collection
                    && this.aigcImageParams == other.aigcImageParams
                    && this.statistic == other.statistic
                    && this.categoryIdList == other.categoryIdList
                    && this.competitionData == other.competitionData
                    && this.actData == other.actData
                    && this.shortVideoData == other.shortVideoData
                    && this.aigcFlow == other.aigcFlow
                    && this.refItem == other.refItem
                    && this.clientTraceData == other.clientTraceData
                    && this.commentInfo == other.commentInfo
                    && this.bgmData == other.bgmData
                    && this.mixAvData == other.mixAvData
                    && this.aigcDraft == other.aigcDraft
                    && this.aigcDraftResources == other.aigcDraftResources
                    && this.aigcRet == other.aigcRet
                    && this.genResultData == other.genResultData
                    && this.audio == other.audio
                    && this.canvas == other.canvas
                    && this.extra == other.extra
                    && this.contentAttr == other.contentAttr
                    && this.aiFeature == other.aiFeature
                    && this.videoTemplateItem == other.videoTemplateItem
                    && this.aiEffect == other.aiEffect
                    && this.sharingInfo == other.sharingInfo
                    && this.cloneVoiceInfo == other.cloneVoiceInfo
                    && this.videoAudioEffect == other.videoAudioEffect
        }
    }

    // Must stay consistent with equals, and uses the same properties in the same order, so equal
    // items give equal hashes.
    override fun hashCode(): Int {
        val patch: ChangeQuickRedirect? = changeQuickRedirect
        if (patch != null) {
            // When the result's a field is true, its g field is returned instead of the computed
            // hash.
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 30401)
            if (result.a) {
                return result.g
            }
        }

        // A null property contributes 0, so an item with every property null hashes to 0.
        var result = commonAttr?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next hash, with Int overflow wrapping silently.
        // With only commonAttr set to hash h, the result is h times 31 to the 30th power, taken
        // modulo 2 to the 32nd as a signed Int, because thirty multiplications follow it.
        result = (31 * result) + (author?.hashCode() ?: 0)
        result = (31 * result) + (image?.hashCode() ?: 0)
        result = (31 * result) + (video?.hashCode() ?: 0)
        result = (31 * result) + (collection?.hashCode() ?: 0)
        result = (31 * result) + (aigcImageParams?.hashCode() ?: 0)
        result = (31 * result) + (statistic?.hashCode() ?: 0)
        result = (31 * result) + (categoryIdList?.hashCode() ?: 0)
        result = (31 * result) + (competitionData?.hashCode() ?: 0)
        result = (31 * result) + (actData?.hashCode() ?: 0)
        result = (31 * result) + (shortVideoData?.hashCode() ?: 0)
        result = (31 * result) + (aigcFlow?.hashCode() ?: 0)
        result = (31 * result) + (refItem?.hashCode() ?: 0)
        result = (31 * result) + (clientTraceData?.hashCode() ?: 0)
        result = (31 * result) + (commentInfo?.hashCode() ?: 0)
        result = (31 * result) + (bgmData?.hashCode() ?: 0)
        result = (31 * result) + (mixAvData?.hashCode() ?: 0)
        result = (31 * result) + (aigcDraft?.hashCode() ?: 0)
        result = (31 * result) + (aigcDraftResources?.hashCode() ?: 0)
        result = (31 * result) + (aigcRet?.hashCode() ?: 0)
        result = (31 * result) + (genResultData?.hashCode() ?: 0)
        result = (31 * result) + (audio?.hashCode() ?: 0)
        result = (31 * result) + (canvas?.hashCode() ?: 0)
        result = (31 * result) + (extra?.hashCode() ?: 0)
        result = (31 * result) + (contentAttr?.hashCode() ?: 0)
        result = (31 * result) + (aiFeature?.hashCode() ?: 0)
        result = (31 * result) + (videoTemplateItem?.hashCode() ?: 0)
        result = (31 * result) + (aiEffect?.hashCode() ?: 0)
        result = (31 * result) + (sharingInfo?.hashCode() ?: 0)
        result = (31 * result) + (cloneVoiceInfo?.hashCode() ?: 0)
        result = (31 * result) + (videoAudioEffect?.hashCode() ?: 0)
        return result
    }

    // When the redirect's result has a set to true, its b field is cast to String and returned.
    override fun toString(): String {
        val patch: ChangeQuickRedirect? = changeQuickRedirect
        if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(this, patch, false, 30404)
            if (result.a) {
                return result.b as String
            }
        }
        // Only the fully qualified class name is returned, so no property values appear in logs or
        // string output.
        return this.javaClass.name
    }
}
