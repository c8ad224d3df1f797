/*
 * Describes one animation resource by its id, relative and absolute paths, type and duration.
 */
package com.alvalix.ve.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AnimationDescription(
    @SerializedName("anim_resource_id") val animResourceId: String = "",
    @SerializedName("anim_resource_path") val path: String = "",
    @SerializedName("anim_resource_path_abs") val pathAbs: String = "",
    @SerializedName("anim_type") val animType: String = "",
    @SerializedName("duration") val duration: Float = 0f
)
