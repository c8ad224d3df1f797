/*
 * Carries the recommended-prompt settings: an enable flag, source, scene, locale and a prompt
 * list. Gson reads them from snake_case keys into nullable properties that stay null when a key is
 * missing. Equality and hash code are written by hand over the same five properties in the same
 * order, so both must be edited together.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName

data class CharacterRecommendedPromptConfig(

    @SerializedName("enable")
    val enable: Boolean? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("locale")
    val locale: String? = null,

    @SerializedName("prompts")
    val prompts: List<Any?>? = null,
) : java.io.Serializable {

    /**
     * Returns only the class name, not the field values.
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        // Null or an object of another type returns false here.
        if (obj !is CharacterRecommendedPromptConfig) {
            return false
        }
        val other: CharacterRecommendedPromptConfig = obj

        if (this.enable != other.enable) {
            return false
        }
        if (this.source != other.source) {
            return false
        }
        if (this.scene != other.scene) {
            return false
        }
        if (this.locale != other.locale) {
            return false
        }
        // Lists compare element by element in order, so the same prompts in a different order make
        // two configs unequal.
        if (this.prompts != other.prompts) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var _result: Int = 0
        // With only enable = true set, its hash 1231 is multiplied by 31 four times to 1136854351,
        // and each null property adds 0.
        _result = 31 * _result + (this.enable?.hashCode() ?: 0)
        _result = 31 * _result + (this.source?.hashCode() ?: 0)
        _result = 31 * _result + (this.scene?.hashCode() ?: 0)
        _result = 31 * _result + (this.locale?.hashCode() ?: 0)
        _result = 31 * _result + (this.prompts?.hashCode() ?: 0)
        return _result
    }
}
