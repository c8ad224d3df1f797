/*
 * A serializable audio-balance material holding a balance switch and three loudness figures,
 * stored under snake_case keys and typed "audio_balance" by default. It is valid only while its
 * type string is "audio_balance"; copyWithId clones it under a new id, and equals and hashCode
 * cover every property.
 */
package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialAudioBalance(
    override val id: String = "",
    override var type: String = "audio_balance",
    @SerialName("enable_balance") val enableBalance: Boolean = false,
    @SerialName("peak_loudness") val peakLoudness: Double = 0.0,
    @SerialName("average_loudness") val averageLoudness: Double = 0.0,
    @SerialName("target_loudness") val targetLoudness: Double = 0.0,
    @SerialName("check_flag") val checkFlag: Int = 255
) : Material() {
    companion object {
        fun isAudioBalance(materialAudioBalance: MaterialAudioBalance): Boolean {
            return isAudioBalanceType(materialAudioBalance.type)
        }

        private fun isAudioBalanceType(type: String): Boolean {
            return "audio_balance" == type
        }
    }

    /**
     * Because type is a var, reassigning it to anything but "audio_balance" makes this return
     * false.
     */
    override fun checkValid(): Boolean {
        return MaterialAudioBalance.Companion.isAudioBalance(this)
    }

    override fun copyWithId(newId: String): Material {
        return copy(id = newId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialAudioBalance) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (enableBalance != other.enableBalance) return false
        // compareTo, unlike IEEE ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equality consistent with Double.hashCode below.
        if (peakLoudness.compareTo(other.peakLoudness) != 0) return false
        if (averageLoudness.compareTo(other.averageLoudness) != 0) return false
        if (targetLoudness.compareTo(other.targetLoudness) != 0) return false
        if (checkFlag != other.checkFlag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        // Folds the Boolean in as 1 or 0.
        result = 31 * result + if (enableBalance) 1 else 0
        result = 31 * result + peakLoudness.hashCode()
        result = 31 * result + averageLoudness.hashCode()
        result = 31 * result + targetLoudness.hashCode()
        result = 31 * result + checkFlag
        return result
    }
}
