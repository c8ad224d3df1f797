/*
 * Models an effect material as a serializable data class whose JSON keys are mapped through
 * @SerialName, with defaults so absent keys decode to default values. One companion function
 * decides validity, and the checkValid override reuses it. copyWithId duplicates the effect under
 * a new id and carries over the inherited extension bundle.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.draft.data.template.track.Segment
import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialEffect(
    override val id: String = "",
    override var type: String = "",
    @SerialName("sub_type")
    var subType: String = "",
    @SerialName("effect_id")
    var effectId: String = "",
    var name: String = "",
    var path: String = "",
    var value: Float = 0f,
    @SerialName("category_name")
    var categoryName: String? = "",
    @SerialName("apply_target_type")
    var applyType: Int = 0,
    @SerialName("category_id")
    var categoryId: String? = null,
    //资源id
    @SerialName("resource_id")
    @Serializable(with = NullToEmptyStringSerializer::class)
    var resourceId: String = "",
    //资源版本号
    var version: String? = "",
    //来源平台
    @SerialName("source_platform")
    var sourcePlatform: Int = 0,
    //调节参数
    @SerialName("adjust_params")
    var adjustParams: List<EffectAdjustParamsInfo>? = null,
    //时间范围
    @SerialName("time_range")
    val timeRange: Segment.TimeRange? = null,
    //公式id
    @SerialName("formula_id")
    var formulaId: String = "",
    //应用的时间范围
    @SerialName("apply_time_range")
    val applyTimeRange: Segment.TimeRange? = null,
    //render index
    @SerialName("render_index")
    var renderIndex: Int = -1,
    //是否进行肤色校正
    @SerialName("enable_skin_tone_correction")
    val enableSkinToneCorrection: Boolean = false,
    @SerialName("check_flag")
    val checkFlag: Int = 255,
    @SerialName("request_id")
    val requestId: String = "",
) : Material() {

    companion object {

        /**
         * Exposed to Java as a static field; it holds only defaults, such as renderIndex -1 and
         * checkFlag 255.
         */
        @JvmField
        val emptyMaterialEffect = MaterialEffect()

        // 类型受支持且路径指向存在的文件时有效
        fun isValidEffect(effectMaterialEffect: MaterialEffect): Boolean {
            // The list is rebuilt on every call, and matching is exact and case-sensitive, so
            // "Filter" is rejected.
            val validTypes = listOf(
                "filter",
                "beauty",
                "reshape",
                "video_effect",
                "face_effect",
                "brightness",
                "contrast",
                "saturation",
                "sharpen",
                "highlight",
                "shadow",
                "temperature",
                "tone",
                "fade",
                "light_sensation",
                "vignetting",
                "particle",
                "text_effect",
                "text_shape",
                "video_animation",
                "mix_mode",
                "lut"
            )

            // Short-circuiting means a blank path never reaches the file lookup; type "lut" with
            // path "" returns false without touching the disk.
            return effectMaterialEffect.type in validTypes
                    && effectMaterialEffect.path.isNotBlank()
                    && PolarisFileWrapper(effectMaterialEffect.path).exists()
        }
    }

    /**
     * A material fails validation when its type is unlisted, its path is blank, or its file is
     * missing.
     */
    override fun checkValid() = isValidEffect(this)

    /**
     * Only these two types count, so a valid "filter" effect still returns false here.
     */
    fun isVideoEffect(): Boolean {
        return type in listOf("face_effect", "video_effect")
    }

    override fun copyWithId(newId: String): Material {
        // copy() rebuilds from constructor properties only, so state held in the Material
        // superclass starts fresh.
        val effect = copy(id = newId)
        // Cloning first gives the new effect its own Bundle contents rather than sharing the
        // original's.
        effect.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        return effect
    }
}
