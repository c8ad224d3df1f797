package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

//算法中的向量
data class AssetAlgorithmFeatureInfo(
    @SerializedName("algorithm_feature_info")
    val algorithm_feature_info: List<AlgorithmFeatureInfo>?,
    @SerializedName("asset")
    val asset: AssetInfo
)
