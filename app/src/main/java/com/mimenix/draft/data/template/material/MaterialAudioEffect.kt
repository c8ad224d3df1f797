/*
 * Models an audio effect material that kotlinx.serialization reads and writes, mapping camelCase
 * properties to snake_case keys through SerialName. checkValid hands off to the companion's
 * isValid, so both give the same answer. copyWithId makes a copy under a new id that also carries
 * this instance's extension bundle entries. equals, hashCode and toString all cover the same nine
 * constructor properties and leave the extension bundle out, so two materials that differ only in
 * bundle contents compare equal.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MaterialAudioEffect(
    override val id: String = "",
    override val type: String = "audio_effect",
    var name: String = "",
    @SerialName("resource_id")
    var resourceId: String = "",
    var path: String = "",
    @SerialName("category_id")
    var categoryId: String = "",
    @SerialName("category_name")
    var categoryName: String = "",
    @SerialName("check_flag")
    val checkFlag: Int = 255,
    @SerialName("audio_adjust_params")
    var audioAdjustParams: List<AudioEffectAdjustParamsInfo>? = null,
): Material() {

    public override fun checkValid(): Boolean {
        return isValid(this)
    }

    internal override fun copyWithId(newId: String): Material {
        // The apply block runs on the copy, so putAll fills the copy's bundle with a clone of this
        // instance's entries instead of sharing the same Bundle object.
        return copy(id = newId).apply {
            extensionBundle.putAll(this@MaterialAudioEffect.extensionBundle.clone() as Bundle)
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialAudioEffect) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (resourceId != other.resourceId) return false
        if (path != other.path) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (checkFlag != other.checkFlag) return false
        if (audioAdjustParams != other.audioAdjustParams) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + resourceId.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + checkFlag
        // A null audioAdjustParams hashes to 0 through Kotlin's nullable hashCode, so this line
        // does not throw.
        result = 31 * result + audioAdjustParams.hashCode()
        return result
    }
    public companion object {
        // Valid when id and name are not blank and the type is "audio_effect".
        public fun isValid(materialAudioEffect: MaterialAudioEffect): Boolean {
            // isBlank also rejects whitespace-only values, so an id of three spaces fails.
            return !(materialAudioEffect.id.isBlank()) && materialAudioEffect.type == "audio_effect" && !(materialAudioEffect.name.isBlank())
        }
    }

    public override fun toString(): String {
        return "MaterialAudioEffect(id=$id, type=$type, name=$name, resourceId=$resourceId, path=$path, categoryId=$categoryId, categoryName=$categoryName, checkFlag=$checkFlag, audioAdjustParams=$audioAdjustParams)"
    }
}
