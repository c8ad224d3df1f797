/*
 * Holds a security-check result decoded from JSON, keeping boolean hit flags and HitData details
 * separately for text, image and video.
 */
package com.lemon.clipmonetize.biz.material_upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON decodes as null, not an empty list.
 */
@Serializable
data class SecurityCheckData(
    @SerialName("text_hit_list")
    val textHitList: List<Boolean>? = null,
    @SerialName("image_hit_list")
    val imageHitList: List<Boolean>? = null,
    @SerialName("video_hit_list")
    val videoHitList: List<Boolean>? = null,
    @SerialName("text_hit_detail_list")
    val textHitDetailList: List<HitData>? = null,
    @SerialName("image_hit_detail_list")
    val imageHitDetailList: List<HitData>? = null,
    @SerialName("video_hit_detail_list")
    val videoHitDetailList: List<HitData>? = null
)
