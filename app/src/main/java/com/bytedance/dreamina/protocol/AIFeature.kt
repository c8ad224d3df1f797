/*
 * Carries one feature entry, with a type, an inherit flag and several string ids and keys, mapped
 * to snake_case JSON keys by Gson; every field is nullable and defaults to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIFeature (
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_inherit") val isInherit: Boolean? = null,
    @SerializedName("ai_effect_id") val aiEffectId: String? = null,
    @SerializedName("video_template_item_id") val videoTemplateItemId: String? = null,
    @SerializedName("second_key") val secondKey: String? = null,
    @SerializedName("third_key") val thirdKey: String? = null,
    @SerializedName("more_info") val moreInfo: String? = null,
) : Serializable {
    /**
     * Prints only the class name, unlike the generated data class toString, which would list all
     * seven fields.
     */
    override fun toString(): String = this::class.java.name
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIFeature) return false

        if (type != other.type) return false
        if (isInherit != other.isInherit) return false
        if (aiEffectId != other.aiEffectId) return false
        if (videoTemplateItemId != other.videoTemplateItemId) return false
        if (secondKey != other.secondKey) return false
        if (thirdKey != other.thirdKey) return false
        if (moreInfo != other.moreInfo) return false

        return true
    }

    /**
     * Starts from the type hash, then for each later field in order multiplies by 31 and adds that
     * field's hash, using 0 for null; with only isInherit = true set, the result is 1231 * 31^5,
     * wrapped in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (isInherit?.hashCode() ?: 0)
        result = 31 * result + (aiEffectId?.hashCode() ?: 0)
        result = 31 * result + (videoTemplateItemId?.hashCode() ?: 0)
        result = 31 * result + (secondKey?.hashCode() ?: 0)
        result = 31 * result + (thirdKey?.hashCode() ?: 0)
        result = 31 * result + (moreInfo?.hashCode() ?: 0)
        return result
    }


}
