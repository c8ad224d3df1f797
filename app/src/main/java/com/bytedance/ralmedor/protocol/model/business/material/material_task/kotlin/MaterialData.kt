/*
 * Groups one material's optional image, video and audio parts for Gson mapping, and is
 * Serializable; any part the JSON omits stays null.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 图片、音频、视频等通用信息
 */
data class MaterialData(
    /**
     * image
     *
     */
    @SerializedName("image") val image: Image? = null,
    /**
     * video
     *
     */
    @SerializedName("video") val video: Video? = null,
    /**
     * audio
     *
     */
    @SerializedName("audio") val audio: Audio? = null
) : Serializable {
    /**
     * Prints only the fully qualified class name, so the output hides which of the three parts are
     * set.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
