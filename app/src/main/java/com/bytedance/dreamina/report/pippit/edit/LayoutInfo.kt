/*
 * Holds one layout's subtitle, media and voice identifiers as a value type that Gson can map and
 * Java serialization can write.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; four strings
 * start empty and the two ids start null.
 */
data class LayoutInfo(
        @SerializedName("subtitle")
        val subtitle: String = "",

        @SerializedName("media_id")
        val mediaId: String = "",

        @SerializedName("is_replace_media")
        val isReplaceMedia: String = "",

        @SerializedName("ai_generate_media_id")
        val aiGenerateMediaId: String = "",

        @SerializedName("avater_id")
        val avaterId: String? = null,

        @SerializedName("voice_id")
        val voiceId: String? = null,

        ) : Serializable
