/*
 * Describes a skill card as a Gson-mapped, serializable value whose nullable fields, all null by
 * default, cover usage, tags, models, showcases and a use payload.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * modelList is typed List<Any>, so Gson decodes each element generically, as a map, string or
 * double.
 */
data class SkillCardInfo(
    @SerializedName(value = "usage_count") val usageCount: Long? = null,
    @SerializedName(value = "collaborate_ugc_name") val collaborateUGCName: String? = null,
    @SerializedName(value = "tag_name_list") val tagNameList: List<String>? = null,
    @SerializedName(value = "model_list") val modelList: List<Any>? = null,
    @SerializedName(value = "showcase_list") val showcaseList: List<SkillCardShowcaseInfo>? = null,
    @SerializedName(value = "skill_id") val skillID: String? = null,
    @SerializedName(value = "use_payload") val usePayload: SkillCardUsePayload? = null
) : Serializable {
    /**
     * Prints only the class name, keeping field contents out of logs.
     */
    override fun toString(): String = javaClass.name
}
