package cn.lorriren.cv.domain.people.entity

import com.google.gson.annotations.SerializedName

//算法中的所有分（解析的）
data class AssetAlgorithmBasicInfo(
    @SerializedName("algorithm_basic_info")
    val algorithmBasicInfo: AlgorithmBasicInfo?,
    @SerializedName("asset")
    val asset: AssetInfo
)
