/*
 * Describes one audio material in a draft template, stored with snake_case serialized keys.
 * Validity needs a known type string, a positive duration, non-blank id, path and name, and an
 * existing file at the path. Equality and hashing use only six fields. A copy under a new id gets
 * its own wave point list and the entries of a clone of the extension bundle.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialAudio(
    override val id: String = "",
    override val type: String = "",
    val duration: Long = 0, //时长
    var path: String = "", //本地地址
    var name: String = "",
    @SerialName("category_name")
    val categoryName: String? = null,
    @SerialName("wave_points")
    val wavePoints: MutableList<Float>? = null,
    @SerialName("music_id")
    var musicId: String? = null,
    @SerialName("text_id")
    var textId: String? = null,
    @SerialName("tone_type")
    var toneType: String? = null,
    @SerialName("source_platform")
    var sourcePlatform: Int = 0,
    @SerialName("effect_id")
    var effectId: String? = null,
    @SerialName("category_id")
    var categoryId: String? = null,
    @SerialName("intensifies_path")
    var intensifiesPath: String = "",
    @SerialName("formula_id")
    var formulaId: String = "",
    @SerialName("check_flag")
    val checkFlag: Int = 0xff,
    @SerialName("app_id")
    val appId: Int = 0,
    @SerialName("video_id")
    val videoId: String = ""
    ) : Material() {

    companion object {
        /**
         * Accepts only the five listed type strings, so any other type fails. For example,
         * duration 0 or a path whose file is missing also returns false, even when every other
         * field is set.
         */
        fun isValid(materialAudio: MaterialAudio) = with(materialAudio) {
            id.isNotBlank() &&
                (
                    type == "music" ||
                        type == "record" ||
                        type == "extract_music" ||
                        type == "sound" ||
                        type == "text_to_audio"
                    ) &&
                duration > 0 && path.isNotBlank() && PolarisFileWrapper(path).exists() && name.isNotBlank()
        }
    }

    override fun checkValid(): Boolean {
        return isValid(this@MaterialAudio)
    }

    /**
     * Uses the same six fields as equals, so two materials that differ only in wave points, ids
     * such as musicId, or platform fields are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaterialAudio

        if (id != other.id) return false
        if (type != other.type) return false
        if (duration != other.duration) return false
        if (path != other.path) return false
        if (name != other.name) return false
        if (categoryName != other.categoryName) return false

        return true
    }

    override fun copyWithId(newId: String): Material {
        // Copies the wave points into a new list so that edits to the copy's list do not reach
        // this material's list. A null list stays null in the copy.
        val newWavePoints = mutableListOf<Float>().apply {
            wavePoints?.let { addAll(it) }
        }
        val material = if (wavePoints == null) {
            copy(
                id = newId
            )
        } else {
            copy(
                id = newId,
                wavePoints = ArrayList(newWavePoints)
            )
        }
        // copy() sets only constructor properties, so the extensionBundle entries are added
        // separately, taken from a clone of this material's bundle.
        material.extensionBundle.putAll(this.extensionBundle.clone() as Bundle)
        return material
    }
}
