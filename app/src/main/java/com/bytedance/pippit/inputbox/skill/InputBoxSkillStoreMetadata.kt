/*
 * Carries the image and video model ids from skill store JSON; each is null when absent.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

data class InputBoxSkillStoreMetadata(
    @SerializedName("image_model")
    val imageModelId: String? = null,
    @SerializedName("video_model")
    val videoModelId: String? = null,
)
