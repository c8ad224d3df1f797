/*
 * Gson-mapped group of four nullable double scores for an asset. A field whose key is missing from
 * the JSON is left null, so callers must null-check each score.
 */
package cn.lorriren.network.entity

import com.google.gson.annotations.SerializedName

class NQuality(

    @SerializedName("score") val score: Double?,
    @SerializedName("face_score") val faceScore: Double?,
    @SerializedName("quality_score") val qualityScore: Double?,
    @SerializedName("sharpness_score") val sharpnessScore: Double?
    /**
     * score: 质量score
     * face_score: 人脸质量
     * quality_score: 质量
     * sharpness_score: 清晰度
     */
)
