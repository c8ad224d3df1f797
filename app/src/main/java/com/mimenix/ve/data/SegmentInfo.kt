/*
 * Describes one segment as JSON-mapped data: each optional info object is null when its key is
 * absent, and the two lists decode to empty.
 */
package com.mimenix.ve.data

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Property names can differ from the JSON keys; for example, featureAssistInfoList reads the
 * "smart_search_info" key.
 */
@Serializable
data class SegmentInfo(
    @SerialName("material_info")
    val materialInfo: SegmentMaterialInfo? = null,
    @SerialName("sticker_info")
    val stickerInfo: SegmentStickerInfo? = null,
    @SerialName("text_effect_info")
    val textEffectInfo: SegmentTextEffectInfo? = null,
    @SerialName("text_template_info")
    val textTemplateInfo: SegmentTextTemplateInfo? = null,
    @SerialName("formula_info")
    val formulaInfo: SegmentFormulaInfo? = null,
    @SerialName("filter_info")
    val filterInfo: SegmentFilterInfo? = null,
    @SerialName("sound_effect_info")
    val soundEffectInfo: SegmentSoundEffectInfo? = null,
    @SerialName("recommend_info")
    val recommendInfo: List<SegmentRecommendInfo> = arrayListOf(),
    @SerialName("smart_search_info")
    val featureAssistInfoList: List<FeatureAssistInfo> = arrayListOf(),
) {
    /**
     * Both kotlinx and Java serialization skip this field, so it is null after decoding, and
     * volatile makes writes to it visible across threads.
     */
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        /**
         * This is one static field shared by every instance, and it stays null until something
         * assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
