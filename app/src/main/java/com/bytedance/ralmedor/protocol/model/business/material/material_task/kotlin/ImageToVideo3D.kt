package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Like Image, video stays null when the JSON has no "video" key.
 */
data class ImageToVideo3D(
    @SerializedName("video")
    val video: Video? = null

) : Serializable {
    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
