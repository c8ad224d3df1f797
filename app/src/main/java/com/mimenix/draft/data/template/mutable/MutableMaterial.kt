/*
 * Editable template material record, serialized through kotlinx.serialization with snake_case JSON
 * keys; every field has a default, so absent keys decode without error.
 */
package com.mimenix.draft.data.template.mutable

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id is a val, so only the other three fields can be reassigned in place; giving a material a
 * new id needs copy().
 */
@Serializable
data class MutableMaterial(
        val id: String = "",
        @SerialName("platform") var platformSupport: String = "all",
        /**
         * 绑定的视频组
         */
        @SerialName("relation_video_group") var relationVideoGroup: String = "",
        @SerialName("cover_path") var coverPath: String = ""
) : TemplateData()
