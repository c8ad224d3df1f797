/*
 * Segment models one serializable clip on a track: its source and target time ranges, speed and
 * playback flags, volume, the id of its material plus extra material and keyframe references, and
 * HDR settings. TimeRange supplies a derived end, getMaterialTag turns a material's runtime type
 * into a tag string, and clone gives a copy its own mutable parts so that edits to the copy leave
 * the original alone. attachInfo is marked transient, so it is kept only in memory and never
 * written to or read from serialized data.
 */
package com.mimenix.draft.data.template.track

import android.os.Bundle
import com.mimenix.draft.data.template.TemplateData
import com.mimenix.draft.data.template.material.Material
import com.mimenix.draft.data.template.material.MaterialAudio
import com.mimenix.draft.data.template.material.MaterialEffect
import com.mimenix.draft.data.template.material.MaterialImage
import com.mimenix.draft.data.template.material.MaterialPlaceholder
import com.mimenix.draft.data.template.material.MaterialSticker
import com.mimenix.draft.data.template.material.MaterialTailLeader
import com.mimenix.draft.data.template.material.MaterialText
import com.mimenix.draft.data.template.material.MaterialTextTemplate
import com.mimenix.draft.data.template.material.MaterialVideo
import com.mimenix.draft.proto.AttachInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Segment(
    var id: String = "",
    @SerialName("source_timerange") var sourceTimeRange: TimeRange = TimeRange(),
    @SerialName("target_timerange") var targetTimeRange: TimeRange = TimeRange(),
    var speed: Float = 1.0f,
    @SerialName("is_tone_modify") var isToneModify: Boolean = false,
    var mirror: Boolean = false,
    var reverse: Boolean = false,
    @SerialName("intensifies_audio") var intensifiesAudio: Boolean = false,
    var cartoon: Boolean = false,
    var volume: Float = 1.0f,
    @SerialName("last_nonzero_volume") var lastNonzeroVolume: Float = 1.0f,
    /// 视频中指定位置的片段
    var clip: Clip = Clip(),
    /// Segment对应素材的id
    @SerialName("material_id") var materialId: String = "",
    @SerialName("extra_material_refs") var extraMaterialRefs: MutableList<String> = mutableListOf(),
    @SerialName("render_index") var renderIndex: Int = 1,
    @SerialName("keyframe_refs") var keyframes: MutableList<String> = mutableListOf(),
    var enable_lut: Boolean = true,
    var enable_adjust: Boolean = true,
    var enable_color_curves: Boolean = true,
    var enable_color_wheels: Boolean = true,
    var visible: Boolean = true,
    @SerialName("group_id") var groupId: String = "",
    @SerialName("hdr_settings") val hdrSettings: HdrSettings = HdrSettings(),
    @SerialName("template_id") val templateId: String = "",
) : TemplateData() {
    /**
     * Every field is a val, so clone can leave one HdrSettings shared between the original and its
     * copy.
     */
    @Serializable
    data class HdrSettings(
        val mode: Int = 1,
        val intensity: Double = 1.0,
        val nits: Int = 1000,
    )

    /**
     * start and duration use the same unit, and end is derived from them rather than stored. For
     * example, start 2000 and duration 500 give end 2500.
     */
    @Serializable
    data class TimeRange(
        var start: Long = 0L,
        var duration: Long = 0L
    ) {
        val end: Long
            get() = start + duration

        companion object {
        }
    }

    /**
     * This is true once at least one keyframe id is referenced.
     */
    fun hasKeyFrames(): Boolean {
        return keyframes.isNotEmpty()
    }


    /**
     * Only the id is checked, so a Segment built with default values counts as invalid until it
     * gets a non-blank id.
     */
    fun isValid(): Boolean {
        return this.id.isNotBlank()
    }

    companion object {
        /**
         * Branches are tried in order and the first match wins. Effects and placeholders also
         * depend on their type string: an effect of type "face_effect" gives "effect", "filter"
         * gives "filter", and any other type, like any unlisted class, gives "".
         */
        fun getMaterialTag(material: Material): String {
            return when (material) {
                is MaterialAudio -> {
                    "audio"
                }
                is MaterialEffect -> {
                    when (material.type) {
                        "video_effect",
                        "face_effect" -> "effect"
                        "filter" -> "filter"
                        else -> ""
                    }
                }
                is MaterialImage -> {
                    "image"
                }
                is MaterialSticker -> {
                    "sticker"
                }
                is MaterialTailLeader -> {
                    "tail_leader"
                }
                is MaterialText -> {
                    "text"
                }
                is MaterialVideo -> {
                    "video"
                }
                is MaterialPlaceholder -> {
                    when (material.type) {
                        "adjust" -> "adjust"
                        else -> ""
                    }
                }
                is MaterialTextTemplate -> {
                    "text_template"
                }
                else -> ""
            }
        }
    }

    /**
     * Being excluded from serialization means a decoded Segment starts with a fresh AttachInfo().
     */
    @Transient
    var attachInfo = AttachInfo()

    /**
     * copy() alone would share the ranges, clip and lists with the original, and it would reset
     * attachInfo because that is not a constructor property. Each mutable part is therefore copied
     * here, and attachInfo and the inherited extensionBundle are set afterwards.
     */
    fun clone(): Segment {
        return this.copy(
            sourceTimeRange = this.sourceTimeRange.copy(),
            targetTimeRange = this.targetTimeRange.copy(),
            clip = this.clip.copy(),
            extraMaterialRefs = mutableListOf<String>().also {
                // Building a new list keeps later changes to the clone's references out of the
                // original.
                it.addAll(extraMaterialRefs)
            },
            keyframes = keyframes.toMutableList()
        ).also { it.extensionBundle = this.extensionBundle.clone() as Bundle }
          .also { it.attachInfo = this.attachInfo.copy() }
    }
}
