/*
 * Holds a JSON object that Gson reads and writes through the serialized names below. Every field
 * is nullable and stays null when its key is absent. Equality and hashing use the four constructor
 * fields, and toString gives only the class name, so field values never appear in logs.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryProcessInfo(
    @SerializedName("next_item")
    val nextItem: EffectItem? = null,
    @SerializedName("next_ai_feature")
    val nextAiFeature: String? = null,
    @SerializedName("process_template_idx")
    val processTemplateIdx: Int? = null,
    @SerializedName("process_ref_item")
    val processRefItem: EffectRefItem? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HistoryProcessInfo) return false

        if (nextItem != other.nextItem) return false
        if (nextAiFeature != other.nextAiFeature) return false
        if (processTemplateIdx != other.processTemplateIdx) return false
        if (processRefItem != other.processRefItem) return false

        return true
    }


    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a null nextItem hashes the
        // same way as the other null fields.
        var result = nextItem.hashCode()
        result = 31 * result + (nextAiFeature?.hashCode() ?: 0)
        result = 31 * result + (processTemplateIdx?.hashCode() ?: 0)
        result = 31 * result + (processRefItem?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
