package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 云端素材信息
 * @property id 素材 ID
 * @property uid 用户 ID
 * @property type 素材类型
 * @property image 图片素材
 * @property video 视频素材
 * @property audio 音频素材
 * @property story 脚本模板
 * @property canvas 画布
 */
data class Asset(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("uid")
        val uid: String? = null,
        @SerializedName("type")
        val type: Int? = null,
        @SerializedName("image")
        val image: AigcData? = null,
        @SerializedName("video")
        val video: AigcData? = null,
        @SerializedName("story")
        val story: Story? = null,
        @SerializedName("canvas")
        val canvas: Canvas? = null,
        @SerializedName("audio")
        val audio: AigcData? = null,
) : Serializable {

    /**
     * Returns only the fully qualified class name, so uid and nested media never reach string
     * output. The generated equals, hashCode and copy still use all eight properties.
     */
    override fun toString(): String = javaClass.name
}
