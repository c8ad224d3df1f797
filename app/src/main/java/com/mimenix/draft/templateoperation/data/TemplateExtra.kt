/*
 * Serializable template metadata that holds per-fragment video data plus render and edit flags,
 * with JSON keys fixed by SerialName, and derives summary values from each fragment's AIGC info
 * list. Most derived values are lazy, so each is computed once on first access and then kept. The
 * companion holds one shared default instance.
 */
package com.mimenix.draft.templateoperation.data

import com.mimenix.core.context.getAppProperty
import com.mimenix.draft.templateoperation.getGameplayTypes
import com.mimenix.middlebridge.swig.LVVELocalAlgorithmType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.math.max

@Serializable
data class TemplateExtra(
    val fragments: List<VideoFragment> = ArrayList(),
    @SerialName("align_mode")
    val alignMode: String = "align_canvas",
    val version: String = getAppProperty().versionName(),
    @SerialName("include_smart_music")
    val includeSmartMusic: Boolean = false,
    @SerialName("render_mode")
    val renderMode: String = "default",
    @SerialName("enable_edit_effect_filter")
    val enableFilterEffect: Boolean = false,
    @SerialName("is_use_lyric_recognize")
    val isUseLyricRecognize: Boolean = false,
    @SerialName("change_type")
    val editTypeList: List<String> = ArrayList(),
    @SerialName("extra_version")
    val extraVersion: Int = 0,
    @SerialName("allow_edit_ai_prompt")
    val allowEditAiPrompt: Boolean = false,
    @SerialName("publisher_vids")
    val publishExperiments: String = "",
    @SerialName("is_use_mouth_shape")
    val isUseMouthShape: Int = 0,
    @SerialName("post_channel")
    val postChannel: PostChannel? = null,
    @SerialName("tos_reference_info")
    val tosResourceInfo: Map<String, Map<String, String>>? = null,
    @SerialName("tracker_info")
    val trackerInfo: Map<String, String>? = null,
) {

    /**
     * A plain getter, so unlike the lazy values below it is recomputed on every access.
     */
    val hasRelatedMaterial: Boolean
        get() = fragments.any { it.relationVideoGroup.isNotBlank() }

    // The oneoff type ranked highest in the gameplay type list across all fragments
    @Deprecated("")
    val templateOneoffType: String by lazy {
        var result = ""
        fragments.forEach {
            it.aigcInfoList.forEach { aigcInfo ->
                if (getGameplayTypes().indexOf(aigcInfo.oneoffType) > getGameplayTypes().indexOf(result)) {
                    result = aigcInfo.oneoffType
                }
            }
        }
        result
    }

    // The last gameplay algorithm whose oneoff type matches the template's oneoff type
    @Deprecated("")
    val templateOneoffGameplay: String by lazy {
        var result = ""
        fragments.forEach {
            it.aigcInfoList.forEach { aigcInfo ->
                if (aigcInfo.gamePlayAlgorithm.isNotBlank() && aigcInfo.oneoffType.isNotBlank() && aigcInfo.oneoffType == templateOneoffType) {
                    result = aigcInfo.gamePlayAlgorithm
                }
            }
        }
        result
    }

    val hasDreaminaGenImage: Boolean by lazy {
        // Matches the stored algorithm type string against the enum constant's name.
        fragments.flatMap { it.aigcInfoList }.any { it.algorithmType == LVVELocalAlgorithmType.AigcTypeGenImage.name }
    }

    val hasDreaminaGenVideo: Boolean by lazy {
        fragments.flatMap { it.aigcInfoList }.any { it.algorithmType == LVVELocalAlgorithmType.AigcTypeGenVideo.name }
    }

    // True when some fragment carries more than one AIGC info
    val hasEffectFeatureOverlay: Boolean by lazy {
        val countList = fragments.map {
            it.aigcInfoList
        }
        // Takes the largest list size; for sizes 1, 3 and 0 this gives 3, so the value is true,
        // and with no fragments it stays 0 and the value is false.
        val result = countList.fold(0) { acc, aigcInfos ->
            max(aigcInfos.size, acc)
        }
        result > 1
    }

    val templateGamePlayAlgorithmList: List<String> by lazy {
        // One entry per fragment, in fragment order; a fragment with no AIGC info yields an empty
        // string.
        fragments.map { fragment ->
            val firstInfo = fragment.aigcInfoList.firstOrNull()
            firstInfo?.gamePlayAlgorithm ?: ""
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field; building it evaluates the version default once, when
         * the companion is initialized.
         */
        @JvmField
        val EmptyTemplateExtra = TemplateExtra()

        fun getEmptyTemplateExtra(): TemplateExtra {
            return EmptyTemplateExtra
        }
    }
}
