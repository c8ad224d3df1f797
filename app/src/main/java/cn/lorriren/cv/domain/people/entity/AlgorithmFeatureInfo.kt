/*
 * Holds one algorithm output record: a timestamp, feature vectors kept as strings, and the model's
 * name and version.
 */
package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps fields by the annotated keys, not by the Kotlin property names.
 */
data class AlgorithmFeatureInfo(
    @SerializedName("pts_ms")
    val ptsMs: String?, //vid的时间戳
    @SerializedName("c3_feature")
    val c3_feature: String?, //C3算法向量
    @SerializedName("clip_128_feature")
    val clip128_feature: String?, //128CLIP算法向量
    @SerializedName("model_name")
    val modelName: String?, //模型名称
    @SerializedName("model_version")
    val modelVersion: String? //模型版本
)
