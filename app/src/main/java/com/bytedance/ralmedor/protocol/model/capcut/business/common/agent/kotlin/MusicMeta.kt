/*
 * Describes a music clip read from JSON: format, title, clip id, duration in whole seconds, md5
 * and lufs, each optional and null when unset.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MusicMeta(@SerializedName("format") val format: String? = null, @SerializedName("title") val title: String? = null, @SerializedName("clip_id") val clipId: String? = null, @SerializedName("duration_second") val durationSecond: Int? = null, @SerializedName("md5") val mD5: String? = null, @SerializedName("lufs") val lufs: Double? = null) : Serializable {
    /**
     * Shows only the class name, not the values.
     */
    override fun toString(): String = javaClass.name
}
