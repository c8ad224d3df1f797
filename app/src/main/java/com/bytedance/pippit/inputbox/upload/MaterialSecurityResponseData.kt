/*
 * Holds the results of a material security check, mapped by Gson from snake_case JSON keys onto
 * nullable lists. Every field defaults to null, so a key missing from the JSON stays null rather
 * than becoming an empty list, and callers must handle null.
 */
package com.bytedance.pippit.inputbox.upload

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Text, image and video have both a Boolean hit list and a detail list, while audio and file have
 * only a detail list.
 */
data class MaterialSecurityResponseData(
    @SerializedName("text_hit_list")
    val textHitList: List<Boolean>? = null,
    @SerializedName("image_hit_list")
    val imageHitList: List<Boolean>? = null,
    @SerializedName("video_hit_list")
    val videoHitList: List<Boolean>? = null,
    @SerializedName("text_hit_detail_list")
    val textHitDetailList: List<MaterialSecurityHitDetail>? = null,
    @SerializedName("image_hit_detail_list")
    val imageHitDetailList: List<MaterialSecurityHitDetail>? = null,
    @SerializedName("video_hit_detail_list")
    val videoHitDetailList: List<MaterialSecurityHitDetail>? = null,
    @SerializedName("audio_hit_detail_list")
    val audioHitDetailList: List<MaterialSecurityHitDetail>? = null,
    @SerializedName("file_hit_detail_list")
    val fileHitDetailList: List<MaterialSecurityHitDetail>? = null
) : Serializable
