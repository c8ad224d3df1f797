/*
 * Holds the Gson-mapped image-to-video settings: an optional video and an optional end-frame
 * image, each left null when its JSON key is absent.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  图生视频相关配置
 */
data class ImageToVideoI2V(
    /**
     * video
     *
     */
    @SerializedName("video") val video: Video? = null,
    /**
     * end_frame
     *
     */
    @SerializedName("end_frame") val endFrame: Image? = null
) : Serializable {
    /**
     * Replaces the generated data-class text with the class name alone, so logs show no field
     * values.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
