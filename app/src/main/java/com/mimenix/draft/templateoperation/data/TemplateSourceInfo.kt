/*
 * Holds one template's "source" string, which can be read or written through Gson,
 * kotlinx.serialization or Java serialization, plus a static helper that reads a JSON array into a
 * list of these records.
 */
package com.mimenix.draft.templateoperation.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.Serializable

@Serializable
data class TemplateSourceInfo(
    @SerializedName("source")
    val source: String = ""
) : java.io.Serializable {
    companion object {
        // Parses a JSON array of infos; empty input or a parse failure yields an empty list.
        @JvmStatic
        fun toInstance(templateSourceInfoListStr: String?): List<TemplateSourceInfo> {
            if (templateSourceInfoListStr.isNullOrEmpty()) return emptyList()
            return runCatching {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds TemplateSourceInfo items.
                val type = object : TypeToken<List<TemplateSourceInfo>>() {}.type
                Gson().fromJson<List<TemplateSourceInfo>>(templateSourceInfoListStr, type)
            }.getOrDefault(emptyList())
        }
    }
}
