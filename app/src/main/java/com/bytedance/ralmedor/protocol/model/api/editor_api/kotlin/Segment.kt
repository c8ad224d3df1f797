/*
 * Gson-mapped segment holding start and end times, TTS info entries, materials and a draft subtype
 * code, all nullable.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because ttsInfos is typed List<Any>, Gson fills it with its generic maps, lists, strings,
 * numbers and booleans rather than any model type, and it stays null when the key is absent.
 */
data class Segment(
        @SerializedName("start_time_us")
        val startTimeUS: Long? = null,
        @SerializedName("end_time_us")
        val endTimeUS: Long? = null,
        @SerializedName("tts_infos")
        val ttsInfos: List<Any>? = null,
        @SerializedName("materials")
        val materials: List<Material>? = null,
        @SerializedName("draft_sub_type")
        val draftSubType: Int? = null
): Serializable {
        // Reports only the class name, not the field values.
        override fun toString(): String = javaClass.name
}
