/*
 * Holds AI music info that Gson maps from snake_case JSON keys, with every field defaulting to an
 * empty string.
 */
package com.mimenix.draft.templateoperation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ai音乐信息类
 * @property type 音乐的生成来源，"video" 表示由视频生成
 * @property musicId 生成的音乐id
 * @property coverUrl 封面地址
 */
data class AIMusic(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("music_id")
    val musicId: String = "",
    @SerializedName("cover_url")
    val coverUrl: String = "",
    @SerializedName("prompt")
    val prompt: String = ""
) : Serializable {
    /**
     * An empty musicId marks the entry as unusable, whatever the other fields hold.
     */
    fun isValidAIMusic() = musicId.isNotEmpty()
    /**
     * The comparison is exact and case-sensitive.
     */
    fun isVideoToMusic() = type == "video"
}
