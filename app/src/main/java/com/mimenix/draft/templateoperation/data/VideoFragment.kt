/*
 * Holds one serializable video fragment of a template: its material, size, grouping, freeze frame,
 * reverse flag and AI gameplay settings. Gameplay can arrive as a list of AigcInfo entries or
 * through older single-value fields. The accessor and helper methods prefer the list and fall back
 * to the older fields when it is empty. The gameplay checks are built on getGamePlayAlgorithmList.
 */
package com.mimenix.draft.templateoperation.data

import com.mimenix.draft.data.template.material.MaterialVideo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default value, so a JSON object that lacks a key still decodes, with that
 * property at its default.
 */
@Serializable
data class VideoFragment(
    /**
     * 片段时长
     */
    val duration: Long = 0L,

    @SerialName("material_id")
    val materialId: String = "",

    @SerialName("material_path")
    val materialPath: String = "",

    @SerialName("video_width")
    val videoWidth: Int = 0,

    @SerialName("video_height")
    val videoHeight: Int = 0,

    /**
     * 分身群组
     */
    @SerialName("relation_video_group")
    var relationVideoGroup: String = "",

    /**
     * 静止帧分组id
     */
    @SerialName("relation_freeze_group")
    var freezeGroup: String = "",

    @SerialName("freeze_timestamp")
    var freezeTimestamp: Long = -1L,

    @SerialName("is_cartoon")
    var isCartoon: Boolean = false,

    var volume: Float = 0f,

    @SerialName("cartoon_type")
    var cartoonType: Int = 0,

    @SerialName("ai_matting")
    var aiMatting: Int = 0,

    @SerialName("is_object_locked")
    var isObjectLocked: Boolean = false,

    @Deprecated("use aigcInfoList")
    @SerialName("gameplay_algorithm")
    val gamePlayAlgorithm: String = "",

    @SerialName("gameplay_resourceid")
    val gameplayResourceid: String = "",

    @SerialName("is_aigc")
    val isAigc: Boolean = false,

    @SerialName("gameplay_adjustable_config")
    val gameplayAdjustableConfig: GameplayAdjustableConfigData? = null,

    @SerialName("gameplay_extra_params")
    val gameplayExtraParams: List<EffectAdjustParam> = emptyList(),

    /**
     * 文案内容
     */
    @SerialName("script_text")
    val scriptText: String = "",

    /**
     * 自定义抠图素材tag
     */
    @SerialName("custom_matting_tag")
    var customMattingTag: String = "",

    @SerialName("is_reversed")
    var isReversed: Boolean = false,

    @SerialName("oneoff_type")
    var oneoffType: String = "",

    @SerialName("gameplay_aigc_type")
    var gameplayAigcType: String = "",

    @SerialName("gameplay_resource_types")
    var gameplayResourceTypes: List<String> = emptyList(),

    @SerialName("is_smart_motion")
    val isSmartMotion: Boolean = false,

    @SerialName("mouth_shape_type")
    var mouthShapeType: String = "",

    @SerialName("aigc_info_list")
    private val _aigcInfoList: List<AigcInfo> = emptyList(),

    @Transient
    val crop: CropBox? = null,

    @SerialName("source_timerange_start")
    val sourceTimerangeStart: Long = 0L,

    var path: String? = null,

    @SerialName("game_play_replaceable")
    var gamePlayReplaceable: Boolean = true,
) {
    // Lip sync counts as present for any non-empty mouthShapeType, whatever its value.
    fun hasLipSync(): Boolean = mouthShapeType.isNotEmpty()

    // 列表为空时，用旧的玩法字段生成一项
    val aigcInfoList: List<AigcInfo>
        get() = _aigcInfoList.ifEmpty {
            // The fallback always yields exactly one entry built from the older fields; the last
            // two arguments are passed by name.
            listOf(
                AigcInfo(
                    isCartoon,
                    cartoonType,
                    isAigc,
                    gamePlayAlgorithm,
                    gameplayResourceid,
                    gameplayAdjustableConfig,
                    gameplayExtraParams,
                    oneoffType,
                    gameplayResourceTypes = gameplayResourceTypes,
                    gameplayAigcType = gameplayAigcType
                )
            )
        }

    // Gives one algorithm name per AigcInfo entry, or a single name derived from the older fields.
    fun getGamePlayAlgorithmList(): List<String> {
        return if (_aigcInfoList.isNotEmpty()) {
            _aigcInfoList.map { it.getGamePlayAlgorithm() }
        } else {
            // Checked in order: isCartoon wins over cartoonType, which wins over
            // gamePlayAlgorithm. For example, isCartoon false and cartoonType 2 give a list
            // holding only the result of getCartoonType2(2).
            mutableListOf(
                if (isCartoon) {
                    "Comic-cut"
                } else if (cartoonType != 0) {
                    MaterialVideo.getCartoonType2(cartoonType)
                } else {
                    // This can be empty, so the list may hold one blank name.
                    gamePlayAlgorithm
                }
            )
        }
    }

    fun getHasGamePlay(): Boolean {
        // The list is never empty, so the answer rests on whether any name is non-blank.
        return getGamePlayAlgorithmList().isNotEmpty() && getGamePlayAlgorithmList().any { it.isNotBlank() }
    }

    fun isVelocityEdit(): Boolean {
        // A substring match, so any algorithm name containing "velocity_edit" counts.
        return getGamePlayAlgorithmList().any { it.contains("velocity_edit") }
    }

    companion object {
    }
}
