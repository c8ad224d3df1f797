package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isPose stays null when is_pose is absent, which differs from false.
 */
data class PoseDetectData constructor(
    @SerializedName("is_pose")
    val isPose: Boolean? = null
) : Serializable {

    // Only the class name is printed, not the field values.
    override fun toString(): String = javaClass.name
}
