/*
 * Carries the scores and flags that an image algorithm returns. Gson fills each field from the
 * snake_case key named in its annotation.
 */
package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys that are missing from the JSON.
 */
data class AlgorithmBasicInfo(
    @SerializedName("face_score")
    val face_score: Float?, //脸部分
    @SerializedName("has_big_bro")
    val has_big_bro: Boolean?,
    @SerializedName("is_porn")
    val is_porn: Boolean?, //是否是色情
    @SerializedName("meaningless_score")
    val meaningless_score: Float?, //是垃圾图的分数
    @SerializedName("quality_score")
    val quality_score: Float?, //图片的质量分
    @SerializedName("sharpness_score")
    val sharpness_score: Float?, //图片的清晰度分
    @SerializedName("total_score")
    val total_score: Float? //总分
)
